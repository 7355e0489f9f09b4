// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): start answers success on the main
// thread. No ad network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
    }

    public static void start(Callback callback) {
        PlainAd.post(callback::success, 0);
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
