// Stand-in for blankj utilcode's size helper (com.blankj.utilcode.util): px to dp.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class h_2 {
    public static float L(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
