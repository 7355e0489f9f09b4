// Stand-in for the ad SDK's logging helper (com.bytedance.sdk.component.utils.pl).
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class pl {
    public static void xj(Throwable throwable) {
        Log.w("TTLogger", "caught", throwable);
    }
}
