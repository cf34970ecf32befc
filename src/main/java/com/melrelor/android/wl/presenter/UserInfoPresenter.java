/*
 * Updates the user's nickname, avatar and shop name on the server, and mirrors the nickname and
 * avatar into the local Realm DBUser and the User singleton. An avatar change takes two steps:
 * uploadAvatar sends the image and stores the returned key and preview path on the ContactInfo
 * view, then calls updateUserInfo, which sends the view's name and avatar key. Both update calls
 * finish NameActivity when it is the top activity. requestCameraPermission asks for storage and
 * camera access and posts HEAD_CAMERA with the caller's type once both are granted.
 */
package com.melrelor.android.wl.presenter;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.model.ContactInfo;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBUser;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.UploadImageResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.personinfo.NameActivity;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;

import rx.functions.Action1;

/**
 *更改昵称、头像、所属门店
 */

public class UserInfoPresenter extends BasePresenter<ContactInfo> {

    /**
     * Holds the Realm opened by initRealm. updateUserInfo opens it just before its transaction and
     * closes it in the finally block, so it is closed between updates.
     */
    public Realm realm;

    public void initRealm(){
        realm=Realm.getDefaultInstance();
    }

    //上传头像
    public void uploadAvatar(File file){
        final HashMap<String,RequestBody> map=new HashMap<>();
        String fileKey=file.getName();
        RequestBody requestFile=RequestBody.create(MediaType.parse("image/jpeg"),file);
        // The image is sent as the multipart part named File, under the file's own name and typed
        // image/jpeg.
        MultipartBody.Part body=MultipartBody.Part.createFormData("File",fileKey,requestFile);
        compositeSubscription.add(new RetrofitHelper().postImgNormals(map,body)
            .compose(SchedulersUtil.applySchedulers())
            .retryWhen(new RetryWithDelay(0))
            .subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    handleUploadImage((UploadImageResponse)o);
                }

                // Uses only the first entry of the upload response list, and an empty list throws
                // on get(0), which RxJava hands to the error action. The key must be stored on the
                // view before updateUserInfo runs, because that call reads getAvatarKey() from the
                // view.
                public void handleUploadImage(UploadImageResponse uploadImageResponse) {
                    HudUtil.dismissHud();
                    //获取 key
                    UploadImageResponse.ResponseBean avatarInfo=uploadImageResponse.getResponse().get(0);
                    getView().setAvatarKey(avatarInfo.getKey());
                    //获取预览头像
                    getView().setAvatarPath(avatarInfo.getPath());
                    //上传完图片立马调接口
                    updateUserInfo();
                }
            }, new Action1() {
                @Override
                public void call(Object o) {
                    handleUploadImageError((Throwable)o);
                }

                public void handleUploadImageError(Throwable throwable) {
                    HudUtil.dismissHud();
                    handleError(throwable);
                }
            }));

    }

    public void updateUserInfo(){
        HudUtil.showHud("请稍后……");
        // The name and the avatar key are both read from the view when this call is made, so after
        // an avatar upload the name sent is whatever the view holds at that moment.
        compositeSubscription.add(new RetrofitHelper().upUserInfo(getView().getName(),getView().getAvatarKey())
            .compose(SchedulersUtil.applySchedulers())
            .retryWhen(new RetryWithDelay(0))
            .subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    handleUserInfoUpdate((StringResponse) o);
                }

                public void handleUserInfoUpdate(StringResponse stringResponse) {
                    HudUtil.dismissHud();
                    // The server's errormessage field is what the toast shows, even on success.
                    ToastUtil2.showCenter(stringResponse.getErrormessage());
                    // A fresh Realm instance is opened for each update and closed in the finally
                    // block, so it is released even if the transaction throws.
                    initRealm();
                    try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Only the first stored DBUser is changed; if there is none, neither
                            // Realm nor the User singleton is updated. An empty name or avatar
                            // path leaves that field as it was, so an avatar-only update keeps the
                            // nickname.
                            DBUser dbUser=realm.where(DBUser.class).findFirst();
                            if(dbUser!=null){
                                if(!TextUtils.isEmpty(getView().getName())){
                                    dbUser.setNickName(getView().getName());
                                    User.getInstance().setNickName(getView().getName());
                                }
                                if(!TextUtils.isEmpty(getView().getAvatarPath())){
                                    User.getInstance().setAvatar(getView().getAvatarPath());
                                    dbUser.setAvatar(getView().getAvatarPath());
                                }
                            }
                        }
                    });
                    } finally {
                        realm.close();
                    }
                    // NameActivity is finished only when it is the top activity; from any other
                    // screen, a successful update leaves navigation alone.
                    Activity activity=ActivityStack.getInstance().getTopActivity();
                    if(activity instanceof NameActivity){
                        activity.finish();
                    }
                }
            }, new Action1() {
                @Override
                public void call(Object o) {
                    handleUserInfoUpdateError((Throwable)o);
                }

                public void handleUserInfoUpdateError(Throwable throwable) {
                    HudUtil.dismissHud();
                    handleError(throwable);
                }
            }));
    }

    //更新所属门店
    public void updateShopName(int type){
        HudUtil.showHud("请稍后……");
        // The view's nickname is sent along with the type (1 or 2) that picks a shop or a stall name.
        compositeSubscription.add(new RetrofitHelper().upShopName(getView().getName(),type)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleShopNameUpdate((StringResponse) o);
                    }

                    // Unlike updateUserInfo, this success path writes nothing to Realm or the User
                    // singleton. It only shows a toast and closes NameActivity when that activity
                    // is on top.
                    public void handleShopNameUpdate(StringResponse stringResponse) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter(stringResponse.getErrormessage());
                        Activity activity=ActivityStack.getInstance().getTopActivity();
                        if(activity instanceof NameActivity){
                            activity.finish();
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleShopNameUpdateError((Throwable)o);
                    }

                    public void handleShopNameUpdateError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                }));
    }

    /**
     * Both permissions are requested together, and RxPermissions emits one Boolean that is true
     * only when both are granted. type is passed through untouched as the HEAD_CAMERA payload, so
     * the receiver gets back the value the caller chose.
     */
    public void requestCameraPermission(Activity activity, final int type){
        RxPermissions rxPermissions=new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
            .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    handlePermissionResult(aBoolean);
                }

                public void handlePermissionResult(Boolean aBoolean) {
                    if(aBoolean){
                        //同意权限
                        EventBus.getDefault().post(new TaggedValue(Constants.Permission.HEAD_CAMERA,type));
                    }else{
                        //没有允许权限
                        ToastUtil2.showCenter("您需要开启权限");
                    }
                }
            });


    }
}
