// Stand-in for the bytedance ad SDK's logging helper (com.bytedance.sdk.component.utils.pl):
// writes a caught throwable to the Android log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class pl {
    private pl() {
    }

    public static void xj(Throwable throwable) {
        Log.w("TTLogger", "caught", throwable);
    }
}
