package app.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import app.adbase.BaseAdManager;
import app.common.EventDispatcher;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Base of the splash ad loaders.
 */
public abstract class BaseSplashAdLoader {
    /** Shows the splash ad codeId in container; dispatcher.onFinish runs when the splash is over. */
    public abstract void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String codeId, EventDispatcher dispatcher);

    public static void statSplashEvent(Activity activity, String value) {
        BaseAdManager.statAdEvent(activity, "ID_AD_Splash", value);
    }
}
