// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): the plain ad every load answers with, a
// view showing the word "Ad". No ad network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

final class PlainAd {
    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Covers the activity with an ad for 2 s, then reports complete and close. */
    static void showFullScreen(Activity activity, Runnable shown, Runnable complete, Runnable close) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TextView view = view(activity);
        // Takes the taps meant for the screen below while it shows.
        view.setClickable(true);
        decor.addView(view);
        post(shown, 0);
        post(() -> {
            decor.removeView(view);
            complete.run();
            close.run();
        }, 2000);
    }
}
