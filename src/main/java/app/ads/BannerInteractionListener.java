/*
 * Reports banner events for the BannerAdListener it was built with, logging each under
 * "ID_AD_Banner" through that listener's activity. Only clicks, render success and render failure
 * are logged.
 */
package app.ads;

import android.view.View;

import app.adbase.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Banner events: success and clicks are counted, a failed render empties the container.
 */
public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    private final BannerAdListener owner;

    public BannerInteractionListener(BannerAdListener bannerAdListener) {
        this.owner = bannerAdListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        BaseAdManager.statAdEvent(owner.activity, "ID_AD_Banner", "click");
    }

    /**
     * Display itself is not logged; only the render result counts as shown.
     */
    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        // The container is emptied before logging, so a failed banner leaves no views behind.
        BaseAdManager.clearContainer(owner.container);
        BaseAdManager.statAdEvent(owner.activity, "ID_AD_Banner", "render_fail");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        BaseAdManager.statAdEvent(owner.activity, "ID_AD_Banner", "success");
    }
}
