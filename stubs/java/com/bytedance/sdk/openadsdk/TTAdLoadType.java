// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTAdLoadType): how a slot is loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
