/*
 * Binds product detail rows through data binding: getItemView inflates each row with
 * DataBindingUtil and stores the binding in the root view's tag, and ViewHolder.getBinding reads
 * it back. convert then sets the item on that binding, applies it immediately, and loads the
 * item's image with Glide, showing a video logo for video items.
 */
package com.melrelor.android.wl.ui.discover.shopdetail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.ShopDetailResponse;

import java.util.List;

public class ShopDetailAdapter extends BaseQuickAdapter<ShopDetailResponse.ResponseBean.ProductDetailListBean, ShopDetailAdapter.ViewHolder> {

    /**
     * Every row uses R.layout.item_shop_detail.
     */
    public ShopDetailAdapter(List data) {
        super(R.layout.item_shop_detail, data);
    }

    /**
     * Layouts without data binding give a null binding and fall back to the base inflation, which
     * stores no tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view;
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (viewDataBinding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = viewDataBinding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, viewDataBinding);
        }
        return view;
    }

    @Override
    protected ViewHolder createBaseViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void convert(ViewHolder helper, ShopDetailResponse.ResponseBean.ProductDetailListBean item) {
        ViewDataBinding viewDataBinding = helper.getBinding();
        // 65 is the binding variable id of the item
        viewDataBinding.setVariable(65, item);
        // Applies the new item now rather than on the next frame, so a recycled row does not show
        // the previous item's values.
        viewDataBinding.executePendingBindings();
        ImageView goodsImageView = (ImageView) helper.getView(R.id.iv_shop_detail_goods);
        ImageView videoLogoView = (ImageView) helper.getView(R.id.iv_video_logo);
        // Type 1 loads the image and hides the video logo, type 2 loads it and shows the logo;
        // other types leave both views as they were.
        switch (item.getType()) {
            case 1:
                Glide.with(mContext).load(item.getPath()).into(goodsImageView);
                videoLogoView.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(mContext).load(item.getPath()).into(goodsImageView);
                videoLogoView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
