/*
 * Stores, for each level group, the highest passed position in the preferences file "yibi" under
 * the key passed_<level>, with -1 for none. savePassedPos only ever raises the value, so replaying
 * an earlier level leaves it unchanged.
 */
package com.stark.game.yibi;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps, per level group, the highest position passed (-1 when none). */
public class YibiPrefUtil {
    private static SharedPreferences prefs() {
        return YibiRoadProvider.appContext().getSharedPreferences("yibi", Context.MODE_PRIVATE);
    }

    public static int getPassedPosInLevel(int level) {
        return prefs().getInt("passed_" + level, -1);
    }

    public static void savePassedPos(int level, int pos) {
        if (pos > getPassedPosInLevel(level)) {
            prefs().edit().putInt("passed_" + level, pos).apply();
        }
    }
}
