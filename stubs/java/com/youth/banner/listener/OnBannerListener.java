// Stand-in for youth Banner's OnBannerListener (com.youth.banner): a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
