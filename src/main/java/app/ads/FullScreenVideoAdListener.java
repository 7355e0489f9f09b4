package app.ads;

import android.app.Activity;

import app.adbase.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import stark.common.basic.event.IEventStat;

/**
 * Shared by full-video and interstitial loads. codeId holds the stat key ("ID_AD_FullVideo" or
 * "ID_AD_Interstitial"), not the slot id.
 */
public final class FullScreenVideoAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final String codeId;
    public final AdManager owner;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public FullScreenVideoAdListener(AdManager adManager, IEventStat.IStatEventCallback statEventCallback, Activity activity, String codeId) {
        this.owner = adManager;
        this.callback = statEventCallback;
        this.activity = activity;
        this.codeId = codeId;
    }

    @Override
    public final void onError(int code, String message) {
        this.owner.getClass();
        // An error sends the end signal, so the caller sees an end on failure too.
        BaseAdManager.notifyAdEnd(this.callback);
        BaseAdManager.statAdEvent(this.activity, this.codeId, "error");
        com.blankj.utilcode.util.m.a("BDADManager:", "FullScreenVideoAdListener --> onError: " + code + ", " + message);
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
        // Loading only attaches the listener; the ad is shown from the cached callback.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
    }

    @Override
    public final void onFullScreenVideoCached() {
        com.blankj.utilcode.util.m.a("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
        Activity hostActivity = this.activity;
        // A null ad is neither shown nor counted; only the log line runs.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(hostActivity);
            String eventKey = this.codeId;
            this.owner.getClass();
            BaseAdManager.statAdEvent(hostActivity, eventKey, "success");
        }
        com.blankj.utilcode.util.m.a("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }
}
