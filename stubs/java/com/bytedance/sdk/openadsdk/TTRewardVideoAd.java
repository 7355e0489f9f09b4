// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTRewardVideoAd): a plain reward ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg);

        void onRewardArrived(boolean verified, int rewardType, Bundle extra);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void showRewardVideoAd(Activity activity) {
        // onRewardVerify and onRewardArrived never fire here, so a reward is never reported.
        PlainAd.showFullScreen(activity, listener::onAdShow, listener::onVideoComplete, listener::onAdClose);
    }
}
