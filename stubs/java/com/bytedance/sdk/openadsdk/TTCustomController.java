// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTCustomController): the privacy controller.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
