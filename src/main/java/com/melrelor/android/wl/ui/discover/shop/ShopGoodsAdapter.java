/*
 * Renders shop products into item_shop_goods rows through data binding. getItemView inflates each
 * row with DataBindingUtil and keeps the binding in the row's tag, and GoodsViewHolder reads it
 * back. convert then binds the product, loads its image with Glide and shows the video badge
 * according to the product type.
 */
package com.melrelor.android.wl.ui.discover.shop;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.ShopResponse;

import java.util.List;

/**
 * 商铺商品 适配器
 */
public class ShopGoodsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ShopResponse.ResponseBean.ProductsBean, ShopGoodsAdapter.GoodsViewHolder> {

  public ShopGoodsAdapter(List<ShopResponse.ResponseBean.ProductsBean> data) {
    super(R.layout.item_shop_goods, data);
  }

  protected void convert(GoodsViewHolder holder, ShopResponse.ResponseBean.ProductsBean item) {
    ViewDataBinding binding = holder.getBinding();
    // 绑定商品数据
    binding.setVariable(65, item);
    // Binds at once so a recycled row does not briefly show the previous product.
    binding.executePendingBindings();
    // Registers the image as a child click target, which ShopActivity's item-child listener
    // handles.
    holder.addOnClickListener(R.id.iv_home_goods);
    ImageView ivHomeGoods= (ImageView) holder.getView(R.id.iv_home_goods);
    ImageView logo= (ImageView) holder.getView(R.id.iv_video_logo);
    // Type 1 hides the badge and type 2 shows it. Any other type leaves the image and badge as the
    // recycled row had them.
    switch (item.getType()) {
      case 1:
        com.bumptech.glide.Glide.with(mContext).load(item.getPath()).into(ivHomeGoods);
        logo.setVisibility(View.GONE);

        break;
      case 2:
        com.bumptech.glide.Glide.with(mContext).load(item.getPath()).into(ivHomeGoods);
        logo.setVisibility(View.VISIBLE);
        break;
    }


  }










  protected GoodsViewHolder createViewHolder(View view) {
    return new GoodsViewHolder(view);
  }

  @Override
  protected View getItemView(int layoutId, ViewGroup parent) {
    ViewDataBinding binding = android.databinding.DataBindingUtil.inflate(mLayoutInflater, layoutId, parent, false);
    // DataBindingUtil returns null for a layout without data binding, so plain inflation is used
    // in that case.
    if (binding == null) {
      return super.getItemView(layoutId, parent);
    }else {
      View view = binding.getRoot();
      view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
      return view;
    }

  }

  @Override
  protected GoodsViewHolder createBaseViewHolder(View view) {
    return createViewHolder(view);
  }


  public class GoodsViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public GoodsViewHolder(View view) {
      super(view);
    }

    public ViewDataBinding getBinding() {
      return (ViewDataBinding) getConvertView().getTag(R.id.BaseQuickAdapter_databinding_support);
    }
  }


}
