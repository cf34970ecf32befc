/*
 * Stand-in for io.realm.DBWaybillSearchHistoryRealmProxyInterface, which Realm's annotation
 * processor generates for DBWaybillSearchHistory (the Realm AAR needs Android-only native libraries a JVM
 * can't load): the model class's realmGet$/realmSet$ accessor pairs, one per stored field.
 */
package io.realm;

public interface DBWaybillSearchHistoryRealmProxyInterface {
    String realmGet$waybill();
    void realmSet$waybill(String waybill);
}
