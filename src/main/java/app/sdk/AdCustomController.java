package app.sdk;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AppConfigHelper;

/**
 * The app's privacy controller handed to the ad SDK.
 */
public final class AdCustomController extends TTCustomController {
    public AdCustomController(AppConfigHelper helper, int kind) {
    }
}
