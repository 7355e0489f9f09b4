// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.CSJSplashAd): a plain splash ad that closes
// when tapped or after its time.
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

    private final View view;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        view = PlainAd.view(context);
        view.setOnClickListener(v -> close(1));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view);
        PlainAd.post(() -> close(2), 3000);
    }

    /** A splash whose screen has gone (e.g. left with back) no longer closes. */
    private void close(int closeType) {
        if (!closed && view.isAttachedToWindow()) {
            closed = true;
            listener.onSplashAdClose(this, closeType);
        }
    }
}
