// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd): a plain full-screen ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    public void showFullScreenVideoAd(Activity activity) {
        // onAdVideoBarClick and onSkippedVideo are never called, because this ad cannot be
        // skipped.
        PlainAd.showFullScreen(activity, listener::onAdShow, listener::onVideoComplete, listener::onAdClose);
    }
}
