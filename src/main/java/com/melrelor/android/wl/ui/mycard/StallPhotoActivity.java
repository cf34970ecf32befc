/*
 * Manages a stall's photo strip. Mode 1 shows the photos passed in, each with a delete button, and
 * mode 2 starts with an add-photo placeholder. Adding a photo asks for storage and camera
 * permission, then runs the camera with request code 10 into a file whose Uri is kept in photoUri
 * and saved across recreation. The result is compressed with Luban and uploaded through
 * ImagePresenter, which reports back through onImageUploaded and onImageDeleted. The keys list and
 * the children of llPhoto are kept in the same order, so a child's index is also its key's index.
 */
package com.melrelor.android.wl.ui.mycard;

import android.Manifest;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.content.FileProvider;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityStallPhotoBinding;
import com.melrelor.android.wl.image.ImageContract;
import com.melrelor.android.wl.image.ImagePresenter;
import com.melrelor.android.wl.model.bean.response.MyCardResponse;
import com.melrelor.android.wl.model.bean.response.UploadImageResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.util.FileUtils;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StallPhotoActivity extends BaseActivity2 implements
        View.OnClickListener, ImageContract.ImageView {

    private ActivityStallPhotoBinding binding;
    private ImagePresenter presenter;
    /**
     * Mode 1 lists the images passed in, and mode 2 shows the add placeholder. Any other value
     * leaves both containers as the layout set them.
     */
    private int type;
    /**
     * Read under "image" and used only when type is 1.
     */
    private ArrayList<MyCardResponse.ResponseBean.DataBean.StallBean.ImagesBean> images;
    /**
     * File Uri of the photo the camera is writing. It is set in openCamera and read in
     * onActivityResult.
     */
    private Uri photoUri;
    /**
     * Server keys of the shown photos. Index i belongs to child i of llPhoto, and delete requests
     * and onImageDeleted depend on that.
     */
    private List<String> keys = new ArrayList<>();

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stall_photo);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new ImagePresenter();
        return presenter;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        type = bundle.getInt("type");
        images = bundle.getParcelableArrayList("image");
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener statusListener) {

    }

    @Override
    protected void onNetworkRetry() {

    }

    @Override
    protected boolean isNetworkTipEnabled() {
        return false;
    }

    @Override
    protected ActionBarConfig getActionBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        refreshPhotoViews();
    }

    private void refreshPhotoViews() {
        switch (type) {
            case 1:
                // The keys are collected first and the views are then added in the same loop
                // order, so keys.get(i) always pairs with child i.
                for (int i = 0; i < images.size(); i++) {
                    keys.add(images.get(i).getKey());
                }

                binding.llAddPhoto.setVisibility(View.GONE);
                binding.llNsPhoto.setVisibility(View.VISIBLE);
                for (int i = 0; i < images.size(); i++) {
                    View child = LayoutInflater.from(this)
                            .inflate(R.layout.stallphoto_image, binding.llPhoto, false);
                    ImageView imageView = child.findViewById(R.id.iv_photo);
                    ImageView iv_delete_photo = child.findViewById(R.id.iv_delete_photo);
                    Glide.with(context).load(images.get(i).getPath()).into(imageView);
                    binding.llPhoto.addView(child);
                    iv_delete_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // find the position of the clicked delete button
                            for (int i = 0; i < binding.llPhoto.getChildCount(); i++) {
                                ImageView imageView = binding.llPhoto.getChildAt(i)
                                        .findViewById(R.id.iv_delete_photo);
                                if (imageView == v) {
                                    // The key and position go to the presenter. onImageDeleted
                                    // later removes the key and the view at that same position.
                                    presenter.deleteImage(
                                            keys.get(i).toString(), i);
                                }
                            }
                        }
                    });
                }
                break;
            case 2:
                binding.llAddPhoto.setVisibility(View.VISIBLE);
                binding.llNsPhoto.setVisibility(View.GONE);
                break;
        }

        // These listeners and the title bar setup apply in both modes.
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("添加照片");
        binding.btnAddPhoto.setOnClickListener(this);
        binding.llAddPhoto.setOnClickListener(this);
        binding.commonPrimaryTop.tvRight.setText("完成");
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_right:
                finish();
                break;
            case R.id.btn_add_photo:
            case R.id.ll_add_photo:
                // The button and the placeholder both lead to the same permission request before
                // the camera opens.
                requestCameraPermission(this);
                break;
        }
    }

    private void requestCameraPermission(Activity activity) {
        // RxPermissions emits one Boolean that is true only when both requested permissions are
        // granted. A partial grant therefore shows the failure toast.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        onPermissionResult(granted);
                    }

                    public void onPermissionResult(Boolean granted) {
                        if (granted) {
                            openCamera();
                        } else {
                            ToastUtil2.showCenter("获取相机权限失败");
                        }
                    }
                });
    }

    private void openCamera() {
        // The limit counts the shown photos: with 4 children a fifth may be taken, and with 5 the
        // toast appears. A photo counts only after its upload has added its view.
        if (binding.llPhoto.getChildCount() > 4) {
            ToastUtil2.showCustomToast("图片已超最大限制");
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing happens and no file is created.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = FileUtils.createImageFile(FileUtils.FileType.IMG);
            // photoUri gets the file Uri of the new file. If createImageFile returns null,
            // photoUri keeps whatever value it had before.
            if (photoFile != null) {
                switch (10) {
                    case 10:
                        photoUri = Uri.fromFile(photoFile);
                        break;
                }
            }
            // Before Android N a file Uri can go straight into EXTRA_OUTPUT. From N on, handing a
            // file Uri to another app throws FileUriExposedException, so a content Uri is used
            // instead. Its authority, the package name plus ".fileProvider", must match a
            // FileProvider declared for this app, or getUriForFile throws.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                switch (10) {
                    case 10:
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        break;
                }
                // Request code 10 is the value onActivityResult matches.
                startActivityForResult(intent, 10);
            } else if (photoFile != null) {
                // from Android N on, the output goes through the app's FileProvider: its content
                // uri names photoFile, so the camera writes to the same path photoUri points at,
                // which onActivityResult reads (MediaStore refuses rows that set the DATA column)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                        getPackageName() + ".fileProvider", photoFile));
                startActivityForResult(intent, 10);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture gives a result other than RESULT_OK, so nothing is compressed or
        // uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    if (photoUri != null) {
                        String photoPath = photoUri.getPath();
                    }

                    // The path is built from photoUri, which onRestoreInstanceState refills if the
                    // activity was recreated while the camera app was open.
                    final String path1 = FileUtils.getFilePath(context, photoUri);
                    // Extension split, example "/p/IMG_1.tmp": lastIndexOf finds the dot, +1
                    // points at "tmp", and the new name becomes "/p/IMG_1.jpg". A path with no dot
                    // gives index 0, so type1 is the whole path.
                    int index1 = path1.lastIndexOf(".") + 1;
                    String type1 = path1.substring(index1, path1.length());
                    File photo1 = new File(path1);

                    // give temporary files a jpg extension before compressing
                    if (type1.equals("tmp")) {
                        String newName1 = path1.substring(0, index1) + "jpg";
                        File temp = new File(newName1);
                        // photo1 switches to the new name whatever renameTo returns.
                        photo1.renameTo(temp);
                        photo1 = temp;
                    }
                    // Luban compresses off the caller and reports through the listener. onStart
                    // shows the progress hud, onSuccess hands the compressed file to uploadImage,
                    // and onError dismisses the hud and asks the user to upload again.
                    Luban.with(context)
                            .load(photo1)
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    HudUtil.showHud("图片上传请稍后……");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    presenter.uploadImage(file);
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the target of a pending capture survives the activity being destroyed while the
        // camera app runs.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    @Override
    public void onImageUploaded(UploadImageResponse uploadImageResponse) {
        // The first successful upload switches a mode-2 screen from the placeholder to the photo
        // list.
        binding.llAddPhoto.setVisibility(View.GONE);
        binding.llNsPhoto.setVisibility(View.VISIBLE);

        // Only the first entry of the response is used. Its key is appended before the view is
        // added, so both lists grow at the same index.
        keys.add(uploadImageResponse.getResponse().get(0).getKey());

        View child = LayoutInflater.from(this)
                .inflate(R.layout.stallphoto_image, binding.llPhoto, false);
        ImageView imageView = child.findViewById(R.id.iv_photo);
        ImageView iv_delete_photo = child.findViewById(R.id.iv_delete_photo);
        Glide.with(context).load(uploadImageResponse.getResponse().get(0).getPath()).into(imageView);
        binding.llPhoto.addView(child);
        // The listener finds its index at click time, the same way as in refreshPhotoViews, so it
        // stays correct after earlier deletions.
        iv_delete_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < binding.llPhoto.getChildCount(); i++) {
                    ImageView imageView = binding.llPhoto.getChildAt(i)
                            .findViewById(R.id.iv_delete_photo);
                    if (imageView == v) {
                        presenter.deleteImage(
                                keys.get(i).toString(), i);
                    }
                }
            }
        });

        // The photo's view and key are already in place before this call is made.
        presenter.uploadStallImg(uploadImageResponse.getResponse().get(0).getKey());
    }

    @Override
    public void onImageDeleted(int position) {
        // Removing the key and the view at the same position keeps the index pairing that every
        // delete listener depends on.
        keys.remove(position);
        binding.llPhoto.removeViewAt(position);
    }
}
