package app.ui;

import android.view.ViewGroup;

import app.ads.BannerAdListener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Kind 5 (the only one used): the loaded banner replaces its container's content and is rendered.
 */
public final class UiTask implements Runnable {
    private final ViewGroup container;
    private final TTNativeExpressAd banner;

    public UiTask(int kind, Object owner, Object ad) {
        container = ((BannerAdListener) owner).container;
        banner = (TTNativeExpressAd) ad;
    }

    @Override
    public void run() {
        container.removeAllViews();
        container.addView(banner.getExpressAdView());
        banner.render();
    }
}
