// Stand-in for blankj utilcode's size helper (com.blankj.utilcode.util.SizeUtils): px to dp.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {
    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
