/*
 * Handles splash load and render results from SplashAdLoader. Each failure path records a splash
 * stat ("error", "timeout", "ad_null" or "view_null") and calls the dispatcher's onFinish so the
 * splash screen can move on. On success the splash view replaces the container's content. A load
 * success alone does nothing; the ad is shown only from the render-success callback.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.common.EventDispatcher;
import app.splash.BaseSplashAdLoader;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {
    public final SplashAdLoader owner;
    public final ADBaseSplashActivity activity;
    public final EventDispatcher listener;
    public final FrameLayout container;

    public SplashAdListener(SplashAdLoader splashAdLoader, ADBaseSplashActivity splashActivity, EventDispatcher dispatcher, FrameLayout frameLayout) {
        this.owner = splashAdLoader;
        this.activity = splashActivity;
        this.listener = dispatcher;
        this.container = frameLayout;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError adError) {
        LogUtil.e("onSplashLoadFail: " + adError.getCode(), adError.getMsg());
        ADBaseSplashActivity splashActivity = this.activity;
        BaseSplashAdLoader.statSplashEvent(splashActivity, "error");
        this.listener.onFinish();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd splashAd) {
    }

    /**
     * A render failure is counted under "timeout", not under "error" as a load failure is.
     */
    @Override
    public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError adError) {
        LogUtil.e("onSplashRenderFail: " + adError.getCode(), adError.getMsg());
        ADBaseSplashActivity splashActivity = this.activity;
        BaseSplashAdLoader.statSplashEvent(splashActivity, "timeout");
        this.listener.onFinish();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        LogUtil.e("onSplashAdLoad" + splashAd);
        EventDispatcher dispatcher = this.listener;
        Activity hostActivity = this.activity;
        if (splashAd == null) {
            BaseSplashAdLoader.statSplashEvent(hostActivity, "ad_null");
            dispatcher.onFinish();
            return;
        }
        // A finishing activity is treated like a missing view, so the ad is not attached to a
        // screen that is going away.
        if (splashAd.getSplashView() == null || hostActivity.isFinishing()) {
            BaseSplashAdLoader.statSplashEvent(hostActivity, "view_null");
            dispatcher.onFinish();
        } else {
            BaseSplashAdLoader.statSplashEvent(hostActivity, "success");
            ViewGroup viewGroup = this.container;
            // The container's old content is removed before showSplashView places the ad in it.
            viewGroup.removeAllViews();
            splashAd.showSplashView(viewGroup);
        }
        // The interaction listener is set on both branches, so closing the ad leads to onFinish
        // through SplashInteractionListener.
        splashAd.setSplashAdListener(new SplashInteractionListener(this));
    }
}
