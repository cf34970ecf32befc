/*
 * Stand-in for io.realm.DBServiceSearchHistoryRealmProxyInterface, which Realm's annotation
 * processor generates for DBServiceSearchHistory (the Realm AAR needs Android-only native libraries a JVM
 * can't load): the model class's realmGet$/realmSet$ accessor pairs, one per stored field.
 */
package io.realm;

public interface DBServiceSearchHistoryRealmProxyInterface {
    String realmGet$address();
    String realmGet$phone();
    String realmGet$salesDepartment();
    long realmGet$timeStamp();
    void realmSet$address(String address);
    void realmSet$phone(String phone);
    void realmSet$salesDepartment(String salesDepartment);
    void realmSet$timeStamp(long timeStamp);
}
