package app.ads;

import app.adbase.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.AdInitListener;

/**
 * Forwards the SDK start outcome to the init listener as a boolean. The error code and message are
 * dropped.
 */
public final class SdkInitCallback implements TTAdSdk.Callback {
    public final AdManager owner;
    public final AdInitListener slot;

    public SdkInitCallback(AdManager adManager, AdInitListener initListener) {
        this.owner = adManager;
        this.slot = initListener;
    }

    @Override
    public final void fail(int code, String message) {
        // Throws NullPointerException if owner is null; the result is unused.
        this.owner.getClass();
        BaseAdManager.notifyInitResult(this.slot, false);
    }

    @Override
    public final void success() {
        this.owner.getClass();
        BaseAdManager.notifyInitResult(this.slot, true);
    }
}
