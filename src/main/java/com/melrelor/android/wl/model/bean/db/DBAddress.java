/*
 * Stores a name, phone and address as one Realm row. Each public getter and setter goes through
 * the matching realmGet$ or realmSet$ accessor instead of the field, so a Realm-managed proxy that
 * overrides those accessors reads and writes the database, while a plain unmanaged instance just
 * uses its own fields.
 */
package com.melrelor.android.wl.model.bean.db;

import io.realm.DBAddressRealmProxyInterface;
import io.realm.RealmObject;

public class DBAddress extends RealmObject implements DBAddressRealmProxyInterface {

    private String name;
    private String phone;
    private String address;

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    /**
     * These accessors implement the proxy interface, and their field names must match the columns
     * that the version-3 step in Migration creates.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }
}
