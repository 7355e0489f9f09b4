/*
 * Reacts to the rendering of an express ad. On success it clears the container, adds the rendered
 * view and records an "ID_AD_Express" success stat. Clicks are only logged.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import app.adbase.BaseAdManager;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdListener info;

    public ExpressInteractionListener(ExpressAdListener expressAdListener) {
        this.info = expressAdListener;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        LogUtils.d(type);
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        ExpressAdListener expressAdListener = this.info;
        ViewGroup viewGroup = expressAdListener.container;
        // The container is cleared first, so a repeated render does not stack a second ad view in
        // it.
        BaseAdManager.clearContainer(viewGroup);
        viewGroup.addView(view);
        BaseAdManager.statAdEvent(expressAdListener.activity, "ID_AD_Express", "success");
    }
}
