/*
 * Collects written feedback plus images, capped by the adapter's maximum, and hands them to a
 * presenter for upload and submission. A horizontal list shows the picked images followed by an
 * add tile. Tapping the tile opens a bottom sheet offering the gallery, the camera or cancel;
 * tapping an image's delete control removes that image and brings the tile back when there is
 * room. Gallery results return with request code 1 and camera results with 10, and each is passed
 * to the presenter. The text is checked on commit, and a bus event with id 10 clears the form and
 * shows a success dialog that finishes the screen.
 */
package com.melrelor.android.wl.ui.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.FileProvider;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityFeedbackBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.FeedbackItem;
import com.melrelor.android.wl.netstatus.NetworkUtils;
import com.melrelor.android.wl.presenter.FeedbackPresenter;
import com.melrelor.android.wl.util.FileUtils;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.StringListState;
import com.melrelor.android.wl.widget.BasePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFeedbackBinding binding;
    private StringListState viewModel;
    private FeedbackPresenter presenter;
    /**
     * File Uri of the camera's output file, kept so the capture result can locate the photo.
     */
    private Uri photoUri;
    private BasePickerView pickDialog;
    private FeedbackAdapter adapter;
    /**
     * Size of the adapter's data when last read, which includes the add tile while it is shown;
     * one image plus the tile gives 2.
     */
    private int selectedCount;

    @Override
    protected void initBinding() {
        binding = (ActivityFeedbackBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_feedback);
    }

    @Override
    protected View createTitleView() {
        return null;
    }

    @Override
    protected void initState(Bundle state) {

    }

    @Override
    protected boolean enableEdgeSwipe() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue taggedValue) {
        // Event id 10 is handled as a finished submission.
        switch (taggedValue.getId()) {
            case 10:
                clearInput();
                showSuccessDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkStatusEvent status) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected TitleBarConfig createToolbarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.includedTop.tvTitle.setText("意见反馈");
        binding.includedTop.ivBack.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initRecycler() {
        viewModel = new StringListState();
        presenter = new FeedbackPresenter();
        binding.setViewModel(viewModel);
        // Horizontal list whose data starts with a single add tile of type 1.
        binding.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        List<FeedbackItem> list = new ArrayList<>();
        list.add(new FeedbackItem(1));
        adapter = new FeedbackAdapter(list);
        binding.setAdapter(adapter);
        // Child clicks come from the views registered in FeedbackAdapter.convert: the add area on
        // type 1 items and the delete icon on type 2 items.
        binding.rvList.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                FeedbackItem item = (FeedbackItem) FeedbackActivity.this.adapter.getData().get(position);
                selectedCount = FeedbackActivity.this.adapter.getData().size();
                switch (item.getItemType()) {
                    case 1:
                        // 10 is the request code that onActivityResult matches the camera result
                        // on.
                        showPickDialog(101, 10);
                        break;
                    case 2:
                        FeedbackActivity.this.adapter.remove(position);
                        // Removing the same position here assumes the view model's items line up
                        // index for index with the adapter's data.
                        viewModel.getItems().remove(position);
                        selectedCount = FeedbackActivity.this.adapter.getData().size();
                        // bring back the add button once there is room again
                        if (selectedCount < FeedbackActivity.this.adapter.getMaxImageCount() + 1
                                && FeedbackActivity.this.adapter.getData().get(selectedCount - 1).getItemType() != 1) {
                            // For example, with 3 images and no tile, removing one leaves 2 items;
                            // 2 < 4 and the last item is an image, so a tile is appended at index
                            // 2.
                            FeedbackActivity.this.adapter.addData(selectedCount, new FeedbackItem(1));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showPickDialog(final int galleryCode, final int cameraCode) {
        // A new sheet is built on each call and replaces the stored one.
        pickDialog = new BasePickerView(this, R.layout.layout_bottom);
        pickDialog.findViewById2(R.id.tv_content1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.dismiss();
                // The gallery limit is the maximum minus selectedCount plus one, because the tile
                // is not an image. With only the tile the limit is 3 - 1 + 1 = 3; with one image
                // plus the tile it is 3 - 2 + 1 = 2. The result returns with request code 1.
                PictureSelector.create(FeedbackActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(adapter.getMaxImageCount() - selectedCount + 1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(2)
                        .previewImage(true)
                        .previewImage(true)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .minimumCompressSize(100)
                        .synOrAsy(false)
                        .forResult(1);
            }
        });
        pickDialog.findViewById2(R.id.tv_content2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.dismiss();
                // This is the same action as MediaStore.ACTION_IMAGE_CAPTURE; nothing happens if
                // no app can handle it.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    File tmpFile = FileUtils.createFile(FileUtils.FileType.IMG);
                    if (tmpFile != null) {
                        switch (cameraCode) {
                            case 10:
                                // photoUri is set from the new file at every SDK level, and
                                // onActivityResult later reads its path.
                                photoUri = Uri.fromFile(tmpFile);
                                break;
                            default:
                                break;
                        }
                    }
                    // Before Android N the file Uri is passed to the camera directly ("output" is
                    // the EXTRA_OUTPUT key). From N on the platform rejects file Uris given to
                    // other apps, so a FileProvider content Uri is sent instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        switch (cameraCode) {
                            case 10:
                                intent.putExtra("output", photoUri);
                                break;
                            default:
                                break;
                        }
                        startActivityForResult(intent, cameraCode);
                    } else if (tmpFile != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                FeedbackActivity.this, getPackageName() + ".fileProvider", tmpFile));
                        startActivityForResult(intent, cameraCode);
                    }
                }
            }
        });
        pickDialog.findViewById2(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.dismiss();
            }
        });
        // Touching outside the sheet dismisses it.
        pickDialog.setOutsideTouchable(true);
        pickDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                String content = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                        com.melrelor.android.wl.util.ToastUtil2.showCenter("请输入意见内容");
                        return;
                    }

                // The limit counts bytes in the default charset, which is UTF-8 on Android. 134
                // Chinese characters at 3 bytes each make 402 bytes and are refused, while 400
                // ASCII letters pass.
                if (content.toString().getBytes().length > 400) {
                        ToastUtil2.showCenter("提交失败,问题字数请控制在400字以内");
                        return;
                    }
                presenter.submitFeedback();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery result: each picked file is inserted at index 0, ahead of the images already
        // there, so the last pick ends up first.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> local = PictureSelector.obtainMultipleResult(data);
            List<File> imageList = new ArrayList<>();
            for (LocalMedia localMedia : local) {
                String path = localMedia.getPath();
                File file = new File(path);
                imageList.add(file);
                // Files the helper reports as video are tagged video/mp4; all others are tagged
                // image/jpeg.
                String mimeType = FileUtils.isVideo(file) ? "video/mp4" : "image/jpeg";
                this.adapter.addData(0, new FeedbackItem(2, file, mimeType));
            }
            int size = this.adapter.getData().size();
            // Drops the trailing add tile once the list holds more than the maximum. For example,
            // 2 images and the tile plus 1 pick gives 4 items; 4 > 3, so the tile is removed,
            // leaving 3 images.
            if (size > this.adapter.getMaxImageCount()
                    && this.adapter.getData().get(size - 1).getItemType() == 1) {
                this.adapter.remove(size - 1);
            }
            // The whole adapter list is handed over, including the add tile if it is still
            // present.
            presenter.uploadImages(this.adapter.getData());
        }
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (this.photoUri != null) {
                this.photoUri.getPath();
            }
            List<FeedbackItem> list = new ArrayList<>();
            // Camera result: photoUri is a file Uri, so getPathFromUri reads the path straight
            // from the Uri.
            File file = new File(getPathFromUri(this.photoUri));
            list.add(new FeedbackItem(2, file));
            presenter.compressAndUploadImages(list);
        }
    }

    /**
     * Uris with no scheme or a file scheme give their own path, and content Uris are looked up
     * through the _data column. A null Uri, any other scheme, or a missing row or column gives
     * null.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        if (uri != null) {
            String uriString = uri.getScheme();
            if (uriString == null) {
                path = uri.getPath();
            } else if ("file".equals(uriString)) {
                path = uri.getPath();
            } else if ("content".equals(uriString)) {
                Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (null != cursor) {
                    // The cursor is closed whether or not a row was found.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_data");
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return path;
    }

    private void showSuccessDialog() {
        final android.app.Dialog dialog = new android.app.Dialog(context);
        LinearLayout root =(LinearLayout)getLayoutInflater().inflate(R.layout.dialog_feed_back, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Looked up through the window, which holds the content set above.
        Button btnSubmit = window.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // This screen is finished only if it is still the top activity in ActivityStack;
                // if another screen is on top, only the dialog closes.
                Activity currentActivity = (Activity) ActivityStack.getInstance().getTopActivity();
                if (!(currentActivity instanceof FeedbackActivity)) {
                    return;
                }
                ((FeedbackActivity) currentActivity).finish();
            }
        });
    }

    private void clearInput(){
        // Empties both fields so the submitted text is not shown again.
        binding.etPhone.setText("");
        binding.etContent.setText("");
    }
}
