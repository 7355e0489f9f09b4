/*
 * Passes the SDK start-up result to the caller's AdInitListener: success reports true and fail
 * reports false. The error code and message are not passed on.
 */
package app.ads;

import app.adbase.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.AdInitListener;

public final class SdkInitCallback implements TTAdSdk.Callback {
    public final AdManager owner;
    public final AdInitListener initListener;

    public SdkInitCallback(AdManager adManager, AdInitListener initListener) {
        this.owner = adManager;
        this.initListener = initListener;
    }

    @Override
    public final void fail(int code, String message) {
        BaseAdManager.notifyInitResult(this.initListener, false);
    }

    @Override
    public final void success() {
        BaseAdManager.notifyInitResult(this.initListener, true);
    }
}
