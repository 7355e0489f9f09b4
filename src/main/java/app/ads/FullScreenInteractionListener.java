/*
 * Receives playback events for a full-screen video set up by FullScreenVideoAdListener. Every
 * event is logged. Only closing the ad reports back, by ending the ad through the owner's stat
 * callback.
 */
package app.ads;

import android.util.Log;

import app.adbase.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoAdListener owner;

    public FullScreenInteractionListener(FullScreenVideoAdListener fullScreenVideoAdListener) {
        this.owner = fullScreenVideoAdListener;
    }

    @Override
    public final void onAdClose() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdClose");
        FullScreenVideoAdListener fullScreenVideoAdListener = this.owner;
        // Apart from FullScreenVideoAdListener.onError, this is the only place the caller learns
        // the ad finished; a skip or a completed video alone does not end it.
        BaseAdManager.notifyAdEnd(fullScreenVideoAdListener.callback);
    }

    @Override
    public final void onAdShow() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdShow");
    }

    @Override
    public final void onAdVideoBarClick() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdVideoBarClick");
    }

    @Override
    public final void onSkippedVideo() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onSkippedVideo");
    }

    @Override
    public final void onVideoComplete() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onVideoComplete");
    }
}
