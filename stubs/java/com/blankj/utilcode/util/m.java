// Stand-in for blankj utilcode's log helper (com.blankj.utilcode.util): logs its arguments.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

public final class m {
    public static void a(Object... contents) {
        Log.d("utilcode", TextUtils.join(" ", contents));
    }
}
