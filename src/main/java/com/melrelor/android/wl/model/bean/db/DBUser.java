/*
 * Holds a user record that Realm persists and that Gson can map to or from JSON, covering
 * credentials, chat account strings, counts, and shop or role flags. Every public getter and
 * setter forwards to the realmGet$/realmSet$ accessor of the same field, so a Realm-managed proxy
 * that overrides those accessors works on the database, while an unmanaged instance uses its own
 * fields. Many fields were added in later schema versions, so each new or renamed field here needs
 * a matching step in Migration.
 */
package com.melrelor.android.wl.model.bean.db;

import com.google.gson.annotations.SerializedName;

import io.realm.DBUserRealmProxyInterface;
import io.realm.RealmObject;

public class DBUser extends RealmObject implements DBUserRealmProxyInterface {

    /**
     * Realm needs this public no-argument constructor. It sets logout to false and expiresIn to -1
     * through the accessors rather than field initializers. Rows that gained expiresIn through
     * Migration never run this constructor and keep whatever value that migration step gives them.
     */
    public DBUser() {
        realmSet$logout(false);
        realmSet$expiresIn(-1);
    }

    /**
     * Gson reads and writes this field under the JSON key isPayPw, while Realm and Migration use
     * the Java field name isAleardySetPayPassword. Renaming the field would break the migration
     * step that adds it.
     */
    @SerializedName("isPayPw")
    private boolean isAleardySetPayPassword;

    /**
     * The constructor starts this at -1, so a freshly built object that was never given a value
     * can be told apart from one set to 0.
     */
    private int expiresIn;

    private boolean logout;

    /**
     * The capitalized fields from Phone through Avatar carry their capitals into the accessor
     * names, such as realmGet$Phone, and, under Gson's default naming, into the JSON keys.
     * Changing the case changes both.
     */
    private String Phone;

    private String CustomerId;

    /**
     * Token and refreshToken are separate nullable strings with no constructor default, so an
     * object built by the constructor holds null for both until they are set.
     */
    private String Token;

    private String UserId;

    private String UserName;

    private String Avatar;

    private String refreshToken;

    /**
     * bankCard, recipientAddress and sendAddress are ints rather than objects, so they read 0 when
     * never set.
     */
    private int bankCard;

    private int recipientAddress;

    private int sendAddress;

    private String easemobUserName;

    private String easemobPassword;

    private String nickName;

    /**
     * isSub is an int despite its name, so callers compare it with numbers. Migration adds it at
     * version 6 and subCount at version 7.
     */
    private int isSub;

    private int subCount;

    /**
     * The six fields from pwdIsEmpty to stallShopName are added together in Migration's version-8
     * step, so they must keep these names and types.
     */
    private boolean pwdIsEmpty;

    private boolean hasShopStallInfo;

    private boolean hasRole;

    private int roleType;

    private boolean hasRealShop;

    private String stallShopName;

    public int getSubCount() {
        return realmGet$subCount();
    }

    public void setSubCount(int subCount) {
        realmSet$subCount(subCount);
    }

    public int getIsSub() {
        return realmGet$isSub();
    }

    public void setIsSub(int isSub) {
        realmSet$isSub(isSub);
    }

    /**
     * nickName is kept apart from UserName, and its own Migration step adds it at version 5.
     */
    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    /**
     * The two easemob strings are added in one Migration step at version 4. Both are nullable
     * strings that the constructor leaves unset.
     */
    public String getEasemobUserName() {
        return realmGet$easemobUserName();
    }

    public void setEasemobUserName(String easemobUserName) {
        realmSet$easemobUserName(easemobUserName);
    }

    public String getEasemobPassword() {
        return realmGet$easemobPassword();
    }

    public void setEasemobPassword(String easemobPassword) {
        realmSet$easemobPassword(easemobPassword);
    }

    /**
     * The public getter and setter drop the is prefix of the field name, while the
     * realmGet$/realmSet$ accessors keep it.
     */
    public boolean isAleardySetPayPassword() {
        return realmGet$isAleardySetPayPassword();
    }

    public void setAleardySetPayPassword(boolean aleardySetPayPassword) {
        realmSet$isAleardySetPayPassword(aleardySetPayPassword);
    }

    public int getExpiresIn() {
        return realmGet$expiresIn();
    }

    public void setExpiresIn(int expiresIn) {
        realmSet$expiresIn(expiresIn);
    }

    public boolean isLogout() {
        return realmGet$logout();
    }

    public void setLogout(boolean logout) {
        realmSet$logout(logout);
    }

    /**
     * The public accessors use camel case, such as getPhone, even where the field is capitalized,
     * so callers never depend on the field's case.
     */
    public String getPhone() {
        return realmGet$Phone();
    }

    public void setPhone(String phone) {
        realmSet$Phone(phone);
    }

    public String getCustomerId() {
        return realmGet$CustomerId();
    }

    public void setCustomerId(String customerId) {
        realmSet$CustomerId(customerId);
    }

    public String getToken() {
        return realmGet$Token();
    }

    public void setToken(String token) {
        realmSet$Token(token);
    }

    public String getUserId() {
        return realmGet$UserId();
    }

    public void setUserId(String userId) {
        realmSet$UserId(userId);
    }

    public String getUserName() {
        return realmGet$UserName();
    }

    public void setUserName(String userName) {
        realmSet$UserName(userName);
    }

    public String getAvatar() {
        return realmGet$Avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$Avatar(avatar);
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    public int getBankCard() {
        return realmGet$bankCard();
    }

    public void setBankCard(int bankCard) {
        realmSet$bankCard(bankCard);
    }

    public int getRecipientAddress() {
        return realmGet$recipientAddress();
    }

    public void setRecipientAddress(int recipientAddress) {
        realmSet$recipientAddress(recipientAddress);
    }

    public int getSendAddress() {
        return realmGet$sendAddress();
    }

    public void setSendAddress(int sendAddress) {
        realmSet$sendAddress(sendAddress);
    }

    public boolean isPwdIsEmpty() {
        return realmGet$pwdIsEmpty();
    }

    public void setPwdIsEmpty(boolean pwdIsEmpty) {
        realmSet$pwdIsEmpty(pwdIsEmpty);
    }

    public boolean isHasShopStallInfo() {
        return realmGet$hasShopStallInfo();
    }

    public void setHasShopStallInfo(boolean hasShopStallInfo) {
        realmSet$hasShopStallInfo(hasShopStallInfo);
    }

    public boolean isHasRole() {
        return realmGet$hasRole();
    }

    public void setHasRole(boolean hasRole) {
        realmSet$hasRole(hasRole);
    }

    public int getRoleType() {
        return realmGet$roleType();
    }

    public void setRoleType(int roleType) {
        realmSet$roleType(roleType);
    }

    public boolean isHasRealShop() {
        return realmGet$hasRealShop();
    }

    public void setHasRealShop(boolean hasRealShop) {
        realmSet$hasRealShop(hasRealShop);
    }

    public String getStallShopName() {
        return realmGet$stallShopName();
    }

    public void setStallShopName(String stallShopName) {
        realmSet$stallShopName(stallShopName);
    }

    /**
     * The realmGet$ methods below implement DBUserRealmProxyInterface by returning the raw fields.
     * The public getters above call these rather than reading the fields, so a proxy's overrides
     * take effect.
     */
    @Override
    public String realmGet$Avatar() {
        return Avatar;
    }

    @Override
    public String realmGet$CustomerId() {
        return CustomerId;
    }

    @Override
    public String realmGet$Phone() {
        return Phone;
    }

    @Override
    public String realmGet$Token() {
        return Token;
    }

    @Override
    public String realmGet$UserId() {
        return UserId;
    }

    @Override
    public String realmGet$UserName() {
        return UserName;
    }

    @Override
    public int realmGet$bankCard() {
        return bankCard;
    }

    @Override
    public String realmGet$easemobPassword() {
        return easemobPassword;
    }

    @Override
    public String realmGet$easemobUserName() {
        return easemobUserName;
    }

    @Override
    public int realmGet$expiresIn() {
        return expiresIn;
    }

    @Override
    public boolean realmGet$hasRealShop() {
        return hasRealShop;
    }

    @Override
    public boolean realmGet$hasRole() {
        return hasRole;
    }

    @Override
    public boolean realmGet$hasShopStallInfo() {
        return hasShopStallInfo;
    }

    @Override
    public boolean realmGet$isAleardySetPayPassword() {
        return isAleardySetPayPassword;
    }

    @Override
    public int realmGet$isSub() {
        return isSub;
    }

    @Override
    public boolean realmGet$logout() {
        return logout;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public boolean realmGet$pwdIsEmpty() {
        return pwdIsEmpty;
    }

    @Override
    public int realmGet$recipientAddress() {
        return recipientAddress;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public int realmGet$roleType() {
        return roleType;
    }

    @Override
    public int realmGet$sendAddress() {
        return sendAddress;
    }

    @Override
    public String realmGet$stallShopName() {
        return stallShopName;
    }

    @Override
    public int realmGet$subCount() {
        return subCount;
    }

    /**
     * The realmSet$ methods assign the raw fields. The constructor and the public setters call
     * them, so writes on a managed proxy go through Realm, which expects such writes inside a
     * write transaction.
     */
    @Override
    public void realmSet$Avatar(String avatar) {
        Avatar = avatar;
    }

    @Override
    public void realmSet$CustomerId(String customerId) {
        CustomerId = customerId;
    }

    @Override
    public void realmSet$Phone(String phone) {
        Phone = phone;
    }

    @Override
    public void realmSet$Token(String token) {
        Token = token;
    }

    @Override
    public void realmSet$UserId(String userId) {
        UserId = userId;
    }

    @Override
    public void realmSet$UserName(String userName) {
        UserName = userName;
    }

    @Override
    public void realmSet$bankCard(int bankCard) {
        this.bankCard = bankCard;
    }

    @Override
    public void realmSet$easemobPassword(String easemobPassword) {
        this.easemobPassword = easemobPassword;
    }

    @Override
    public void realmSet$easemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    @Override
    public void realmSet$expiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public void realmSet$hasRealShop(boolean hasRealShop) {
        this.hasRealShop = hasRealShop;
    }

    @Override
    public void realmSet$hasRole(boolean hasRole) {
        this.hasRole = hasRole;
    }

    @Override
    public void realmSet$hasShopStallInfo(boolean hasShopStallInfo) {
        this.hasShopStallInfo = hasShopStallInfo;
    }

    @Override
    public void realmSet$isAleardySetPayPassword(boolean isAleardySetPayPassword) {
        this.isAleardySetPayPassword = isAleardySetPayPassword;
    }

    @Override
    public void realmSet$isSub(int isSub) {
        this.isSub = isSub;
    }

    /**
     * The constructor calls this with false before any caller can set it.
     */
    @Override
    public void realmSet$logout(boolean logout) {
        this.logout = logout;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void realmSet$pwdIsEmpty(boolean pwdIsEmpty) {
        this.pwdIsEmpty = pwdIsEmpty;
    }

    @Override
    public void realmSet$recipientAddress(int recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    @Override
    public void realmSet$refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void realmSet$roleType(int roleType) {
        this.roleType = roleType;
    }

    @Override
    public void realmSet$sendAddress(int sendAddress) {
        this.sendAddress = sendAddress;
    }

    @Override
    public void realmSet$stallShopName(String stallShopName) {
        this.stallShopName = stallShopName;
    }

    @Override
    public void realmSet$subCount(int subCount) {
        this.subCount = subCount;
    }
}
