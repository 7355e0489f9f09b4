package stark.common.basic.event;

import android.app.Activity;

import app.adbase.BaseAdManager;
import app.ads.AdManagerHolder;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * The ad events of the screens, shown through the app's ad manager.
 */
public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Shows an express ad in the container's ad slot, so its other views stay. */
    public void statEvent1(Activity activity, StkEvent1Container container) {
        BaseAdManager manager = AdManagerHolder.instance;
        if (manager == null) {
            return;
        }
        float width = activity.getResources().getDisplayMetrics().widthPixels;
        // Banner proportions, 640 x 100.
        manager.loadExpressAd(activity, manager.adConfig.expressId, container.getAdSlot(), width, width / 6.4f, null);
    }

    /** Shows the interstitial, then callback.onStatOKCb (at once with no ad manager). */
    public void statEvent5(Activity activity, IEventStat.IStatEventCallback callback) {
        BaseAdManager manager = AdManagerHolder.instance;
        if (manager == null) {
            callback.onStatOKCb();
            return;
        }
        manager.loadInterstitialAd(activity, manager.adConfig.interstitialId, callback);
    }
}
