/*
 * Handles results of AdManager.loadExpressAd. The first loaded ad gets interaction and dislike
 * listeners and is rendered. ExpressInteractionListener then puts the rendered view into the
 * container. On error it logs the requested code id and size and clears the container.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.adbase.BaseAdManager;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import stark.common.basic.event.IEventStat;

public final class ExpressAdListener implements TTAdNative.NativeExpressAdListener {
    /**
     * The code id exactly as the caller passed it to loadExpressAd; it is used only in the error
     * log.
     */
    public final String codeId;
    public final AdManager owner;
    public final ViewGroup container;
    public final float height;
    public final IEventStat.IStatEventCallback callback;
    public final Activity activity;
    public final float width;

    public ExpressAdListener(AdManager adManager, String codeId, float width, float height, ViewGroup viewGroup, Activity activity, IEventStat.IStatEventCallback statEventCallback) {
        this.owner = adManager;
        this.codeId = codeId;
        this.width = width;
        this.height = height;
        this.container = viewGroup;
        this.activity = activity;
        this.callback = statEventCallback;
    }

    @Override
    public final void onError(int code, String message) {
        LogUtils.d(code, message, this.codeId, this.width, this.height);
        BaseAdManager.clearContainer(this.container);
    }

    @Override
    public final void onNativeExpressAdLoad(List list) {
        // A null or empty list is ignored: no stat is recorded and the container is not touched.
        if (list != null && !list.isEmpty()) {
            TTNativeExpressAd expressAd = (TTNativeExpressAd) list.get(0);
            expressAd.setExpressInteractionListener(new ExpressInteractionListener(this));
            expressAd.setDislikeCallback(this.activity, new ExpressDislikeCallback(this));
            // render() comes after the listeners are attached, so the render outcome reaches
            // ExpressInteractionListener.
            expressAd.render();
        }
    }
}
