// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): the plain ad that every load answers with.
// No ad network: an ad is a view showing the word "Ad".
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
    /** How long a full-screen or reward ad stays on screen. */
    static final long FULL_SCREEN_MS = 2000;

    private PlainAd() {
    }

    /** Runs r on the main thread after delayMs. */
    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** The ad view: the word "Ad" centred on grey, heightPx tall (or a layout constant). */
    static TextView view(Context context, int heightPx) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        return view;
    }

    /** Covers the activity with an ad, runs shown at once and ended when the ad leaves after its time. */
    static void showFullScreen(Activity activity, Runnable shown, Runnable ended) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TextView view = view(activity, ViewGroup.LayoutParams.MATCH_PARENT);
        // Takes the taps meant for the screen below while it shows.
        view.setClickable(true);
        decor.addView(view);
        post(shown, 0);
        post(() -> {
            decor.removeView(view);
            ended.run();
        }, FULL_SCREEN_MS);
    }
}
