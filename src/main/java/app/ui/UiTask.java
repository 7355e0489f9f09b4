package app.ui;

import android.view.ViewGroup;

import app.ads.BannerAdListener;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Work run on the UI thread; kind picks it. Kind 5: owner is a BannerAdListener and ad its loaded
 * banner, which replaces the container's content and is then rendered.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object ad;

    public UiTask(int kind, Object owner, Object ad) {
        this.kind = kind;
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ViewGroup container = ((BannerAdListener) owner).container;
            TTNativeExpressAd banner = (TTNativeExpressAd) ad;
            container.removeAllViews();
            container.addView(banner.getExpressAdView());
            banner.render();
        }
    }
}
