/*
 * Stores one search history record (address, phone, sales department and a long timestamp) as a
 * Realm row. Public getters and setters forward to the realmGet$/realmSet$ accessors, so a managed
 * proxy can redirect them to the database, while an unmanaged object touches its fields directly.
 */
package com.melrelor.android.wl.model.bean.db;

import io.realm.DBServiceSearchHistoryRealmProxyInterface;
import io.realm.RealmObject;

public class DBServiceSearchHistory extends RealmObject implements DBServiceSearchHistoryRealmProxyInterface {

    private String address;

    /**
     * Migration's step from version 0 adds this column together with timeStamp, so rows stored
     * earlier gain it during the upgrade.
     */
    private String phone;

    private String salesDepartment;

    /**
     * This is a primitive long, so a record that was never given a value reads 0 rather than null,
     * and the unit is whatever callers pass to setTimeStamp.
     */
    private long timeStamp;

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getSalesDepartment() {
        return realmGet$salesDepartment();
    }

    public void setSalesDepartment(String salesDepartment) {
        realmSet$salesDepartment(salesDepartment);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$salesDepartment() {
        return salesDepartment;
    }

    @Override
    public long realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$salesDepartment(String salesDepartment) {
        this.salesDepartment = salesDepartment;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
