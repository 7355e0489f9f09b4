package app.ads;

import android.view.View;

import app.adbase.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Render outcome of a banner placed by UiTask: success is counted, a failure empties the container.
 */
public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerAdListener owner;

    public BannerInteractionListener(BannerAdListener bannerAdListener) {
        this.owner = bannerAdListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        BaseAdManager.statAdEvent(owner.activity, "ID_AD_Banner", "click");
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        BaseAdManager.clearContainer(owner.container);
        BaseAdManager.statAdEvent(owner.activity, "ID_AD_Banner", "render_fail");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        BaseAdManager.statAdEvent(owner.activity, "ID_AD_Banner", "success");
    }
}
