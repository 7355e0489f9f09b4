// Stand-in for the ad SDK's plugin SharedPreferences accessor (com.bytedance.sdk.openadsdk.api.plugin).
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

public final class hf_2 {
    public static SharedPreferences hf(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
