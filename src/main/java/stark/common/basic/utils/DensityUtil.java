package stark.common.basic.utils;

import android.content.Context;

public final class DensityUtil {
    /** The status bar height in px, 0 when the system defines none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
