package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import app.adbase.BaseAdManager;
import app.ads.AdManagerHolder;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * The ad events of the screens, shown through the app's ad manager.
 */
public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Shows an express ad across the screen's width in container (a StkEvent1Container: in its ad slot, so its other views stay). */
    public void statEvent1(Activity activity, ViewGroup container) {
        BaseAdManager manager = AdManagerHolder.instance;
        if (manager == null) {
            return;
        }
        ViewGroup slot = container instanceof StkEvent1Container ? ((StkEvent1Container) container).getAdSlot() : container;
        float width = activity.getResources().getDisplayMetrics().widthPixels;
        // Banner proportions, 640 x 100.
        manager.loadExpressAd(activity, manager.adConfig.idExpress(), slot, width, width / 6.4f, null);
    }

    /** The click gate: shows the interstitial, then callback.onStatOKCb (at once with no ad manager). */
    public void statEvent5(Activity activity, IEventStat.IStatEventCallback callback) {
        BaseAdManager manager = AdManagerHolder.instance;
        if (manager == null) {
            callback.onStatOKCb();
            return;
        }
        manager.loadInterstitialAd(activity, manager.adConfig.idInterstitial(), callback);
    }
}
