/*
 * Stand-in for io.realm.DBUserRealmProxyInterface, which Realm's annotation
 * processor generates for DBUser (the Realm AAR needs Android-only native libraries a JVM
 * can't load): the model class's realmGet$/realmSet$ accessor pairs, one per stored field.
 */
package io.realm;

public interface DBUserRealmProxyInterface {
    String realmGet$Avatar();
    String realmGet$CustomerId();
    String realmGet$Phone();
    String realmGet$Token();
    String realmGet$UserId();
    String realmGet$UserName();
    int realmGet$bankCard();
    String realmGet$easemobPassword();
    String realmGet$easemobUserName();
    int realmGet$expiresIn();
    boolean realmGet$hasRealShop();
    boolean realmGet$hasRole();
    boolean realmGet$hasShopStallInfo();
    boolean realmGet$isAleardySetPayPassword();
    int realmGet$isSub();
    boolean realmGet$logout();
    String realmGet$nickName();
    boolean realmGet$pwdIsEmpty();
    int realmGet$recipientAddress();
    String realmGet$refreshToken();
    int realmGet$roleType();
    int realmGet$sendAddress();
    String realmGet$stallShopName();
    int realmGet$subCount();
    void realmSet$Avatar(String avatar);
    void realmSet$CustomerId(String customerId);
    void realmSet$Phone(String phone);
    void realmSet$Token(String token);
    void realmSet$UserId(String userId);
    void realmSet$UserName(String userName);
    void realmSet$bankCard(int bankCard);
    void realmSet$easemobPassword(String easemobPassword);
    void realmSet$easemobUserName(String easemobUserName);
    void realmSet$expiresIn(int expiresIn);
    void realmSet$hasRealShop(boolean hasRealShop);
    void realmSet$hasRole(boolean hasRole);
    void realmSet$hasShopStallInfo(boolean hasShopStallInfo);
    void realmSet$isAleardySetPayPassword(boolean isAleardySetPayPassword);
    void realmSet$isSub(int isSub);
    void realmSet$logout(boolean logout);
    void realmSet$nickName(String nickName);
    void realmSet$pwdIsEmpty(boolean pwdIsEmpty);
    void realmSet$recipientAddress(int recipientAddress);
    void realmSet$refreshToken(String refreshToken);
    void realmSet$roleType(int roleType);
    void realmSet$sendAddress(int sendAddress);
    void realmSet$stallShopName(String stallShopName);
    void realmSet$subCount(int subCount);
}
