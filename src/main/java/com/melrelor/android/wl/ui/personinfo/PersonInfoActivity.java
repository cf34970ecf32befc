/*
 * Shows and edits the signed-in user's profile. It binds a ContactInfo view model and the User
 * singleton to the layout, refreshes labels from User in onResume, and routes row clicks to the
 * password, payment-password, nickname and card screens. Changing the avatar runs through a bottom
 * picker, then a camera-permission request on the presenter, then an EventBus event handled in
 * onEventComming that launches the gallery or camera. onActivityResult compresses the chosen image
 * with Luban and hands it to uploadAvatar. The presenter's Realm is opened in initViews and closed
 * in onDestroy.
 */
package com.melrelor.android.wl.ui.personinfo;

import android.support.v4.content.FileProvider;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityPersonInfoBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.UserInfoPresenter;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity;
import com.melrelor.android.wl.ui.forgetpassword.ForgetPasswordActivity;
import com.melrelor.android.wl.ui.mycard.MyCardActivity;
import com.melrelor.android.wl.ui.pawpwd.SetPayPwdActivity;
import com.melrelor.android.wl.util.FileUtils;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.ImageLoader;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.ContactInfo;
import com.melrelor.android.wl.widget.BasePickerView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPersonInfoBinding binding;

    private ContactInfo viewModel;

    private UserInfoPresenter uploadPresenter;
    /**
     * A new picker is created each time showAvatarDialog runs and the field is null until then;
     * onKeyDown checks for null, but onEventComming dismisses it directly, so it needs the picker
     * to have been shown first.
     */
    private BasePickerView bottomDialog;
    /**
     * Set to the file Uri of the camera target in onEventComming and read back in onActivityResult
     * for request code 10.
     */
    private Uri imageUri;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_info);
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void readIntentData(Bundle extras) {

    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }


    /**
     * Runs on the main thread through EventBus. Values 1 and 2 match the arguments the picker
     * items pass to requestCameraPermission: 1 opens the gallery with request code 101, and 2
     * opens the camera with request code 10.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue taggedValue) {
        switch (taggedValue.getId()) {
            case Constants.Permission.HEAD_CAMERA:
                switch ((int) taggedValue.getValue()) {
                    case 1://相册
                        bottomDialog.dismiss();
                        Intent choosePictureIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        choosePictureIntent.setType("image/*");
                        startActivityForResult(choosePictureIntent, 101);
                        break;
                    case 2://拍照
                        bottomDialog.dismiss();
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera only starts if some app can handle the capture intent;
                        // otherwise the picker is closed and nothing else happens.
                        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                            File file = FileUtils.getFile(FileUtils.FileType.IMG);
                            // Fixed at 10, the camera request code, so every switch on it below
                            // takes case 10.
                            int type = 10;
                            // If no file could be made, imageUri keeps whatever it held before. On
                            // API 24 and up the camera is then not started, while below 24 it
                            // still starts with that earlier Uri as output.
                            if (file != null) {
                                switch (type) {
                                    case 10:
                                        imageUri = Uri.fromFile(file);
                                        break;
                                }
                            }

                            // Android 7.0 及以上通过 FileProvider 获取拍照输出 Uri
                            if (Build.VERSION.SDK_INT < 24) {
                                switch (type) {
                                    case 10:
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                        break;
                                }
                                startActivityForResult(takePictureIntent, type);
                            } else if (file != null) {
                                // The FileProvider uri names the file, so the camera writes
                                // to the same file that imageUri refers to (MediaStore refuses
                                // records that set the DATA column).
                                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                switch (type) {
                                    case 10:
                                        startActivityForResult(takePictureIntent, 10);
                                        break;
                                }
                            }
                        }
                        break;
                }
                break;
        }

    }

    @Override
    protected void onNetworkStateChanged(NetworkStatus.NetStatusListener netStatusListener) {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected BaseActivity.TitleBarConfig createState() {
        return null;
    }

    @Override
    protected void initViews() {
        // Opens the Realm that onDestroy closes; uploadPresenter must already exist here, so
        // initPresenters has to run before initViews.
        uploadPresenter.initRealm();
        // The card row is shown only for users with a role, though its click listener is set
        // either way.
        if (User.getInstance().isHasRole()) {
            binding.myCardLayout.setVisibility(View.VISIBLE);
        } else {
            binding.myCardLayout.setVisibility(View.GONE);
        }
        binding.commonPrimaryTop.titleText.setText("个人信息");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.choosePictureLayout.setOnClickListener(this);
        binding.changePasswordLayout.setOnClickListener(this);
        binding.paymentCodeLayout.setOnClickListener(this);
        binding.userPhoneLayout.setOnClickListener(this);
        binding.myCardLayout.setOnClickListener(this);
        ImageLoader.getInstance()
                .displayCircleWithPlaceholder(User.getInstance().getAvatar(), binding.headerImage, R.drawable.no_photos);
    }

    @Override
    public BindingPresenter getUploadPresenter() {
        return uploadPresenter;
    }

    @Override
    public BaseObservable getUserPresenter() {
        return viewModel;
    }

    @Override
    public void initPresenters() {
        viewModel = new ContactInfo();
        uploadPresenter = new UserInfoPresenter();
        // Uses binding, so initBinding must have run before initPresenters.
        binding.setViewModel(viewModel);
        binding.setUser(User.getInstance());
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened by initRealm in initViews before the base class tears down.
        uploadPresenter.realm.close();
        super.onDestroy();

    }

    /**
     * Refreshes the labels on every return to the screen, so changes made to User while away show
     * up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        User user = User.getInstance();
        viewModel.setName(User.getInstance().getNickName());
        // A send address of 0 stands for none set and shows a placeholder; any other value is
        // shown as its number.
        if (user.getSendAddress() == 0) {
            binding.sendAddressText.setText("未设置");
        } else {
            binding.sendAddressText.setText(String.valueOf(User.getInstance().getSendAddress()));
        }
        // The recipient-address text is replaced by its number when the recipient address is
        // non-zero.
        if (user.getRecipientAddress() == 0) {
            binding.recipientAddressText.setText("未设置");
        } else {
            binding.recipientAddressText.setText(String.valueOf(User.getInstance().getRecipientAddress()));
        }
        // The payment-password label follows whether one is already set, matching the branch
        // onClick takes for that row.
        if (user.isAleardySetPayPassword()) {
            binding.paymentCodeText.setText("修改");
        } else {
            binding.paymentCodeText.setText("设置");
        }
        if (user.isHasShopStallInfo()) {
            binding.myCardText.setText("修改");
        } else {
            binding.myCardText.setText("未完善");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both password rows open ForgetPasswordActivity, with SEND_PASSWORD_TYPE 0 for the
            // login password and 2 for the payment password. The payment row goes there only once
            // a payment password exists; otherwise it opens SetPayPwdActivity.
            case R.id.rl_change_password:
                // Network-dependent rows check hasNoNetwork first, which shows a toast and blocks
                // the navigation when offline; the nickname and card rows skip this check.
                if (!hasNoNetwork()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("SEND_PASSWORD_TYPE", 0);
                    openActivityWithExtras(ForgetPasswordActivity.class, bundle);
                }
                break;
            case R.id.rl_payment_code:
                if (!hasNoNetwork()) {
                    if (!User.getInstance().isAleardySetPayPassword()) {
                        openActivity(SetPayPwdActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("SEND_PASSWORD_TYPE", 2);
                        openActivityWithExtras(ForgetPasswordActivity.class, bundle);
                    }
                }
                break;
            case R.id.rl_user_phone:
                // Type 3 makes NameActivity edit the nickname from User.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                openActivityWithExtras(NameActivity.class, bundle);
                break;
            case R.id.rl_my_card:
                // Users without shop stall info go to SupplierDetailActivity with selectType 3;
                // the others open their card.
                if (!User.getInstance().isHasShopStallInfo()) {
                    bundle = new Bundle();
                    bundle.putInt("selectType", 3);
                    openActivityWithExtras(SupplierDetailActivity.class, bundle);
                } else {
                    openActivity(MyCardActivity.class);
                }

                break;
            case R.id.rl_choose_picture:
                if (!hasNoNetwork()) {
                    showAvatarDialog(101, 10);
                }
                break;
        }
    }

    /**
     * Builds a new picker on each call and replaces the bottomDialog reference. The first item
     * requests permission with 1 for the gallery path, the second with 2 for the camera path, and
     * cancel only dismisses.
     */
    private void showAvatarDialog(final int requestCode1, final int requestCode2) {

        bottomDialog = new BasePickerView(this, R.layout.layout_bottom);
        View topDialogItem = bottomDialog.findViewById2(R.id.tv_content1);
        topDialogItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadPresenter.requestCameraPermission(PersonInfoActivity.this, 1);
            }
        });
        View bottomDialogItem = bottomDialog.findViewById2(R.id.tv_content2);
        bottomDialogItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadPresenter.requestCameraPermission(PersonInfoActivity.this, 2);
            }
        });
        View cancelInfoItem = bottomDialog.findViewById2(R.id.tv_cancel);
        cancelInfoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Outside touches are enabled on the picker; the back key is handled separately in
        // onKeyDown.
        bottomDialog.setOutsideTouchable(true);
        bottomDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            String imagePath;
            switch (requestCode) {
                case 101://图库
                    // Resolves the gallery's content Uri to a file path, shows the image at once
                    // in the round header image, then compresses it. The upload starts only from
                    // Luban's onSuccess with the compressed file; a compression error dismisses
                    // the HUD and shows a retry toast.
                    imagePath = FileUtils.getPath(context, data.getData());
                    //加载图片
                    ImageLoader.getInstance().displayCircle(imagePath, binding.headerImage);
                    //压缩图片
                    Luban.with(this)
                            .load(new File(imagePath))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    HudUtil.showHud("图片上传请稍后……");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    uploadPresenter.uploadAvatar(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    HudUtil.dismissHud();
                                    ToastUtil2.showCenter("压缩图片失败 请重新上传");
                                }
                            }).launch();
                    break;
                case 10://相机
                    // Without a saved imageUri there is no camera file to read, so nothing is
                    // shown or uploaded.
                    imagePath = imageUri != null ? imageUri.getPath() : "";
                    if (imageUri == null) {
                        break;
                    }
                    imagePath = FileUtils.getPath(context, imageUri);
                    // Renames a .tmp capture to .jpg. For example, .../IMG_1.tmp gives dotPos at
                    // the last dot and extension "tmp", so the new path is .../IMG_1.jpg. With no
                    // dot, dotPos is -1 and the extension is the whole path, so no rename happens.
                    int dotPos = imagePath.lastIndexOf(".");
                    String extension = imagePath.substring(dotPos + 1, imagePath.length());
                    File file = new File(imagePath);
                    // Only a renamed file is previewed in the header image here; other extensions
                    // go straight to compression without a preview.
                    if (extension.equals("tmp")) {
                        imagePath = imagePath.substring(0, dotPos + 1) + "jpg";
                        file.renameTo(new File(imagePath));
                        file = new File(imagePath);
                        //加载图片
                        ImageLoader.getInstance().displayCircle(imagePath, binding.headerImage);
                    }
                    //压缩
                    Luban.with(this)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    HudUtil.showHud("图片上传请稍后……");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Uploads the compressed file Luban produced, not the original
                                    // capture.
                                    uploadPresenter.uploadAvatar(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    HudUtil.dismissHud();
                                    ToastUtil2.showCenter("压缩图片失败 请重新上传");
                                }
                            }).launch();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press only closes an open picker and is consumed; with no picker or a
        // hidden one, back behaves as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean hasNoNetwork() {
        // Counts as offline only when both connectivity checks fail; it then shows a toast and
        // returns true so callers skip their action.
        if (!NetworkStatus.isConnected(context) && !NetworkStatus.isMobileConnected(context)) {
            ToastUtil2.showCenter("当前网络不可用，请检查您的网络");
            return true;
        }
        return false;
    }
}
