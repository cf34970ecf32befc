/*
 * Stand-in for io.realm.DBAddressRealmProxyInterface, which Realm's annotation
 * processor generates for DBAddress (the Realm AAR needs Android-only native libraries a JVM
 * can't load): the model class's realmGet$/realmSet$ accessor pairs, one per stored field.
 */
package io.realm;

public interface DBAddressRealmProxyInterface {
    String realmGet$address();
    String realmGet$name();
    String realmGet$phone();
    void realmSet$address(String address);
    void realmSet$name(String name);
    void realmSet$phone(String phone);
}
