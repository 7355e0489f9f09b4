/*
 * Serves as the abstract base of the ad managers. Subclasses implement initialisation and the
 * loaders for banner, express, full-screen video, interstitial and rewarded ads. The static
 * helpers are shared by the listener classes to report init results, log ad events, empty
 * containers and signal the end of an ad. The two notifiers skip a null listener, so callers may
 * pass none.
 */
package app.adbase;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import flc.ast.AdInitListener;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Base of the ad managers, with the helpers of their listeners.
 */
public abstract class BaseAdManager {
    /**
     * isReviewing reads this field directly, so it must be assigned before that call.
     */
    public AppConfigManager.ADConfig adConfig;
    /** Replaces every id with the SDK's test ids. */
    public boolean testMode;

    /** In review the SDK is not started. */
    public boolean isReviewing() {
        return adConfig.review;
    }

    public abstract void init(Context context, AppConfigManager.ADConfig config);

    public abstract void initWithCallback(Context context, AppConfigManager.ADConfig config, AdInitListener initListener);

    public abstract void loadBannerAd(Activity activity, String codeId, ViewGroup viewGroup, float width, float height);

    public abstract void loadExpressAd(Activity activity, String codeId, ViewGroup viewGroup, float width, float height, IEventStat.IStatEventCallback statEventCallback);

    public abstract void loadFullVideoAd(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback);

    public abstract void loadInterstitialAd(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback);

    public abstract void loadRewardedAd(Activity activity, String codeId, IEventStat.IStatEventCallback statEventCallback);

    public static void notifyInitResult(AdInitListener listener, boolean success) {
        if (listener != null) {
            listener.onResult(success);
        }
    }

    public static void statAdEvent(Context context, String eventKey, String value) {
        // Logs under the tag "AdStat" with the caller's simple class name, the event key and the
        // value. The context must not be null.
        LogUtil.eTag("AdStat", context.getClass().getSimpleName(), eventKey, value);
    }

    public static void clearContainer(ViewGroup container) {
        container.removeAllViews();
    }

    /** Tells the caller the ad is over (closed or failed). */
    public static void notifyAdEnd(IEventStat.IStatEventCallback callback) {
        // Closed and failed ads both report through onStatOKCb, so the callback cannot tell the
        // two apart.
        if (callback != null) {
            callback.onStatOKCb();
        }
    }
}
