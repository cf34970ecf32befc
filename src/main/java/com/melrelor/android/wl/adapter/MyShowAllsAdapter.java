/*
 * Binds a list of show-item responses into rows inflated through Android data binding, and shows
 * each item's media either as an image grid or as a video thumbnail. getItemView inflates the
 * layout and tags the root with its binding, and createBaseViewHolder wraps the view in
 * MyShowAllsHolder. convert casts to that holder so bindData can read the binding back from the
 * tag. Clicks on the delete and chat-count views are registered as child clicks for the adapter's
 * listener, while image and video taps start the browser or player activity directly.
 */
package com.melrelor.android.wl.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;
import com.melrelor.android.wl.ui.browser.ImageBrowserActivity;
import com.melrelor.android.wl.ui.video.LocalVideoPlayActivity;
import com.melrelor.android.wl.util.ImageLoader;
import com.melrelor.android.wl.widget.WechatImageLayout;
import com.melrelor.android.wl.util.ImageHelper;

import java.util.List;

public class MyShowAllsAdapter extends BaseQuickAdapter<MyShowAllsResponse.ResponseBean.DataBean, BaseViewHolder> {
    public MyShowAllsAdapter(List list) {
        super(R.layout.item_my_show_alls, list);
    }

    /**
     * Returning MyShowAllsHolder here is what lets convert cast the holder without a
     * ClassCastException.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyShowAllsResponse.ResponseBean.DataBean item) {
        MyShowAllsHolder myHolder = (MyShowAllsHolder) holder;
        bindData(myHolder, item);
    }

    protected void bindData(MyShowAllsHolder holder, MyShowAllsResponse.ResponseBean.DataBean item) {
        final ViewDataBinding dataBinding = holder.getBinding();
        // Sets binding variable 65 to the item and flushes at once, so the row shows this item's
        // data before the manual view updates below rather than on a later frame.
        dataBinding.setVariable(65, item);
        dataBinding.executePendingBindings();

        holder.addOnClickListener(R.id.iv_delete_shop).addOnClickListener(R.id.tv_right);
        TextView privateSpeak = (TextView) holder.getView(R.id.tv_right);
        privateSpeak.setText("有" + item.getChatCount() + "人发起私聊");
        final WechatImageLayout imageLayout = holder.itemView.findViewById(R.id.iv_layout);
        final RelativeLayout videoLayout = holder.itemView.findViewById(R.id.rl_video);
        ImageView videoImage = holder.itemView.findViewById(R.id.iv_vodeo);
        // Recycled rows may still carry the previous item's images and visibility, so both media
        // views are cleared and hidden before the current item decides which one to show.
        imageLayout.clearImages();
        videoLayout.setVisibility(View.GONE);
        imageLayout.setVisibility(View.GONE);
        List<MyShowAllsResponse.ResponseBean.DataBean.GoodsImageBean> getGoodsImage = item.getGoodsImage();
        if (getGoodsImage != null && getGoodsImage.size() > 0) {
            final MyShowAllsResponse.ResponseBean.DataBean.GoodsImageBean goodsImageBean = getGoodsImage.get(0);
            // Only the first entry's file type picks the mode: 1 shows every entry as thumbnails,
            // 2 shows the first entry as a video, and any other value leaves both hidden.
            if (goodsImageBean.getFileType() == 1) {
                imageLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < getGoodsImage.size(); i++) {
                    String url = item.getGoodsImage().get(i).getUrlPath();
                    imageLayout.addImage(ImageHelper.thumbnailUrl(url));
                }
                imageLayout.setOnItemClickListener(new WechatImageLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(mContext, ImageBrowserActivity.class);
                        // The browser gets the item's image URL list, not the thumbnail URLs added
                        // above, and the tapped position indexes into it.
                        intent.putExtra("EXTRA_TOPIC_IMAGE", item.getImgUrls());
                        intent.putExtra("EXTRA_IMAGE_POSITION", position);
                        mContext.startActivity(intent);
                    }
                });
            } else if (goodsImageBean.getFileType() == 2) {
                videoLayout.setVisibility(View.VISIBLE);
                // A fixed query suffix is appended to the video URL and the result is loaded as
                // the thumbnail; tapping plays the unmodified URL.
                ImageLoader.getInstance().display(goodsImageBean.getUrlPath() + "?vframe/jpg/offset/0/w/360/h/360", videoImage);
                videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent intent = new Intent(mContext, LocalVideoPlayActivity.class);
                        intent.putExtra("EXTRA_VIDEO_URL", goodsImageBean.getUrlPath());
                        mContext.startActivity(intent);
                    }
                });
            }
        }


    }

    protected MyShowAllsHolder createViewHolder(View view) {
        return new MyShowAllsHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // A null binding falls back to the base class's plain inflation, and then no binding tag
        // is set, so getBinding returns null for such rows.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    public class MyShowAllsHolder extends BaseViewHolder {

        public MyShowAllsHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Reads back the binding stored under the support tag key by getItemView.
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
