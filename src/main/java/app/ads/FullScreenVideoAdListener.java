/*
 * Serves both full-video and interstitial loads. When the ad loads it attaches
 * FullScreenInteractionListener. When the video is cached it is shown at once and a success stat
 * is recorded under statKey. A load error ends the ad for the caller and records an "error" stat.
 */
package app.ads;

import android.app.Activity;

import app.adbase.BaseAdManager;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import stark.common.basic.event.IEventStat;

/**
 * Shared by full-video and interstitial loads; statKey is "ID_AD_FullVideo" or
 * "ID_AD_Interstitial".
 */
public final class FullScreenVideoAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final String statKey;
    public final AdManager owner;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public FullScreenVideoAdListener(AdManager adManager, IEventStat.IStatEventCallback statEventCallback, Activity activity, String statKey) {
        this.owner = adManager;
        this.callback = statEventCallback;
        this.activity = activity;
        this.statKey = statKey;
    }

    @Override
    public final void onError(int code, String message) {
        BaseAdManager.notifyAdEnd(this.callback);
        BaseAdManager.statAdEvent(this.activity, this.statKey, "error");
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onError: " + code + ", " + message);
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
        // The interaction listener is attached at load time, before the cached callback shows the
        // ad, so onAdClose can end it.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
    }

    /**
     * This overload only logs; the ad is shown from the overload that receives the ad.
     */
    @Override
    public final void onFullScreenVideoCached() {
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    /**
     * Shows the ad straight from the cached callback; when the ad is null it is neither shown nor
     * counted, and only the log line runs.
     */
    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
        Activity hostActivity = this.activity;
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(hostActivity);
            BaseAdManager.statAdEvent(hostActivity, this.statKey, "success");
        }
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }
}
