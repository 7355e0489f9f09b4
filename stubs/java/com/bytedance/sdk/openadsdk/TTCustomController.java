// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTCustomController): the app's privacy
// controller; the plain stand-in reads no device data, so it asks nothing of it.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
