/*
 * Stand-in for youth5201314's Banner library (com.youth.banner:banner 1.4.x), which no registry
 * serves: OnBannerListener hears taps on a Banner's images, with the tapped image's position in
 * the list given to Banner.setImages (0-based).
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
