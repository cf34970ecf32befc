/*
 * Screen for composing a post, either a supply post (publishType 1) or a request post. It takes
 * text capped at 120 characters, a category, a visibility choice, and either up to nine images or
 * one video held in a FeedbackAdapter grid. The picker dialog asks the presenter for camera or
 * audio permission, and the View2 callbacks showCameraPermission and showAudioPermission open
 * PictureSelector with request code 10; onActivityResult puts the picks into the grid. The publish
 * button validates the input, then uploads the images or compresses and uploads the video, or
 * publishes plain text directly. showImageKeys and showVideoUrl pass upload results on to
 * presenter.publish. showPublishSuccess saves the category, which initView reloads the next time
 * the screen opens.
 */
package com.melrelor.android.wl.ui.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityPublishBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.FeedbackItem;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.publish.PublishContract;
import com.melrelor.android.wl.publish.PublishPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.publish.type.SelGoodsTypeActivity;
import com.melrelor.android.wl.ui.sendpermission.SendPermissionActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.FileUtils;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.PreferenceUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.BasePickerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PublishActivity extends BaseActivity2 implements View.OnClickListener, PublishContract.View2 {
    private ActivityPublishBinding binding;

    /**
     * Same instance that createPresenter returns, kept with its concrete type so upload and
     * publish methods can be called.
     */
    private PublishPresenter presenter;

    //品类Id、Name
    private String goodsTypeName;
    /**
     * Loaded from preferences in initView (0 when none was saved); replaced by the category
     * picker's result (-1 when that extra is absent).
     */
    private int goodsTypeId;

    //区分是供货还是求货 1-供货，2-求货
    private int publishType;

    /**
     * Rebuilt on each showPickerDialog call; the field lets the dialog's own click listeners
     * dismiss it.
     */
    private BasePickerView bottomDialog;

    //权限类型id
    private int permissionType;
    //权限类型名称
    private ArrayList<String> permissionNames = new ArrayList<>();
    //权限id集合
    private ArrayList<String> permissionIds = new ArrayList<>();
    //是否公开，默认值为true(公开)
    private boolean isPublic = true;

    /**
     * Holds picked files as type 2 entries plus, at most times, one type 1 add tile. hasVideo, the
     * permission callbacks and the publish button all read its data.
     */
    private FeedbackAdapter adapter;
    /**
     * Entry count taken inside the grid click handler; nothing else reads it.
     */
    private int itemCount;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new PublishPresenter();
        return presenter;
    }

    @Override
    protected View getTitleView() {
        return null;
    }

    @Override
    protected void readExtras(Bundle bundle) {
        // getInt yields 0 when the extra is missing, and setupPublishViews then treats the screen
        // as a request post, since any value other than 1 is.
        publishType = bundle.getInt("EXTRA_PUBLISH_TYPE");
    }

    @Override
    protected boolean isHeaderVisible() {
        return false;
    }

    @Override
    protected void onNetworkChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkReconnected() {

    }

    @Override
    protected boolean isLoadingEnabled() {
        return false;
    }

    @Override
    protected ActionBarConfig createConfig() {
        return null;
    }

    @Override
    protected void initView() {

        // Reads back the category saved by showPublishSuccess after the last successful post: id 0
        // and a null name when none exists.
        goodsTypeId = PreferenceUtil.getInt(context, "PUBLISHID", 0);
        goodsTypeName = PreferenceUtil.getString(context, "PUBLISHNAME", goodsTypeName);
        // With no saved name the label keeps its layout text; the publish button checks that text
        // against "请选择".
        if (goodsTypeName != null) {
            binding.tvGoodsType.setText("已选" + goodsTypeName);
        }

        binding.rlSelGoodsType.setOnClickListener(this);
        setupPublishViews();
        //初始化选择图片的适配器
        ArrayList<FeedbackItem> items = new ArrayList<>();
        // The grid starts with only the add tile.
        items.add(new FeedbackItem(1));
        setupImageGrid(items);
    }

    /**
     * 初始化选择图片的网格列表
     */
    private void setupImageGrid(ArrayList<FeedbackItem> items) {
        adapter = new FeedbackAdapter(items);
        binding.setAdapter(adapter);
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.setLayoutManager(layoutManager);
        // Receives the child clicks that FeedbackAdapter.convert registers: the add container on
        // the tile and the delete icon on a file entry.
        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
                // Reads from the activity's adapter field, not the callback parameter, to get the
                // clicked entry.
                FeedbackItem info = (FeedbackItem) PublishActivity.this.adapter.getData().get(i);
                itemCount = PublishActivity.this.adapter.getData().size();
                switch (info.getItemType()) {
                    case 1:
                        //弹出选择图片的对话框
                        showPickerDialog();
                        break;
                    case 2:
                        //点击减号,删除图片
                        PublishActivity.this.adapter.remove(i);
                        itemCount = PublishActivity.this.adapter.getData().size();
                        // Deleting the only entry, such as a lone video after the tile was
                        // dropped, leaves an empty list, so the add tile is restored at index 0.
                        if (itemCount == 0) {
                            PublishActivity.this.adapter.addData(itemCount, new FeedbackItem(1));
                        } else {
                            FeedbackItem info2 = (FeedbackItem) PublishActivity.this.adapter.getData().get(itemCount - 1);
                            // The tile is appended only if the list is below maxCount+1 and its
                            // last entry is not already a tile. Example: maxCount 9 with nine
                            // images (tile trimmed); deleting one leaves 8, 8 < 10, so the tile
                            // returns.
                            if (itemCount < PublishActivity.this.adapter.getMaxCount() + 1 && info2.getItemType() != 1) {
                                PublishActivity.this.adapter.addData(itemCount, new FeedbackItem(1));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 显示选择图片的对话框
     */
    private void showPickerDialog() {
        bottomDialog = new BasePickerView(this, R.layout.layout_bottom);
        TextView tvContent1 = (TextView) bottomDialog.findViewById2(R.id.tv_content1);
        TextView tvContent2 = (TextView) bottomDialog.findViewById2(R.id.tv_content2);
        tvContent1.setText("添加图片");
        tvContent2.setText("添加视频");
        tvContent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择照片
                bottomDialog.dismiss();
                // Hides the keyboard for the message field before the permission flow opens the
                // gallery.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.etGoodsMessage.getWindowToken(), 0);
                }
                // showCameraPermission is the matching View2 callback, and it opens the image
                // gallery.
                presenter.requestCameraPermission(PublishActivity.this);
            }
        });
        bottomDialog.findViewById2(R.id.tv_content2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择视频
                bottomDialog.dismiss();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.etGoodsMessage.getWindowToken(), 0);
                }
                // showAudioPermission is the matching View2 callback, and it opens the video
                // gallery.
                presenter.requestAudioPermission(PublishActivity.this);
            }
        });
        bottomDialog.findViewById2(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setOutsideTouchable(true);
        bottomDialog.show();
    }

    /**
     * Checks each non-tile entry's mime type against "video/mp4", the type onActivityResult gives
     * to video files.
     */
    private boolean hasVideo() {
        boolean hasVideo = false;
        List<FeedbackItem> list = adapter.getData();
        for (FeedbackItem item : list) {
            if (item.getItemType() != 1) {
                if (item.getMimeType() == "video/mp4") {
                    hasVideo = true;
                }
            }
        }
        return hasVideo;
    }

    /**
     * Passed to the adapter as maxCount and used to work out how many more images the gallery may
     * return.
     */
    int maxImageCount = 9;//最多上传9张图片

    /**
     * 设置控件
     */
    private void setupPublishViews() {
        // A value of 1 selects the supply wording; every other value, including the default 0,
        // selects the request wording.
        if (publishType == 1) {
            binding.topBar.tvTitle.setText("发布秀货");
            binding.etGoodsMessage.setHint("点击填写供货信息");
        } else {
            binding.topBar.tvTitle.setText("发布求货");
            binding.etGoodsMessage.setHint("点击填写求货信息");
        }
        binding.topBar.ivBack.setOnClickListener(this);
        binding.topBar.tvRight.setVisibility(View.VISIBLE);
        binding.topBar.tvRight.setText("发布");
        binding.topBar.tvRight.setOnClickListener(this);
        binding.rlSelPermission.setOnClickListener(this);
        //监听文本输入
        binding.etGoodsMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Anything past 120 characters, pasted text included, is cut off, and then the
                // remaining count is shown. Example: 130 characters become 120 and the counter
                // shows 0. The delete fires the watcher again, which now finds 120 or fewer
                // characters and stops.
                int maxNum = 120;
                if (editable.length() > maxNum) {
                    editable.delete(maxNum, editable.length());
                }
                int sum = maxNum - editable.length();
                binding.tvCount.setText(String.valueOf(sum));
            }
        });
    }

    @Override
    public void showPublishSuccess(int type, int id, String name) {
        // Saves the published category for the next initView, posts PUBLISH_SUCCESS_TYPE with the
        // post type on EventBus, then closes the screen.
        ToastUtil2.showCenter("发布成功");
        PreferenceUtil.putInt(context, "PUBLISHID", id);
        PreferenceUtil.putString(context, "PUBLISHNAME", name);
        EventBus.getDefault().post(new TaggedValue<>(Constants.PUBLISH_SUCCESS_TYPE, type));
        finish();
    }

    @Override
    public void showPermissionRequest() {
        // Shows the failure toast.
        ToastUtil2.showCenter("发布失败");
    }

    @Override
    public void showImageKeys(List<String> keys) {
        // The text is read now, not when the upload started, so edits made during the upload are
        // published; no video URL is sent.
        String content = binding.etGoodsMessage.getText().toString();
        presenter.publish(content, goodsTypeName, goodsTypeId, keys, null, publishType, isPublic, permissionIds);
    }

    @Override
    public void showVideoUrl(String videoUrl) {
        // Video counterpart of showImageKeys: no image keys, only the uploaded URL.
        String content = binding.etGoodsMessage.getText().toString();
        presenter.publish(content, goodsTypeName, goodsTypeId, null, videoUrl, publishType, isPublic, permissionIds);
    }

    @Override
    public void showCameraPermission() {
        // Images are refused while a video entry is present.
        if (hasVideo()) {
            ToastUtil2.showCenter("不能同时选择视频和图片");
        } else {
            // Set before opening so the adapter trims the list to nine images plus no tile.
            adapter.setMaxCount(maxImageCount);
            // Remaining slots are 9 minus the current entries minus the tile. Example: 3 images
            // plus the tile make 4 entries, so 9 - 3 = 6. selectionMode 2 is multi-select, and the
            // result returns with request code 10.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxImageCount - (adapter.getData().size() - 1))
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .selectionMode(2)
                    .previewImage(true)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .minimumCompressSize(100)
                    .synOrAsy(false)
                    .forResult(10);
        }
    }

    @Override
    public void showAudioPermission() {
        int maxVideoCount = 1;
        int mCount = adapter.getData().size();
        // More than one entry means files are present. If none of them is a video, mixing is
        // refused; otherwise a video is already picked. With only the tile (1 entry), the picker
        // opens.
        if (mCount > maxVideoCount && !hasVideo()) {
            ToastUtil2.showCenter("不能同时选择视频和图片");
        } else {
            if (mCount > maxVideoCount) {
                //只能上传一个视频文件
                ToastUtil2.showCenter("只能上传一个视频文件");
            } else {
                // maxCount 1 keeps a single entry, so the picked video takes the tile's place.
                adapter.setMaxCount(maxVideoCount);
                // Single selection, limited to 10-second videos for both picked and recorded
                // clips; the result returns with request code 10.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(1)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .videoMaxSecond(10)
                        .recordVideoSecond(10)
                        .minimumCompressSize(100)
                        .forResult(10);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_GOODS_TYPE://选择的品类
                    goodsTypeName = data.getStringExtra("EXTRA_GOODS_TYPE_NAME");
                    goodsTypeId = data.getIntExtra("EXTRA_GOODS_TYPE_ID", -1);
                    binding.tvGoodsType.setText("已选" + goodsTypeName);
                    break;
                case Constants.REQUEST_PERMISSION_TYPE:
                    //permissionType == 1 公开，否则部分可见
                    permissionType = data.getIntExtra("EXTRA_PERMISSION_TYPE", -1);
                    // Type 1 means public; any other value, including -1 for a missing extra,
                    // means partly visible.
                    if (permissionType == 1) {
                        isPublic = true;
                    } else {
                        isPublic = false;
                    }
                    permissionIds = data.getStringArrayListExtra("EXTRA_PERMISSION_TYPE_ID");
                    permissionNames = data.getStringArrayListExtra("EXTRA_PERMISSION_TYPE_NAME");
                    if (permissionType == 1) {
                        binding.tvPermission.setText("公开");
                    } else {
                        binding.tvPermission.setText("部分可见");
                    }
                    break;
                case 10:
                    // 图片、视频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<File> mList = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        //压缩后的文件路径
                        String path = media.getCompressPath();
                        // Uses the compressed file when one was made; otherwise uses the original
                        // path.
                        if (path == null) {
                            //原始文件路径
                            path = media.getPath();
                        }
                        File file = new File(path);
                        mList.add(file);
                        String type = "image/jpeg";
                        // A video first removes index 0, the add tile when the list held only the
                        // tile, so the video becomes the sole entry.
                        if (FileUtils.isVideoFile(file)) {
                            type = "video/mp4";
                            adapter.remove(0);//只能添加一个视频，先移除首项
                        }
                        // Each pick is inserted at index 0, so the tile stays last and, within one
                        // batch, later picks come before earlier ones.
                        adapter.addData(0, new FeedbackItem(2, file, type));
                    }


                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                //发布
                if (publishType == 2 && User.getInstance().getRoleType() == 1) {//供货商不能求货
                    ToastUtil2.showCenter("供货商不能发布求货信息");
                    break;
                }
                // A category label still showing its placeholder means no category was chosen.
                if (binding.tvGoodsType.getText().toString().equals("请选择")) {
                    ToastUtil2.showCenter("请选择品类");
                    break;
                }
                String content = binding.etGoodsMessage.getText().toString();
                List<FeedbackItem> list = adapter.getData();
                ArrayList<File> files = new ArrayList<>();
                File file_ = null;
                // Splits the entries: images are collected, and a video is kept on its own, with
                // the last video found winning. The tile has no file and is skipped.
                for (FeedbackItem item : list) {
                    if (item.getFile() != null) {
                        if (FileUtils.isVideoFile(item.getFile())) {
                            file_ = item.getFile();
                            continue;
                        }
                        files.add(item.getFile());
                    }
                }
                // Refuses a post with no text, no images and no video.
                if (TextUtils.isEmpty(content) && files.size() == 0 && file_ == null) {
                    ToastUtil2.showCenter("发布内容不能为空");
                    break;
                }
                // Images are checked first: uploadImages runs, and publishing continues in
                // showImageKeys.
                if (files.size() > 0) {
                    presenter.uploadImages(files);
                } else if (file_ != null) {
                    HudUtil.showHud("请稍候...");
                    //压缩视频+上传视频
                    Log.i("PublishActivity", "压缩前大小 = " + formatFileSize(file_.getAbsolutePath()));
                    // Output path in the public Downloads directory, named VID_ plus the current
                    // time in yyyyMMdd_HHmmss form, formatted with the device locale.
                    String outPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", getCurrentLocale()).format(new Date()) + ".mp4";
                    // Final copy so the onFail callback can still reach the original video.
                    final File srcFile = file_;
                    com.iceteck.silicompressorr.VideoCompress.compressVideoLow(file_.getAbsolutePath(), outPath, new com.iceteck.silicompressorr.VideoCompress.CompressListener() {
                        @Override
                        public void onStart() {
                            logTime(System.currentTimeMillis(), "开始时间");
                        }

                        @Override
                        public void onSuccess() {
                            logTime(System.currentTimeMillis(), "结束时间");
                            Log.i("PublishActivity", "压缩后大小 = " + formatFileSize(outPath));
                            // Only on completion is the compressed file uploaded; on failure
                            // the original file is uploaded instead.
                            File mFile = new File(outPath);
                            // After compression succeeds, the compressed output is uploaded;
                            // publishing continues in showVideoUrl.
                            presenter.uploadVideo(mFile);
                        }

                        @Override
                        public void onFail() {
                            logTime(System.currentTimeMillis(), "失败失败");
                            // If compression fails, the uncompressed original is uploaded instead.
                            presenter.uploadVideo(srcFile);
                        }

                        @Override
                        public void onProgress(float floatValue) {
                            Log.i("PublishActivity", String.valueOf(floatValue) + "%");
                        }
                    });
                } else if (!TextUtils.isEmpty(content)) {
                    // Text-only post, published with no upload step.
                    presenter.publish(content, goodsTypeName, goodsTypeId, null, null, publishType, isPublic, permissionIds);
                }
                break;
            case R.id.rl_sel_goods_type:
                //选择品类
                if (binding.tvGoodsType.getText().equals("请选择")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_PUBLISH_TYPE", publishType);
                    startForResult(SelGoodsTypeActivity.class, Constants.REQUEST_GOODS_TYPE, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_PUBLISH_TYPE", publishType);
                    bundle.putInt("EXTRA_PUBLISH_ID", goodsTypeId);
                    bundle.putString("EXTRA_PUBLISH_NAME", goodsTypeName);
                    startForResult(SelGoodsTypeActivity.class, Constants.REQUEST_GOODS_TYPE, bundle);
                }
                break;
            case R.id.rl_sel_permission:
                //选择权限，完善店铺信息才可以操作
                if (User.getInstance().isHasShopStallInfo()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("text", binding.tvPermission.getText().toString());
                    bundle.putStringArrayList("cityName", permissionNames);
                    bundle.putStringArrayList("cityId", permissionIds);
                    startForResult(SendPermissionActivity.class, Constants.REQUEST_PERMISSION_TYPE, bundle);
                } else {
                    // Users without that info are shown a prompt dialog instead.
                    DialogHelper dh = new DialogHelper(context, this);
                    dh.showCompleteInfoDialog("未完善店铺信息,暂时无法使用此功能,请先完善店铺信息");
                }
                break;
            default:
                break;
        }
    }

    /**
     * API 24 and later read the first entry of the locale list; older versions read config.locale.
     */
    private Locale getCurrentLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale;
        if (Build.VERSION.SDK_INT >= 24) {
            sysLocale = getLocaleApi24(config);
        } else {
            sysLocale = getLocaleBelowApi24(config);
        }
        return sysLocale;
    }

    @TargetApi(24)
    public static Locale getLocaleApi24(Configuration config) {
        return config.getLocales().get(0);
    }

    public static Locale getLocaleBelowApi24(Configuration config) {
        return config.locale;
    }


    /**
     * Size in MB as a float; example: 5,242,880 bytes gives "5.0MB". A missing file gives "0 MB".
     */
    private String formatFileSize(String filePath) {
        File mFile = new File(filePath);
        return !mFile.exists() ? "0 MB" : ((float) mFile.length() / 1024.0f / 1024.0f + "MB");
    }

    /**
     * Logs the label and the timestamp, formatted with the default locale.
     */
    private void logTime(Long mLong, String str) {
        String date_formatter = "yyyy-MM-dd HH:mm:ss";
        Log.i("PublishActivity", str + " = " + new SimpleDateFormat(date_formatter).format(new Date(mLong)));
    }

}
