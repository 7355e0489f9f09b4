// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.CSJSplashAd): a plain splash ad (a view
// showing "Ad") that closes when tapped or after its time.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** How long the splash ad shows. */
    static final long SHOW_MS = 3000;

    private final View view;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        view = PlainAd.view(context, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
            close(1);
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view);
        PlainAd.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        }, 0);
        PlainAd.post(() -> {
            // A splash whose screen has gone (e.g. left with back) no longer counts down.
            if (view.isAttachedToWindow()) {
                close(2);
            }
        }, SHOW_MS);
    }

    private void close(int closeType) {
        if (!closed && listener != null) {
            closed = true;
            listener.onSplashAdClose(this, closeType);
        }
    }
}
