/*
 * Builds topic list rows from data-bound item_showalls layouts. getItemView stores each row's
 * binding in the root view's tag, and ShowAllViewHolder hands it back to convert. After binding
 * the item, convert fills the location text, the chat count and the private chat button by hand.
 * It then resets the media area and shows an image grid or a video preview, chosen by the first
 * attachment. Its listeners open the detail, login, image browser or video player screens.
 */
package com.melrelor.android.wl.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.model.GoodsImageBean;
import com.melrelor.android.wl.R;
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

/**
 * 话题列表适配器
 *
 */
public class ShowAllAdapter extends BaseQuickAdapter<ShowAllsResponse.ResponseBean.DatasBean,ShowAllAdapter.ShowAllViewHolder> {

    public ShowAllAdapter(List data) {
        super(R.layout.item_showalls, data);
    }

    @Override
    protected void convert(ShowAllViewHolder holder, final ShowAllsResponse.ResponseBean.DatasBean item) {

        ViewDataBinding binding = holder.getBinding();
        // 绑定VM
        binding.setVariable(65, item);
        // Applies the binding now, so the values it sets are in place before the manual changes
        // below.
        binding.executePendingBindings();

        /**
         * 绑定点击事件
         */

        holder.addOnClickListener(R.id.btn_private_speak);
        // The private chat button, user area and chat count text each send their clicks to the
        // adapter's item child click listener, not to the row click.
        holder.addOnClickListener(R.id.rl_user);
        holder.addOnClickListener(R.id.tv_private_speak_count);
        Button privateSpeak = holder.itemView.findViewById(R.id.btn_private_speak);
        TextView mTvDate = holder.itemView.findViewById(R.id.tv_date);
        TextView mTvPrivateSpeakCount = holder.itemView.findViewById(R.id.tv_private_speak_count);
        // 获取手动添加数据 纯文本或者文本和图片
        TextView mTvText = holder.itemView.findViewById(R.id.tv_text);
        // TextUtils.isEmpty counts both a null and an empty topic as missing, and either one hides
        // tv_text.
        if (TextUtils.isEmpty(item.getGoodsTopic()) ){
            mTvText.setVisibility(View.GONE);
        } else{
            mTvText.setVisibility(View.VISIBLE);
        }

        //绑定市场描述
        StringBuffer mSbMarketName = new StringBuffer();
        // A missing part becomes an empty string, but both spaces are always added: city A, no
        // market and address B give "A  B" with two spaces.
        mSbMarketName
                .append(TextUtils.isEmpty(item.getCityName()) ? "":item.getCityName())
                .append(" ")
                .append(TextUtils.isEmpty(item.getMarketName()) ? "":item.getMarketName())
                .append(" ")
                .append(TextUtils.isEmpty(item.getShopAddress()) ? "":item.getShopAddress());

        // The location text goes into tv_date. The chat count below is concatenated as it is, so a
        // count of 3 reads 有3发起私聊.
        mTvDate.setText(mSbMarketName.toString());

        //绑定发起的私聊数
        mTvPrivateSpeakCount.setText("有"+item.getChatCount()+"发起私聊");

        // The button is hidden only when the current user's chat name equals the item's topic
        // name. Every other case sets it visible explicitly, so a recycled row never keeps an
        // earlier hidden state.
        if (User.getInstance().getEasemobUserName()!=null){
            if (User.getInstance().getEasemobUserName().equals(item.getTopicName())){
                privateSpeak.setVisibility(View.GONE);
            }else{
                privateSpeak.setVisibility(View.VISIBLE);
            }
        }else{
            privateSpeak.setVisibility(View.VISIBLE);
        }

        // 绑定动态加载的图片
        WechatImageLayout mIvLayout = holder.itemView.findViewById(R.id.iv_layout);
        RelativeLayout mRlVideo = holder.itemView.findViewById(R.id.rl_video);
        LinearLayout mAllLayout = holder.itemView.findViewById(R.id.ll_discover_detail);
        ImageView mIvvodeo =  holder.itemView.findViewById(R.id.iv_vodeo);
        // The row may come from another item, so old images are cleared and both media areas
        // hidden before the attachment picks which one to show again.
        mIvLayout.clearImages();
        mIvLayout.setVisibility(View.GONE); // 图片或文本
        mRlVideo.setVisibility(View.GONE); //展示视频

        // A non-null refresh token counts as signed in: the detail screen gets the item id and
        // type 2; without one, the login screen opens.
        mAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转踩的详情
                if(User.getInstance().getRefreshToken() != null) {
                    Intent intent = new Intent(mContext, DiscoverDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                }else{
                    // 去登录
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        List<GoodsImageBean> imageBeans = item.getGoodsImage();

        // Only the first attachment's file type decides: type 1 puts every attachment into the
        // grid as a thumbnail, and type 2 previews only the first as video. A null or empty list,
        // or any other type, leaves both areas hidden.
        if (imageBeans!=null){
            if (imageBeans.size() > 0) {
                final GoodsImageBean goodsImageBean = imageBeans.get(0);
                if (goodsImageBean.getFileType()==1){//图片
                    mIvLayout.setVisibility(View.VISIBLE);
                    for (int i=0;i<imageBeans.size();i++){
                        mIvLayout.addImage(ImageHelper.thumbnailUrl(item.getGoodsImage().get(i).getUrlPath()));
                    }
                    mIvLayout.setOnItemClickListener(new WechatImageLayout.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int index) {
                            // 去大图
                            Intent intent = new Intent(mContext, ImageBrowserActivity.class);
                            // The browser gets item.getImgs() and the tapped grid index, not the
                            // thumbnail URLs added above.
                            intent.putExtra("EXTRA_TOPIC_IMAGE", item.getImgs());
                            intent.putExtra("EXTRA_IMAGE_POSITION", index);
                            mContext.startActivity(intent);
                        }
                    });
                }else if (goodsImageBean.getFileType()==2) { //视频
                    // Only the first attachment is previewed and played, even when the list holds
                    // more.
                    mRlVideo.setVisibility(View.VISIBLE);
                    // 展示视频第一帧
                    ImageLoader.getInstance().display(goodsImageBean.getUrlPath()+"?vframe/jpg/offset/0/w/360/h/360",mIvvodeo);
                    mRlVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //去全屏视频播放
                            Intent intent = new Intent(mContext, LocalVideoPlayActivity.class);
                            // The player gets the plain URL, without the query suffix used for the
                            // preview image.
                            intent.putExtra("EXTRA_VIDEO_URL", goodsImageBean.getUrlPath());
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
        }

    }


    /**
     * 每次进来之后创建一个类去映射布局的id
     */
    public class ShowAllViewHolder extends com.chad.library.adapter.base.BaseViewHolder{

        public ShowAllViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // 取出创建视图时存入tag的binding
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);

        }

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // When there is no binding, the base inflation is used and no tag is stored.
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

    @Override
    protected ShowAllViewHolder createBaseViewHolder(View view) {
        // Returns the subclass so that convert() can call getBinding.
        return new ShowAllViewHolder(view);
    }

}
