/*
 * Receives banner load results from AdManager.loadBannerAd. On error it empties the container and
 * records an "error" stat, and on a null or empty result it records "ad_null". Otherwise it
 * attaches listeners to the first ad and hands that ad to a UiTask run on the activity's UI
 * thread.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.adbase.BaseAdManager;
import app.ui.UiTask;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import stark.common.basic.utils.LogUtil;

public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdManager owner;
    public final ViewGroup container;
    public final Activity activity;

    public BannerAdListener(AdManager adManager, ViewGroup viewGroup, Activity activity) {
        this.owner = adManager;
        this.container = viewGroup;
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        ViewGroup viewGroup = this.container;
        // Removes everything from the container, so a failed load leaves no old banner behind.
        viewGroup.removeAllViews();
        BaseAdManager.statAdEvent(this.activity, "ID_AD_Banner", "error");
        LogUtil.eTag("BDADManager:", code, message);
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        AdManager adManager = this.owner;
        Activity hostActivity = this.activity;
        if (list == null || list.isEmpty()) {
            BaseAdManager.statAdEvent(hostActivity, "ID_AD_Banner", "ad_null");
            return;
        }
        // Only the first ad is used, which matches the setAdCount(1) in the request.
        TTNativeExpressAd expressAd = (TTNativeExpressAd) list.get(0);
        if (expressAd != null) {
            expressAd.setSlideIntervalTime(adManager.slideIntervalTime);
            expressAd.setExpressInteractionListener(new BannerInteractionListener(this));
            expressAd.setDislikeCallback(hostActivity, new BannerDislikeCallback(this));
            // Going through runOnUiThread makes UiTask run on the main thread, whatever thread
            // this callback arrives on.
            hostActivity.runOnUiThread(new UiTask(5, this, expressAd));
        }
    }
}
