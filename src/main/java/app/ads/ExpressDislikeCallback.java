/*
 * Empties its ExpressAdListener's container when the user dislikes an express ad; every position
 * and reason has the same effect.
 */
package app.ads;

import app.adbase.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * A disliked express ad leaves its container.
 */
public final class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    private final ExpressAdListener owner;

    public ExpressDislikeCallback(ExpressAdListener expressAdListener) {
        this.owner = expressAdListener;
    }

    @Override
    public void onSelected(int position, String value) {
        BaseAdManager.clearContainer(owner.container);
    }
}
