/*
 * Binds seeking-goods rows from a shop message response: the item goes into the row's binding
 * through BaseAdapter2's bindVariable, and then the chat count, private-chat button and media area
 * are set by hand. Private-chat taps are registered as child clicks for the adapter's listener,
 * while image and video taps open the image browser or video player directly.
 */
package com.melrelor.android.wl.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.model.GoodsImageBean;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseAdapter2;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.ShopMessageResponse;
import com.melrelor.android.wl.ui.browser.ImageBrowserActivity;
import com.melrelor.android.wl.ui.video.LocalVideoPlayActivity;
import com.melrelor.android.wl.util.ImageLoader;
import com.melrelor.android.wl.widget.WechatImageLayout;
import com.melrelor.android.wl.util.ImageHelper;

import java.util.List;

public class SeekingMessageAdapter extends BaseAdapter2<ShopMessageResponse.ResponseBean.SeekingGoods> {
    public SeekingMessageAdapter(List<ShopMessageResponse.ResponseBean.SeekingGoods> list) {
        super(R.layout.item_seeking_message, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopMessageResponse.ResponseBean.SeekingGoods item) {
        bindVariable(holder, 65, item);
        // Registered on every bind, so taps on the button reach the adapter's child-click listener
        // for this row.
        holder.addOnClickListener(R.id.btn_private_speak);
        final Button privateSpeak = holder.itemView.findViewById(R.id.btn_private_speak);
        TextView textView = holder.itemView.findViewById(R.id.tv_private_speak_count);
        textView.setText("有" + item.getChatCount() + "发起私聊");
        // The private-chat button is hidden only when the current user's chat user name equals the
        // item's topic name; a null user name or any mismatch shows it, and both outcomes are set
        // explicitly because rows are recycled.
        if (User.getInstance().getEasemobUserName() != null) {
            if (User.getInstance().getEasemobUserName().equals(item.getTopicName())) {
                privateSpeak.setVisibility(View.GONE);
            } else {
                privateSpeak.setVisibility(View.VISIBLE);
            }
        } else {
            privateSpeak.setVisibility(View.VISIBLE);
        }
        final WechatImageLayout imageLayout = holder.itemView.findViewById(R.id.iv_layout);
        final RelativeLayout videoLayout = holder.itemView.findViewById(R.id.rl_video);
        final LinearLayout linearLayout = holder.itemView.findViewById(R.id.ll_discover_detail);
        ImageView videoImage = holder.itemView.findViewById(R.id.iv_vodeo);
        // The images and both layouts are reset on every bind. An empty or missing list leaves
        // both hidden.
        imageLayout.clearImages();
        videoLayout.setVisibility(View.GONE);
        imageLayout.setVisibility(View.GONE);
        if (item.getGoodsImage() != null) {
            List<GoodsImageBean> list = item.getGoodsImage();
            if (list != null && list.size() > 0) {
                final GoodsImageBean bean = list.get(0);
                // The media choice rests on the first entry alone: type 1 lists every entry's
                // thumbnail URL, type 2 shows the first entry as video, and other types leave both
                // hidden.
                if (bean.getFileType() == 1) {
                    imageLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < list.size(); i++) {
                        String url = item.getGoodsImage().get(i).getUrlPath();
                        imageLayout.addImage(ImageHelper.thumbnailUrl(url));
                    }
                    imageLayout.setOnItemClickListener(new WechatImageLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(mContext, ImageBrowserActivity.class);
                            // The browser receives getImgs rather than the thumbnail list, and the
                            // tapped grid position is passed as the index into it.
                            intent.putExtra("EXTRA_TOPIC_IMAGE", item.getImgs());
                            intent.putExtra("EXTRA_IMAGE_POSITION", position);
                            mContext.startActivity(intent);
                        }
                    });
                } else if (bean.getFileType() == 2) {
                    videoLayout.setVisibility(View.VISIBLE);
                    // The thumbnail is loaded from the video URL with a fixed query suffix
                    // appended, while the click below passes the bare URL to the player.
                    ImageLoader.getInstance().display(bean.getUrlPath() + "?vframe/jpg/offset/0/w/360/h/360", videoImage);
                    videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent intent = new Intent(mContext, LocalVideoPlayActivity.class);
                            intent.putExtra("EXTRA_VIDEO_URL", bean.getUrlPath());
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
        }
    }
}
