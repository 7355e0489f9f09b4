// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTNativeExpressAd): a plain express ad whose
// render() reports success with its view, and a long press on the view is the dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        view = PlainAd.view(context);
    }

    public View getExpressAdView() {
        return view;
    }

    public void setSlideIntervalTime(int ms) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        view.setOnLongClickListener(v -> {
            callback.onSelected(0, "dislike");
            return true;
        });
    }

    public void render() {
        PlainAd.post(() -> listener.onRenderSuccess(view, view.getWidth(), view.getHeight()), 0);
    }
}
