/*
 * Ends the splash when the shown ad is closed by calling the dispatcher's onFinish; clicks and
 * shows are ignored.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
    public final SplashAdListener owner;

    public SplashInteractionListener(SplashAdListener splashAdListener) {
        this.owner = splashAdListener;
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd splashAd) {
    }

    /**
     * Every closeType value leads to onFinish; the close reason is not checked.
     */
    @Override
    public final void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        this.owner.listener.onFinish();
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd splashAd) {
    }
}
