/*
 * Shows a chat conversation on top of the EaseUI chat fragment. When the arguments carry topic
 * text or images, it adds a banner above the conversation with a hint line, a tappable span and a
 * preview of the topic, plus a button that sends the topic as a photo-and-text message. The send
 * handlers switch the message list to PhotoTextRowProvider, so messages whose "type" attribute is
 * 1 or 2 render with EaseChatRowPhotoAndText. Three extend-menu items ask for runtime permissions
 * before opening the camera, the gallery picker or ImageGridActivity. onActivityResult maps each
 * request code back to sending image or video messages, and openCamera leaves cameraUri for that
 * handler to read.
 */
package com.melrelor.android.wl.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.support.v4.content.FileProvider;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.GoodsImageBean;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowPhotoAndText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.PathUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.ui.chat.video.ImageGridActivity;
import com.melrelor.android.wl.ui.send.SendGoodsActivity;
import com.melrelor.android.wl.util.FileUtils;
import com.melrelor.android.wl.util.ImageLoader;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.util.ImageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Serves as its own chat helper, so the base fragment's hooks for row providers, message
 * attributes, avatar clicks and bubble clicks land in the overrides below.
 */
public class TopicChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper, EaseChatFragment.OnMessageSendListener {

    /**
     * A single instance created in registerExtendMenuItem and shared by all three menu items; it
     * tells them apart by itemId.
     */
    private ExtendMenuClickListener extendMenuListener;
    /**
     * The file Uri of the image the camera is told to write. openCamera sets it and
     * onActivityResult case 10 reads its path, because that handler never takes the image location
     * from the returned intent.
     */
    private Uri cameraUri;

    /**
     * The four topic fields come from the fragment arguments in setUpView and are copied into the
     * message attributes when a send button is pressed.
     */
    private int topicId;
    private int topicType;
    private String topicContent;
    private ArrayList<GoodsImageBean> topicImages;
    /**
     * Assigned only when the banner is inflated; otherwise both stay null.
     */
    private ViewStub topicStub;
    private View topicView;

    @Override
    protected void setUpView() {
        // Registered before super.setUpView() runs, so the helper is already in place while the
        // base class sets itself up.
        setChatFragmentHelper(this);
        //初始化父类的布局以及信息
        super.setUpView();
        //自己的这边在父类后调用
        hideTitleBar();

        // A missing int key reads as 0, and a missing content string or image list reads as null;
        // the checks below treat null as "no topic".
        Bundle bundle = getArguments();
        topicType = bundle.getInt("EXTRA_TOPIC_TYPE");
        topicId = bundle.getInt("EXTRA_TOPIC_ID");
        topicContent = bundle.getString("EXTRA_TOPIC_CONTENT");
        topicImages = bundle.getParcelableArrayList("EXTRA_TOPIC_IMAGE");

        //初始化父类的布局后，为viewstub加载布局
        if (topicContent != null || (topicImages != null && topicImages.size() > 0)) {
            //加载布局，并获取
            topicStub = getView().findViewById(R.id.vs_topic);
            // Reached when the text is non-null or at least one image exists. A non-null empty
            // string also gets here, which is why the last branch below can still hide both
            // panels.
            topicView = topicStub.inflate();
            //获取上面的温馨提示的文字控件,并且为TextView里的一些文字加载指定字体颜色
            TextView tvTopicHint = topicView.findViewById(R.id.tv_topic_hint);
            // The span offsets are counted over this 37-character string. Ranges 0–15, 17–23 and
            // 30–37 are white, 15–17 (the word for "transfer") is orange, and 23–30 is teal and
            // tappable. Any edit to the text requires recounting every range.
            SpannableStringBuilder styledText = new SpannableStringBuilder("云达运温馨提示：不要贸然向对方转账，发货可使用云达运代垫货款或代收货款功能");
            styledText.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0,
                    15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#f5630c")), 15,
                    17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 17,
                    23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 30,
                    37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //为文字加载点击事件
            tvTopicHint.setMovementMethod(LinkMovementMethod.getInstance());
            // Taps reach SendGoodsSpan.onClick only because LinkMovementMethod was set on the
            // TextView above; without it the span would draw but ignore clicks.
            styledText.setSpan(new SendGoodsSpan(), 23, 30,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#105b64")), 23,
                    30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置文字信息
            tvTopicHint.setText(styledText);
            //分别获取三个布局文件
            if (!TextUtils.isEmpty(topicContent) && topicImages != null && topicImages.size() > 0) {
                // Case with both text and images: the text-plus-image panel is shown and the
                // image-only panel hidden.
                RelativeLayout rlConnect = getView().findViewById(R.id.rl_connect);
                RelativeLayout rlPhotoConnect = getView().findViewById(R.id.rl_photo_connect);
                ImageView ivImage = getView().findViewById(R.id.iv_image);
                TextView tvText = getView().findViewById(R.id.tv_text);
                Button btnSend = getView().findViewById(R.id.btn_send);
                //控制布局文件的隐藏和显示
                rlConnect.setVisibility(View.VISIBLE);
                rlPhotoConnect.setVisibility(View.GONE);
                //设置图片信息，判断是否为视频
                if (topicImages.get(0).getFileType() == 1) {
                    // Only the first image is previewed. A fileType of 1 goes through
                    // ImageHelper.thumbnailUrl; any other value gets a fixed query string appended
                    // to the raw URL.
                    ImageLoader.getInstance().display(ImageHelper.thumbnailUrl(topicImages.get(0).getUrlPath().toString()), ivImage);
                } else {
                    ImageLoader.getInstance().display(topicImages.get(0).getUrlPath().toString() + "?vframe/jpg/offset/0/w/360/h/360", ivImage);
                }
                //加载文字信息
                tvText.setText(topicContent);
                //为按钮添加点击事件
                btnSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //创建自定义的实体类
                        messageList.init(toChatUsername, chatType, new PhotoTextRowProvider());
                        //send message
                        EMMessage message = EMMessage.createTxtSendMessage(topicContent, toChatUsername);
                        // Of these three attributes, only "type" is read in this file, by
                        // PhotoTextRowProvider.
                        message.setAttribute("is_photo_text", true);
                        message.setAttribute("type", topicType);
                        message.setAttribute("id", topicId);
                        JSONArray jsonArray1 = new JSONArray();
                        // Builds one JSON object per image in list order. If a put throws, the
                        // error is logged and the partly filled object is still appended, so the
                        // array length always equals topicImages.size().
                        for (int j = 0; j < topicImages.size(); j++) {
                            JSONObject object = new JSONObject();
                            GoodsImageBean imgBean = topicImages.get(j);
                            try {
                                object.put("fileType", imgBean.getFileType());
                                object.put("urlPath", imgBean.getUrlPath());
                                object.put("goodsId", imgBean.getGoodsId());

                            } catch (Exception e) {
                                Log.e("TAG", e.getMessage());
                            }
                            jsonArray1.put(object);
                        }
                        message.setAttribute("circleImages", jsonArray1);
                        message.setAttribute("text", topicContent);
                        // The message goes straight to the chat manager rather than through a send
                        // method of this class.
                        EMClient.getInstance().chatManager().sendMessage(message);
                    }
                });
            }
            // Image-only case: the panels swap visibility and the preview uses iv_photo_image.
            if (TextUtils.isEmpty(topicContent) && topicImages != null && topicImages.size() > 0) {
                RelativeLayout rlConnect = getView().findViewById(R.id.rl_connect);
                RelativeLayout rlPhotoConnect = getView().findViewById(R.id.rl_photo_connect);
                ImageView iv_photo_image = getView().findViewById(R.id.iv_photo_image);
                Button btnSend = getView().findViewById(R.id.btn_photo_send);
                //控制布局文件的隐藏和显示
                rlConnect.setVisibility(View.GONE);
                rlPhotoConnect.setVisibility(View.VISIBLE);
                // The suffix depends on the first item's fileType, as in the branch above.
                if (topicImages.get(0).getFileType() == 1) {
                    ImageLoader.getInstance().display(ImageHelper.thumbnailUrl(topicImages.get(0).getUrlPath().toString()), iv_photo_image);
                } else {
                    ImageLoader.getInstance().display(topicImages.get(0).getUrlPath().toString() + "?vframe/jpg/offset/0/w/360/h/360", iv_photo_image);
                }
                //为按钮添加点击事件
                btnSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //创建自定义的实体类
                        messageList.init(toChatUsername, chatType, new PhotoTextRowProvider());
                        //send message
                        EMMessage message = EMMessage.createTxtSendMessage(" ", toChatUsername);
                        message.setAttribute("is_photo_text", true);
                        message.setAttribute("type", topicType);
                        message.setAttribute("id", topicId);
                        JSONArray jsonArray1 = new JSONArray();
                        for (int j = 0; j < topicImages.size(); j++) {
                            JSONObject object = new JSONObject();
                            GoodsImageBean imgBean = topicImages.get(j);
                            try {
                                object.put("fileType", imgBean.getFileType());
                                object.put("urlPath", imgBean.getUrlPath());
                                object.put("goodsId", imgBean.getGoodsId());

                            } catch (Exception e) {
                                Log.e("TAG", e.getMessage());
                            }
                            jsonArray1.put(object);
                        }
                        message.setAttribute("circleImages", jsonArray1);
                        message.setAttribute("text", "");
                        EMClient.getInstance().chatManager().sendMessage(message);
                    }
                });
            }
            // Hides both panels when there is no text and no image. When there is text but no
            // image, none of the three branches runs, so both panels keep the visibility set in
            // their layout.
            if (TextUtils.isEmpty(topicContent) && (topicImages == null || topicImages.size() <= 0)) {
                RelativeLayout rlConnect = getView().findViewById(R.id.rl_connect);
                RelativeLayout rlPhotoConnect = getView().findViewById(R.id.rl_photo_connect);
                //控制布局文件的隐藏和显示
                rlConnect.setVisibility(View.GONE);
                rlPhotoConnect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMessageSend(EMMessage message) {

    }

    @Override
    public void onResendMessage(EMMessage message) {

    }

    @Override
    protected void registerExtendMenuItem() {
        // The ids 11, 12 and 13 are the values ExtendMenuClickListener switches on: video, camera
        // and album by their labels.
        extendMenuListener = new ExtendMenuClickListener();
        inputMenu.registerExtendMenuItem("视频", R.drawable.em_chat_video_selector, 11, extendMenuListener);
        inputMenu.registerExtendMenuItem("拍照", R.drawable.ease_chat_takepic_selector, 12, extendMenuListener);
        inputMenu.registerExtendMenuItem("相册", R.drawable.ease_chat_image_selector, 13, extendMenuListener);
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //设置扩展属性
        message.setAttribute("em_force_notification", true);
    }

    @Override
    public void onEnterToChatDetails() {
        //进入聊天设置页面
    }

    @Override
    public void onAvatarClick(String username) {
        //点击头像的回调

    }

    @Override
    public void onAvatarLongClick(String username) {
        //长按头像的回调

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息气泡点击事件的回调
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息气泡长按事件的回调
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return true;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }

    private void openImageGallery() {
        // Lets the user pick 1 to 9 images in a 3-column grid, with compression on. The result
        // comes back under request code 101, where the compressed path is preferred over the
        // original.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewImage(true)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(101);
    }

    private void openCamera() {
        // If no app can handle the capture intent, nothing happens and no message is shown.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // A null file aborts before cameraUri changes, so cameraUri keeps whatever value it
            // had before.
            File imgFile = FileUtils.createFile(FileUtils.FileType.IMG);
            if (imgFile == null) {
                return;
            }
            if (imgFile != null) {
                cameraUri = Uri.fromFile(imgFile);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(cameraIntent, 10);
            } else {
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileProvider", imgFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(cameraIntent, 10);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so the base fragment can handle its own request codes; this switch only
        // acts on 10, 11 and 101.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and cameraUri keeps its last value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 10:
                    if (cameraUri != null) {
                        sendImageMessage(cameraUri.getPath());
                    }
                    break;
                case 11:
                    if (data != null) {
                        // ImageGridActivity returns the video length under "dur" (0 if absent) and
                        // the file under "path".
                        int duration = data.getIntExtra("dur", 0);
                        String videoPath = data.getStringExtra("path");
                        // The thumbnail file name carries the current time in milliseconds, so
                        // repeated sends do not overwrite each other.
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                // A MICRO_KIND frame is saved as a JPEG at quality 100. The stream
                                // closes in finally before sendVideoMessage, so the thumbnail is
                                // fully written when it is sent. Any exception skips the send and
                                // only prints the stack trace.
                                Bitmap b = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            } finally {
                                fos.close();
                            }
                            sendVideoMessage(videoPath, file.getAbsolutePath(), duration);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 101:

                    // Each picked item becomes its own image message, so choosing three images
                    // sends three messages in selection order.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<Uri> selectedUris = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        String path = media.getCompressPath();
                        if (path == null) {
                            path = media.getPath();
                        }
                        sendImageMessage(path);
                    }
                    break;
            }

        }
    }

    /**
     * Each case requests permissions through RxPermissions, whose request() emits one Boolean that
     * is true only when every listed permission is granted. Case 12 asks for the camera alone;
     * cases 13 and 11 ask for storage and camera together.
     */
    class ExtendMenuClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            switch (itemId) {
                case 12:
                    new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            // The raw Action1 receives the emitted value as Object, and it is cast
                            // back to Boolean here.
                            onPermissionResult((Boolean) o);
                        }

                        public void onPermissionResult(Boolean aBoolean) {
                            if (aBoolean) {
                                openCamera();
                            } else {
                                ToastUtil2.showCenter("您需要开启权限");
                            }
                        }
                    });
                    break;
                case 13:
                    new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA).subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onPermissionResult((Boolean) o);
                        }

                        public void onPermissionResult(Boolean aBoolean) {
                            if (aBoolean) {
                                openImageGallery();
                            } else {
                                ToastUtil2.showCenter("您需要开启权限");
                            }
                        }
                    });
                    break;
                case 11:
                    new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA).subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onPermissionResult((Boolean) o);
                        }

                        public void onPermissionResult(Boolean aBoolean) {
                            if (aBoolean) {
                                // The chosen video comes back through onActivityResult under
                                // request code 11, which reads the "dur" and "path" extras.
                                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                                startActivityForResult(intent, 11);
                            } else {
                                ToastUtil2.showCenter("您需要开启权限");
                            }
                        }
                    });

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Attached to characters 23–30 of the banner hint; a tap starts SendGoodsActivity from the
     * host activity.
     */
    private class SendGoodsSpan extends ClickableSpan {

        @Override
        public void onClick(View v) {
            //打开发货页面
            Log.e("------->","点击了");
            Intent intent = new Intent(getContext(),SendGoodsActivity.class);
            getActivity().startActivity(intent);
        }
    }
    /**
     * Set on the message list only when a topic send button is pressed. After that, every message
     * in the list passes through these methods.
     */
    public class PhotoTextRowProvider implements EaseCustomChatRowProvider {


        /**
         * Declares two custom row types, matching the two values getCustomChatRowType can return,
         * 14 and 15.
         */
        @Override
        public int getCustomChatRowTypeCount() {
            //复杂类型消息，文本+图片多删减自己根据实际修改
            return 2;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only text messages whose int attribute "type" is 1 or 2 qualify; a missing attribute
            // reads as 0 and falls through. For example, a received text message with type 1 gives
            // 14, and the same message sent by this user gives 15.
            if (message.getType() == EMMessage.Type.TXT && (message.getIntAttribute("type",0) == 1 || message.getIntAttribute("type",0) == 2)) {
                //界面类型为图文
                return message.direct() == EMMessage.Direct.RECEIVE ? 14 : 15;
            }
            //不是图文消息，返回0
            return 0;
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Uses the same test as getCustomChatRowType, so every message given a custom type
            // also gets the photo-and-text row.
            if (message.getType() == EMMessage.Type.TXT && (message.getIntAttribute("type",0) == 1 || message.getIntAttribute("type",0) == 2)) {
                return new EaseChatRowPhotoAndText(getActivity(), message, position, adapter);
            }
            //如果这里返回空将使用默认实现
            return null;
        }
    }
}
