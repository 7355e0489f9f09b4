/*
 * Handles the load of a rewarded video requested by AdManager.loadRewardedAd. On load it attaches
 * RewardInteractionListener. Once the video is cached it shows the ad at once and records an
 * "ID_AD_Rewarded" success stat. On error it records an "error" stat and ends the ad for the
 * caller.
 */
package app.ads;

import android.app.Activity;

import app.adbase.BaseAdManager;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

public final class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    public final AdManager owner;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public RewardVideoAdListener(AdManager adManager, Activity activity, IEventStat.IStatEventCallback statEventCallback) {
        this.owner = adManager;
        this.activity = activity;
        this.callback = statEventCallback;
    }

    @Override
    public final void onError(int code, String message) {
        Activity hostActivity = this.activity;
        BaseAdManager.statAdEvent(hostActivity, "ID_AD_Rewarded", "error");
        // Ending the ad here releases the caller, which would otherwise wait for
        // RewardInteractionListener.onAdClose.
        BaseAdManager.notifyAdEnd(this.callback);
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onError: " + code + ", " + message);
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoAdLoad: " + rewardVideoAd);
        // Attached at load time so the listener is in place before the cached callback shows the
        // ad.
        rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
    }

    @Override
    public final void onRewardVideoCached() {
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoCached: ");
    }

    /**
     * The ad is shown from this overload; the overload with no argument only logs.
     */
    @Override
    public final void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        Activity hostActivity = this.activity;
        rewardVideoAd.showRewardVideoAd(hostActivity);
        BaseAdManager.statAdEvent(hostActivity, "ID_AD_Rewarded", "success");
    }
}
