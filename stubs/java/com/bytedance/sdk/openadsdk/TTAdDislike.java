// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTAdDislike): the dislike callback.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);
    }
}
