/*
 * Builds the ad settings from string, integer and boolean resources through one shared instance.
 * getADConfig returns a new ADConfig on every call, so a caller that changes a field such as
 * review changes only its own copy.
 */
package stark.common.core.appconfig;

import android.content.Context;
import android.content.res.Resources;

import flc.ast.R;

/**
 * Reads the app's configuration from its resources.
 */
public final class AppConfigHelper {
    private static final AppConfigHelper INSTANCE = new AppConfigHelper();

    public static AppConfigHelper getInstance() {
        return INSTANCE;
    }

    /** A new ad config from res/values/strings_ads.xml. */
    public AppConfigManager.ADConfig getADConfig(Context context) {
        Resources res = context.getResources();
        AppConfigManager.ADConfig config = new AppConfigManager.ADConfig();
        config.appId = res.getString(R.string.ad_app_id);
        config.splashId = res.getString(R.string.ad_splash_id);
        config.expressId = res.getString(R.string.ad_express_id);
        config.interstitialId = res.getString(R.string.ad_interstitial_id);
        // Read as an integer resource and kept in milliseconds, as ADConfig expects.
        config.splashTimeout = res.getInteger(R.integer.ad_splash_timeout);
        config.review = res.getBoolean(R.bool.ad_review);
        return config;
    }
}
