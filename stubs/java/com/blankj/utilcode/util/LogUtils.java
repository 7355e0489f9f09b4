// Stand-in for blankj utilcode's log helper (com.blankj.utilcode.util.LogUtils): logs its arguments.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {
    public static void d(Object... contents) {
        Log.d("utilcode", TextUtils.join(" ", contents));
    }
}
