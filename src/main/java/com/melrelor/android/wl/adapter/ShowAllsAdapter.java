/*
 * Binds the show-all feed rows: the item goes into the row's binding, and then the location line,
 * chat count, topic label visibility, private-chat button and media area are set by hand. The
 * private-chat button, the user area and the chat-count label are reported as child clicks to the
 * adapter's listener, while the detail area, image grid and video area start activities
 * themselves. Opening the detail screen depends on the current user having a refresh token;
 * otherwise the login screen opens.
 */
package com.melrelor.android.wl.adapter;

import android.content.Intent;
import android.text.TextUtils;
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
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.ui.browser.ImageBrowserActivity;
import com.melrelor.android.wl.ui.discoverdetail.DiscoverDetailActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.video.LocalVideoPlayActivity;
import com.melrelor.android.wl.util.ImageLoader;
import com.melrelor.android.wl.widget.WechatImageLayout;
import com.melrelor.android.wl.util.ImageHelper;

import java.util.List;

public class ShowAllsAdapter extends BaseAdapter2<ShowAllsResponse.ResponseBean.DatasBean> {

    public ShowAllsAdapter(List<ShowAllsResponse.ResponseBean.DatasBean> data) {
        super(R.layout.item_showalls, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShowAllsResponse.ResponseBean.DatasBean item) {
        bindVariable(helper, 65, item);
        final Button privateSpeak = helper.itemView.findViewById(R.id.btn_private_speak);
        TextView address = helper.itemView.findViewById(R.id.tv_date);
        TextView textView = helper.itemView.findViewById(R.id.tv_private_speak_count);
        StringBuffer sb = new StringBuffer();
        // Joins city, market and address with single spaces, each empty or null part becoming "",
        // so the spaces remain: city "A", no market, address "B" gives "A  B" with two spaces.
        sb.append(TextUtils.isEmpty(item.getCityName()) ? "" : item.getCityName()).append(" ").append(TextUtils.isEmpty(item.getMarketName()) ? "" : item.getMarketName()).append(" ").append(TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
        address.setText(sb.toString());
        textView.setText("有" + item.getChatCount() + "发起私聊");

        TextView tvLZ = helper.itemView.findViewById(R.id.tv_text);
        // The label is hidden when the goods topic is null or empty and shown otherwise; both
        // cases are set because rows are recycled.
        if (TextUtils.isEmpty(item.getGoodsTopic())) {
            tvLZ.setVisibility(View.GONE);
        }else {
            tvLZ.setVisibility(View.VISIBLE);
        }

        // Hidden only when the current user's chat user name matches the item's topic name; a null
        // name or a mismatch shows it.
        if (User.getInstance().getEasemobUserName() != null) {
            if (User.getInstance().getEasemobUserName().equals(item.getTopicName())) {
                privateSpeak.setVisibility(View.GONE);
            } else {
                privateSpeak.setVisibility(View.VISIBLE);
            }
        } else {
            privateSpeak.setVisibility(View.VISIBLE);
        }
        // All three ids are registered on every bind, so the adapter's child-click listener must
        // tell them apart by view id.
        helper.addOnClickListener(R.id.btn_private_speak).addOnClickListener(R.id.rl_user).addOnClickListener(R.id.tv_private_speak_count);
        final WechatImageLayout imageLayout = helper.itemView.findViewById(R.id.iv_layout);
        final RelativeLayout videoLayout = helper.itemView.findViewById(R.id.rl_video);
        final LinearLayout linearLayout = helper.itemView.findViewById(R.id.ll_discover_detail);
        ImageView videoImage = helper.itemView.findViewById(R.id.iv_vodeo);
        // The token check runs at click time, not at bind time, so logging in after the row is
        // bound takes effect without a rebind. With a refresh token present, the detail screen
        // gets the item id and type 1; without one, the login screen opens instead.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().getRefreshToken() != null) {
                    Intent intent = new Intent(mContext, DiscoverDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        // The media layouts are reset on every bind, since recycled rows may
        // still hold a previous item's media.
        imageLayout.clearImages();
        videoLayout.setVisibility(View.GONE);
        imageLayout.setVisibility(View.GONE);
        if (item.getGoodsImage() != null) {
            List<GoodsImageBean> list = item.getGoodsImage();
            if (list != null && list.size() > 0) {
                final GoodsImageBean bean = list.get(0);
                // Only the first entry's type counts: 1 adds every entry's thumbnail to the grid,
                // 2 uses the first entry as the video, and other values show no media.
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
                            // The browser gets the item's getImgs list and the tapped position,
                            // not the thumbnail URLs in the grid.
                            intent.putExtra("EXTRA_TOPIC_IMAGE", item.getImgs());
                            intent.putExtra("EXTRA_IMAGE_POSITION", position);
                            mContext.startActivity(intent);
                        }
                    });
                } else if (bean.getFileType() == 2) {
                    videoLayout.setVisibility(View.VISIBLE);
                    // The thumbnail comes from the video URL with a fixed query suffix appended;
                    // playback below uses the URL alone.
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
