/*
 * Loads a splash ad sized to the full screen. It converts the system display width, and the height
 * plus the status bar, to dp for the express view size, and passes the raw pixels as the image
 * size. The request goes out with a SplashAdListener and a timeout taken from the shared manager's
 * config.
 */
package app.ads;

import android.content.res.Resources;
import android.widget.FrameLayout;

import app.adbase.BaseAdManager;
import app.common.EventDispatcher;
import app.splash.BaseSplashAdLoader;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdLoader extends BaseSplashAdLoader {
    @Override
    public final void loadSplashAd(ADBaseSplashActivity splashActivity, FrameLayout frameLayout, String codeId, EventDispatcher dispatcher) {
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(splashActivity);
        int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        float density = splashActivity.getResources().getDisplayMetrics().density;
        // Falls back to 1.0 so a zero or negative density cannot turn the division into infinity
        // or a negative size.
        if (density <= 0.0f) {
            density = 1.0f;
        }
        // The added 0.5 rounds up, but the fraction is kept: 1080 px at density 3.0 gives 360.5
        // dp.
        float widthDp = (widthPixels / density) + 0.5f;
        // The status bar height is added. With a 2340 px display and a 90 px bar the height is
        // 2430 px, which is 810.5 dp at density 3.0.
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels + DensityUtil.getStatusBarHeight(splashActivity);
        float heightDensity = splashActivity.getResources().getDisplayMetrics().density;
        if (heightDensity <= 0.0f) {
            heightDensity = 1.0f;
        }
        float heightDp = (heightPixels / heightDensity) + 0.5f;
        LogUtil.e("onLoadAdSplash");
        // testMode and adConfig come from the shared instance, which must already hold a config
        // when a splash loads.
        BaseAdManager adManager = AdManagerHolder.instance;
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adManager.testMode ? "YOUR_SPLASH_CODE_ID" : codeId).setExpressViewAcceptedSize(widthDp, heightDp);
        createAdNative.loadSplashAd(builder.setImageAcceptedSize(widthPixels, heightPixels).build(), new SplashAdListener(this, splashActivity, dispatcher, frameLayout), adManager.adConfig.idSplashTimeout());
    }
}
