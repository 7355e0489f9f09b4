/*
 * Receives playback events for a rewarded video set up by RewardVideoAdListener. Closing the ad
 * ends it through the owner's callback. A completed video grants the reward, but only when that
 * callback also implements IStatEventRewardCallback. Other events, including reward verification,
 * are only logged.
 */
package app.ads;

import android.os.Bundle;

import app.adbase.BaseAdManager;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoAdListener owner;

    public RewardInteractionListener(RewardVideoAdListener rewardVideoAdListener) {
        this.owner = rewardVideoAdListener;
    }

    /**
     * Closing is when the caller is told the ad ended, whether or not a reward was granted.
     */
    @Override
    public final void onAdClose() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdClose: ");
        RewardVideoAdListener rewardVideoAdListener = this.owner;
        BaseAdManager.notifyAdEnd(rewardVideoAdListener.callback);
    }

    @Override
    public final void onAdShow() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdShow: ");
    }

    @Override
    public final void onAdVideoBarClick() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdVideoBarClick: ");
    }

    @Override
    public final void onRewardArrived(boolean verified, int rewardType, Bundle bundle) {
    }

    /**
     * The verification result is logged only; the verified flag plays no part in granting the
     * reward.
     */
    @Override
    public final void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg) {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onRewardVerify: verify:" + verified + " amount:" + amount + " name:" + name + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
    }

    @Override
    public final void onSkippedVideo() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onSkippedVideo: ");
    }

    @Override
    public final void onVideoComplete() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoComplete: ");
        IEventStat.IStatEventCallback statEventCallback = this.owner.callback;
        // The reward depends on the video completing, not on onRewardVerify, so a skipped video
        // gives none. A plain IStatEventCallback or a null callback gets nothing, since instanceof
        // is false for null.
        if (statEventCallback instanceof IEventStat.IStatEventRewardCallback) {
            ((IEventStat.IStatEventRewardCallback) statEventCallback).onStatRewardCb(1);
        }
    }

    @Override
    public final void onVideoError() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoError: ");
    }
}
