/*
 * Holds the signed-in account as one process-wide object, filled from a login response, a register
 * response or a stored DBUser row, and emptied again by clear(). The two response copiers set the
 * in-memory fields first and then mirror them into a Realm DBUser inside one transaction, while
 * copyDataFromDB only restores memory. Each of these paths calls setToken, which posts
 * EVENT_USER_LOGIN_SUCCESS through EventBus. clear() deletes the stored row, resets the fields,
 * logs out of the chat client, blanks the JPush and MiPush aliases and then posts its events, and
 * isEffectiveLogin() reads only the refresh token left by whichever path ran last.
 */
package com.melrelor.android.wl.model.bean;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.annotations.SerializedName;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.db.DBUser;
import com.melrelor.android.wl.model.bean.response.LoginResponse;
import com.melrelor.android.wl.model.bean.response.RegisterResponse;
import com.melrelor.android.wl.util.LogUtil;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Set;

public class User extends android.databinding.BaseObservable {

	/**
	 * Gson reads this flag from the JSON key isPayPw rather than from the field name.
	 */
	@SerializedName(value = "isPayPw")
	private boolean isAleardySetPayPassword;
	private String Phone;
	private String Token;
	private String CustomerId;
	private String UserId;
	private String UserName;
	private String Avatar;
	private String refreshToken;
	private String easemobUserName;
	private String easemobPassword;
	private String nickName;
	private String stallShopName;
	/**
	 * bankCard, recipientAddress and sendAddress hold counts, copied from the responses' ...Count
	 * getters and reset to 0 by clear().
	 */
	private int bankCard;
	private int recipientAddress;
	private int sendAddress;
	/**
	 * -1 is the start value meaning no expiry is known; clear() restores it.
	 */
	private int expiresIn = -1;
	private int isSub;
	private int subCount;
	/**
	 * Starts at -1, but clear() sets it to 0, so a cleared instance and a new one hold different
	 * role values.
	 */
	private int roleType = -1;
	private boolean pwdIsEmpty;
	private boolean hasRole;
	private boolean hasRealShop;
	private boolean hasShopStallInfo;

	public int getSubCount() {
		return subCount;
	}

	public void setSubCount(int subCount) {
		this.subCount = subCount;
	}

	public int getIsSub() {
		return isSub;
	}

	public void setIsSub(int isSub) {
		this.isSub = isSub;
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * The WeChat open platform app id that WXEntryActivity hands to the WeChat API. The tree
	 * configures none, so it is read from the system property wl.wechat.appid (null when unset).
	 */
	public String getAppid() {
		return System.getProperty("wl.wechat.appid");
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getEasemobUserName() {
		return easemobUserName;
	}

	public void setEasemobUserName(String easemobUserName) {
		this.easemobUserName = easemobUserName;
	}

	public String getEasemobPassword() {
		return easemobPassword;
	}

	public void setEasemobPassword(String easemobPassword) {
		this.easemobPassword = easemobPassword;
	}

	public void setAleardySetPayPassword(boolean isAleardySetPayPassword) {
		this.isAleardySetPayPassword = isAleardySetPayPassword;
	}

	public boolean isAleardySetPayPassword() {
		return isAleardySetPayPassword;
	}

	public int getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

	public boolean isPwdIsEmpty() {
		return pwdIsEmpty;
	}

	public void setPwdIsEmpty(boolean pwdIsEmpty) {
		this.pwdIsEmpty = pwdIsEmpty;
	}

	public boolean isHasShopStallInfo() {
		return hasShopStallInfo;
	}

	public void setHasShopStallInfo(boolean hasShopStallInfo) {
		this.hasShopStallInfo = hasShopStallInfo;
	}

	public boolean isHasRole() {
		return hasRole;
	}

	public void setHasRole(boolean hasRole) {
		this.hasRole = hasRole;
	}

	public int getRoleType() {
		return roleType;
	}

	public void setRoleType(int roleType) {
		this.roleType = roleType;
	}

	public boolean isHasRealShop() {
		return hasRealShop;
	}

	public void setHasRealShop(boolean hasRealShop) {
		this.hasRealShop = hasRealShop;
	}

	public String getStallShopName() {
		return stallShopName;
	}

	public void setStallShopName(String stallShopName) {
		this.stallShopName = stallShopName;
	}

	/**
	 * Reached only through getInstance(); the private constructor means no other instance is ever
	 * built.
	 */
	private static User mInstance = null;

	private User() {
	}

	/**
	 * 单例获得对象
	 */
	public static User getInstance() {
		// The outer check skips the lock once the object exists; the inner check stops two threads
		// that both saw null from each creating one.
		if (mInstance == null) {
			synchronized (User.class) {
				if (mInstance == null) {
					mInstance = new User();
				}
			}
		}
		return mInstance;
	}

	
	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getToken() {
		return Token;
	}

	public void setToken(String token) {
		Token = token;
		// Every token write posts EVENT_USER_LOGIN_SUCCESS, including restores from DBUser, so
		// subscribers hear of a login from copyDataFromLoginResponse before its Realm transaction
		// has run.
		org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_USER_LOGIN_SUCCESS));
	}

	public String getCustomerId() {
		return CustomerId;
	}

	public void setCustomerId(String customerId) {
		CustomerId = customerId;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getAvatar() {
		return Avatar;
	}

	public void setAvatar(String avatar) {
		Avatar = avatar;
	}

	public int getBankCard() {
		return bankCard;
	}

	public void setBankCard(int bankCard) {
		this.bankCard = bankCard;
	}

	public int getRecipientAddress() {
		return recipientAddress;
	}

	public void setRecipientAddress(int recipientAddress) {
		this.recipientAddress = recipientAddress;
	}

	public int getSendAddress() {
		return sendAddress;
	}

	public void setSendAddress(int sendAddress) {
		this.sendAddress = sendAddress;
	}

	public String getSecurityPhone() {
		// Masks the fourth to seventh characters of an 11-character number: 12345678901 becomes
		// 123****8901. Phone must be non-null and at least 11 characters long or substring throws,
		// and any characters after the eleventh are dropped.
		return Phone.substring(0, 3) + "****" + Phone.substring(7, 11);
	}

	public void clear() {
		final Realm realm = Realm.getDefaultInstance();
		// The query reads UserId before it is nulled below; resetting the fields first would make
		// it search for a null UserId instead of the current account.
		final RealmResults<DBUser> dbUsers = realm.where(DBUser.class).equalTo("UserId", UserId).findAll();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// Guards against an absent or empty match before calling deleteAllFromRealm().
				if (dbUsers != null && dbUsers.size() > 0) {
					dbUsers.deleteAllFromRealm();
				}

			}
		});
		// Memory is reset only after the deletion commits; isSub and subCount become -1 here
		// although a new instance starts them at 0.
		Phone = null;
		CustomerId = null;
		Token = null;
		UserId = null;
		UserName = null;
		Avatar = null;
		refreshToken = null;
		bankCard = 0;
		recipientAddress = 0;
		sendAddress = 0;
		expiresIn = -1;
		isAleardySetPayPassword = false;
		easemobPassword = null;
		easemobUserName = null;
		nickName = null;
		isSub = -1;
		subCount = -1;
		pwdIsEmpty = false;
		hasShopStallInfo = false;
		hasRole = false;
		roleType = 0;
		hasRealShop = false;
		stallShopName = null;
		// Closed only after the transaction has finished with dbUsers, which belongs to this Realm
		// instance.
		realm.close();
		// MESSAGE_CLEAN goes out before the chat logout and alias resets are issued, and
		// EVENT_USER_LOGOUT only after all of them.
		org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<>(Constants.MESSAGE_CLEAN));
		EMClient.getInstance().logout(true);
		// 清除JPush别名
		JPushInterface.setAlias(App.appContext, "", new TagAliasCallback() {

			@Override
			public void gotResult(int resultCode, String alias, Set<String> tags) {
				// Only a zero result code is logged; any other outcome passes silently.
				if (resultCode == 0) {
					LogUtil.debug("LoginPresenter", "别名设置成功");
				}

			}
		});
		// MiPush receives the same empty alias, with null passed as the last argument.
		MiPushClient.setAlias(App.appContext, "", null);
		org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_USER_LOGOUT));
	}

	/**
	 * Restores memory from a stored row without writing back to Realm; user must be non-null. The
	 * setToken call here posts the login event, and setUserMap re-registers the chat profile with
	 * the stored avatar and user name.
	 */
	public void copyDataFromDB(DBUser user) {
		setUserId(user.getUserId());
		setPhone(user.getPhone());
		setCustomerId(user.getCustomerId());
		setUserName(user.getUserName());
		setAvatar(user.getAvatar());
		setToken(user.getToken());
		setRefreshToken(user.getRefreshToken());
		setBankCard(user.getBankCard());
		setRecipientAddress(user.getRecipientAddress());
		setSendAddress(user.getSendAddress());
		setExpiresIn(user.getExpiresIn());
		setAleardySetPayPassword(user.isAleardySetPayPassword());
		setEasemobUserName(user.getEasemobUserName());
		setEasemobPassword(user.getEasemobPassword());
		setNickName(user.getNickName());
		setIsSub(user.getIsSub());
		setSubCount(user.getSubCount());
		setUserMap(user.getEasemobUserName(), user.getAvatar(), user.getUserName());
		setPwdIsEmpty(user.isPwdIsEmpty());
		setHasShopStallInfo(user.isHasShopStallInfo());
		setHasRole(user.isHasRole());
		setRoleType(user.getRoleType());
		setHasRealShop(user.isHasRealShop());
		setStallShopName(user.getStallShopName());
	}

	/**
	 * Puts a fresh EaseUser into EaseUI's shared map keyed by the chat user name, replacing any
	 * earlier entry for that name; the nickname it shows is the account's UserName, not nickName.
	 */
	private void setUserMap(String easemobUserName, String avatar, String userName) {
		HashMap<String, EaseUser> userMap  = EaseUI.getInstance().getUserMap();
		EaseUser easeUser=new EaseUser(easemobUserName);
		easeUser.setAvatar(avatar);
		easeUser.setNickname(userName);
		userMap.put(easemobUserName, easeUser);
	}

	/**
	 * responseBean.getToken() must be non-null: it is dereferenced while the fields are being set,
	 * and a null there leaves memory partly updated with nothing stored.
	 */
	public void copyDataFromLoginResponse(final LoginResponse.ResponseBean responseBean) {
		setPhone(responseBean.getPhone());
		setCustomerId(responseBean.getCustomerId());
		setUserId(responseBean.getUserId());
		setUserName(responseBean.getUserName());
		setAvatar(responseBean.getAvatar());
		setToken(responseBean.getToken().getAccess_token());
		setRefreshToken(responseBean.getToken().getRefresh_token());
		setBankCard(responseBean.getBankCardCount());
		setRecipientAddress(responseBean.getRecipientAddressCount());
		setSendAddress(responseBean.getSendAddressCount());
		setExpiresIn(responseBean.getToken().getExpires_in());
		setAleardySetPayPassword(responseBean.isAleardySetPayPassword());
		setEasemobUserName(responseBean.getEasemobUserName());
		setEasemobPassword(responseBean.getEasemobPassword());
		setNickName(responseBean.getNickName());
		setIsSub(responseBean.getIsSub());
		setSubCount(responseBean.getSubCount());
		setUserMap(responseBean.getEasemobUserName(), responseBean.getAvatar(), responseBean.getUserName());
		setPwdIsEmpty(responseBean.isPwdIsEmpty());
		setHasShopStallInfo(responseBean.isHasShopStallInfo());
		setHasRole(responseBean.isHasRole());
		setRoleType(responseBean.getRoleType());
		setHasRealShop(responseBean.isHasRealShop());
		setStallShopName(responseBean.getStallShopName());
		// Realm work starts only after every field is set, so memory already reflects the login if
		// the transaction throws.
		final Realm realm = Realm.getDefaultInstance();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// Every stored DBUser is deleted first, so after a login the table holds only this
				// account's row; rows for any other account do not survive.
				realm.where(DBUser.class).findAll().deleteAllFromRealm();
				DBUser user = realm.where(DBUser.class).equalTo("UserId", responseBean.getUserId()).findFirst();
				if (user == null) {
					user = realm.createObject(DBUser.class);
				}
				user.setPhone(responseBean.getPhone());
				user.setCustomerId(responseBean.getCustomerId());
				LoginResponse.ResponseBean.TokenBean token = responseBean.getToken();
				user.setToken(token.getAccess_token());
				user.setRefreshToken(token.getRefresh_token());
				user.setUserId(responseBean.getUserId());
				user.setUserName(responseBean.getUserName());
				user.setAvatar(responseBean.getAvatar());
				user.setLogout(false);
				user.setBankCard(responseBean.getBankCardCount());
				user.setRecipientAddress(responseBean.getRecipientAddressCount());
				user.setSendAddress(responseBean.getSendAddressCount());
				user.setExpiresIn(token.getExpires_in());
				user.setAleardySetPayPassword(responseBean.isAleardySetPayPassword());
				user.setEasemobUserName(responseBean.getEasemobUserName());
				user.setEasemobPassword(responseBean.getEasemobPassword());
				user.setNickName(responseBean.getNickName());
				user.setIsSub(responseBean.getIsSub());
				user.setSubCount(responseBean.getSubCount());
				user.setPwdIsEmpty(responseBean.isPwdIsEmpty());
				user.setHasShopStallInfo(responseBean.isHasShopStallInfo());
				user.setHasRole(responseBean.isHasRole());
				user.setRoleType(responseBean.getRoleType());
				user.setHasRealShop(responseBean.isHasRealShop());
				user.setStallShopName(responseBean.getStallShopName());
			}
		});
		// Closed on the calling thread once the synchronous transaction has returned.
		realm.close();
	}

	/**
	 * Only the refresh token is checked, not the access token or expiry; clear() nulls it, so
	 * after a logout this returns false.
	 */
	public boolean isEffectiveLogin() {
		return refreshToken != null;
	}

	/**
	 * Unlike the login path, this copies no UserName, Avatar, role, shop or pwdIsEmpty fields and
	 * never calls setUserMap, so those keep whatever values they held before; it also leaves other
	 * DBUser rows in place.
	 */
	public void copyDataFromRegisterResponse(final RegisterResponse.ResponseBean responseBean) {
		setPhone(responseBean.getPhone());
		setCustomerId(responseBean.getCustomerId());
		setUserId(responseBean.getUserId());
		setToken(responseBean.getToken().getAccess_token());
		setRefreshToken(responseBean.getToken().getRefresh_token());
		setBankCard(responseBean.getBankCardCount());
		setRecipientAddress(responseBean.getRecipientAddressCount());
		setSendAddress(responseBean.getSendAddressCount());
		setExpiresIn(responseBean.getToken().getExpires_in());
		setAleardySetPayPassword(responseBean.isAleardySetPayPassword());
		setEasemobUserName(responseBean.getEasemobUserName());
		setEasemobPassword(responseBean.getEasemobPassword());
		setNickName(responseBean.getNickName());
		setIsSub(responseBean.getIsSub());
		setSubCount(responseBean.getSubCount());
		final Realm realm = Realm.getDefaultInstance();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// Reuses the row already stored for this UserId or else creates one, so
				// registering the same id again updates that row instead of adding another.
				DBUser user = realm.where(DBUser.class).equalTo("UserId", responseBean.getUserId()).findFirst();
				if (user == null) {
					user = realm.createObject(DBUser.class);
				}
				user.setPhone(responseBean.getPhone());
				user.setCustomerId(responseBean.getCustomerId());
				RegisterResponse.ResponseBean.TokenBean token = responseBean.getToken();
				user.setToken(token.getAccess_token());
				user.setRefreshToken(token.getRefresh_token());
				user.setUserId(responseBean.getUserId());
				user.setLogout(false);
				user.setBankCard(responseBean.getBankCardCount());
				user.setRecipientAddress(responseBean.getRecipientAddressCount());
				user.setSendAddress(responseBean.getSendAddressCount());
				user.setExpiresIn(responseBean.getToken().getExpires_in());
				user.setAleardySetPayPassword(responseBean.isAleardySetPayPassword());
				user.setEasemobUserName(responseBean.getEasemobUserName());
				user.setEasemobPassword(responseBean.getEasemobPassword());
				user.setNickName(responseBean.getNickName());
				user.setIsSub(responseBean.getIsSub());
				user.setSubCount(responseBean.getSubCount());
			}
		});
		realm.close();
	}

}
