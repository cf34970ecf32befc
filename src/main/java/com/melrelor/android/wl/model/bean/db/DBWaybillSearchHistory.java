/*
 * Stores a single waybill string as a Realm row. The public getter and setter forward to the
 * realmGet$/realmSet$ accessors, so a managed proxy can serve the value from the database, while
 * an unmanaged instance uses the field.
 */
package com.melrelor.android.wl.model.bean.db;

import io.realm.DBWaybillSearchHistoryRealmProxyInterface;
import io.realm.RealmObject;

public class DBWaybillSearchHistory extends RealmObject implements DBWaybillSearchHistoryRealmProxyInterface {
    private String waybill;

    public String getWaybill() {
        return realmGet$waybill();
    }

    public void setWaybill(String waybill) {
        realmSet$waybill(waybill);
    }

    @Override
    public String realmGet$waybill() {
        return waybill;
    }

    @Override
    public void realmSet$waybill(String waybill) {
        this.waybill = waybill;
    }
}
