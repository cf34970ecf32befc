/*
 * Lets the user supply document photos from a bottom-sheet picker, either by choosing an image
 * through ACTION_GET_CONTENT or by taking one with the camera. A row click in onClick calls
 * showPhotoPicker with two codes: a gallery request code (100) and a camera slot (10). For the
 * camera, the target file's Uri is stored in one of the three Uri fields before the capture
 * starts. BaseActivity's hooks are mostly left empty or return false/null, so this screen has no
 * title bar and no loading view.
 */
package com.melrelor.android.wl.ui.verified;

import android.support.v4.content.FileProvider;
import android.content.Intent;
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
import com.melrelor.android.wl.databinding.ActivityVerifiedBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.SignView;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.SignPresenter;
import com.melrelor.android.wl.util.FileUtils;
import com.melrelor.android.wl.widget.BasePickerView;

import java.io.File;

public class VerifiedActivity extends BaseActivity implements View.OnClickListener {

    private ActivityVerifiedBinding binding;
    private SignView viewModel;
    private SignPresenter model;
    private BasePickerView bottomDialog;
    /**
     * Camera output targets, keyed by photo slot 10/11/12, kept as fields so they outlive the
     * picker's click handler and the launched capture activity.
     */
    private Uri negativePhotoUri, positivePhotoUri, handheldPhotoUri;

    @Override
    public BindingPresenter getModel() {
        return model;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initModels() {
        // These instances are what getModel and getViewModel hand to BaseActivity.
        viewModel = new SignView();
        model = new SignPresenter();
    }

    @Override
    protected void inflateLayout() {
        // bindClickListeners dereferences binding, so it relies on this having run first.
        binding = (ActivityVerifiedBinding) DataBindingUtil.setContentView(this, R.layout.activity_verified);
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void onEventComming(TaggedValue value) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onReloadData() {

    }

    @Override
    protected boolean isEventRegistered() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener netStatus) {

    }

    @Override
    protected boolean isTitleBarVisible() {
        return false;
    }

    @Override
    protected TitleBarConfig getTitleConfig() {
        return null;
    }

    @Override
    protected void bindClickListeners() {
        binding.llIdcardPositive.setOnClickListener(this);
        binding.llIdcardNegative.setOnClickListener(this);
        binding.llLicense.setOnClickListener(this);
    }

    // Bottom sheet offering gallery (requestCode) or camera (photoSlot) as photo source.
    private void showPhotoPicker(final int requestCode, final int photoSlot) {
        // A new sheet is built on every call and replaces the field, so onKeyDown only ever sees
        // the most recent one.
        bottomDialog = new BasePickerView(this, R.layout.layout_bottom);
        bottomDialog.findViewById2(R.id.tv_content1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                Intent album = new Intent(Intent.ACTION_GET_CONTENT);
                album.setType("image/*");
                startActivityForResult(album, requestCode);
            }
        });

        bottomDialog.findViewById2(R.id.tv_content2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                Intent img = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no camera app can handle the intent, nothing is launched and the sheet has
                // already closed.
                if (img.resolveActivity(getPackageManager()) != null) {
                    File file = FileUtils.createFile(FileUtils.FileType.IMG);
                    // If createFile returns null, the slot's field keeps its earlier value.
                    if (file != null) {
                        switch (photoSlot) {
                            case 10:
                                positivePhotoUri = Uri.fromFile(file);
                                break;
                            case 11:
                                negativePhotoUri = Uri.fromFile(file);
                                break;
                            case 12:
                                handheldPhotoUri = Uri.fromFile(file);
                                break;
                            default:
                                break;
                        }
                    }

                    if (Build.VERSION.SDK_INT < 24) {
                        // The output Uri here is chosen by requestCode, while the field was chosen
                        // by photoSlot. The pairs 100/10, 101/11 and 102/12 must line up,
                        // otherwise the camera writes to a different slot's file or to null.
                        switch (requestCode) {
                            case 100:
                                img.putExtra(MediaStore.EXTRA_OUTPUT, positivePhotoUri);
                                break;
                            case 101:
                                img.putExtra(MediaStore.EXTRA_OUTPUT, negativePhotoUri);
                                break;
                            case 102:
                                img.putExtra(MediaStore.EXTRA_OUTPUT, handheldPhotoUri);
                                break;
                            default:
                                break;
                        }
                        // Camera results come back with the slot code (10–12), and gallery results
                        // with the request code (100–102), so a result handler can tell the two
                        // sources apart.
                        startActivityForResult(img, photoSlot);
                    }
                    else if (file != null) {
                        // The authority, package name plus ".fileProvider", has to match a
                        // FileProvider declared for this app, or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(VerifiedActivity.this, getPackageName() + ".fileProvider", file);
                        img.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(img, photoSlot);
                    }
                }
            }
        });

        bottomDialog.findViewById2(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // Touches outside the sheet also dismiss it.
        bottomDialog.setOutsideTouchable(true);
        bottomDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open picker and consumes the key, and only otherwise leaves the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the positive ID-card row opens the picker, using request 100 and slot 10, which
        // fills positivePhotoUri. Clicks on the negative and license rows reach the default case
        // and do nothing.
        switch (view.getId()) {
            case R.id.ll_idcard_positive:
                showPhotoPicker(100, 10);
                break;
            default:
                break;
        }
    }
}
