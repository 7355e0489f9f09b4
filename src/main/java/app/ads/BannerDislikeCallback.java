/*
 * When the user picks any dislike reason for a banner, empties the container of the
 * BannerAdListener it was built with, whatever position or value was chosen.
 */
package app.ads;

import app.adbase.BaseAdManager;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * A disliked banner leaves its container.
 */
public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    private final BannerAdListener owner;

    public BannerDislikeCallback(BannerAdListener bannerAdListener) {
        this.owner = bannerAdListener;
    }

    @Override
    public void onSelected(int position, String value) {
        BaseAdManager.clearContainer(owner.container);
    }
}
