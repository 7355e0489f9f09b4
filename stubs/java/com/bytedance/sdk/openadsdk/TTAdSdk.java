// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): keeps the config of init; start
// answers on the main thread. No ad network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    static TTAdConfig config;
    /** Set by a successful start; loads before it answer onError. */
    static boolean started;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts the SDK initialised by init; it needs an app id. */
    public static void start(Callback callback) {
        String error = config == null ? "init not called" : TextUtils.isEmpty(config.appId) ? "empty app id" : null;
        started = error == null;
        PlainAd.post(() -> {
            if (error == null) {
                callback.success();
            } else {
                callback.fail(4000, error);
            }
        }, 0);
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
