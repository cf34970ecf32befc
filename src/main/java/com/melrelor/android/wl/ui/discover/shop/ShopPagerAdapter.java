/*
 * Serves a fixed list of prebuilt views as ViewPager pages: each view is added to the container
 * when shown, returned as its own key, matched by identity and removed when destroyed.
 */
package com.melrelor.android.wl.ui.discover.shop;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 适配器
 */
public class ShopPagerAdapter extends PagerAdapter {

  private List<View> images;

  public ShopPagerAdapter(List<View> images) {
    this.images = images;
  }

  @Override
  public int getCount() {
    return images.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return addPage(container, position);
  }

  @Override
  public boolean isViewFromObject(View v, Object o) {
    return v == o;
  }

  public View addPage(ViewGroup container, int position) {
    // The view itself is the page object, so isViewFromObject can compare by reference.
    container.addView(images.get(position));
    return images.get(position);
  }
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }


}
