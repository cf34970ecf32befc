package com.melrelor.android.wl.ui.discover.shop;

import android.binding.m;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.ShopResponse;

import java.util.List;

/**
 * 商铺商品 适配器
 */
public class ShopGoodsAdapter extends com.chad.library.a.a.b_2<ShopResponse.ResponseBean.ProductsBean, ShopGoodsAdapter.GoodsViewHolder> {

  public ShopGoodsAdapter(List<ShopResponse.ResponseBean.ProductsBean> data) {
    // Every row is inflated from item_shop_goods.
    super(R.layout.item_shop_goods, data);
  }

  protected void a(GoodsViewHolder holder, ShopResponse.ResponseBean.ProductsBean item) {
    m binding = holder.getBinding();
    // 绑定商品数据
    binding.a(65, item);
    binding.a();
    holder.a(R.id.iv_home_goods);
    ImageView ivHomeGoods= (ImageView) holder.b(R.id.iv_home_goods);
    ImageView logo= (ImageView) holder.b(R.id.iv_video_logo);
    // Both types load the item's path into the main image. Type 2 also shows the video logo. Any
    // other type leaves the image and the logo as the recycled holder last set them.
    switch (item.getType()) {
      case 1:
        com.a.a.c_2.b(b).a(item.getPath()).a(ivHomeGoods);
        logo.setVisibility(View.GONE);

        break;
      case 2:
        com.a.a.c_2.b(b).a(item.getPath()).a(ivHomeGoods);
        logo.setVisibility(View.VISIBLE);
        break;
    }


  }










  protected GoodsViewHolder createViewHolder(View view) {
    return new GoodsViewHolder(view);
  }

  @Override
  protected View a(int layoutId, ViewGroup parent) {
    m binding = android.a.e.a(d, layoutId, parent, false);
    // When no binding is produced for the layout, this falls back to the base view. Otherwise the
    // binding is stored in the view's tag so GoodsViewHolder.getBinding can read it back.
    if (binding == null) {
      return super.a(layoutId, parent);
    }else {
      View view = binding.d();
      view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
      return view;
    }

  }

  @Override
  protected GoodsViewHolder a(View view) {
    return createViewHolder(view);
  }


  public class GoodsViewHolder extends com.chad.library.a.a.c_2 {
    public GoodsViewHolder(View view) {
      super(view);
    }

    public m getBinding() {
      // Reads back the binding stored under the tag key set when the row view was created.
      return (m) d().getTag(R.id.BaseQuickAdapter_databinding_support);
    }
  }


}
