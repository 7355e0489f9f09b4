package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Error log lines made of several parts.
 */
public final class LogUtil {
    public static void e(String... msgs) {
        Log.e("LogUtil", TextUtils.join(" ", msgs));
    }

    public static void eTag(String tag, Object... msgs) {
        Log.e(tag, TextUtils.join(" ", msgs));
    }
}
