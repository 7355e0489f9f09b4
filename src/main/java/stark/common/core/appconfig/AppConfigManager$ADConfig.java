package stark.common.core.appconfig;

/**
 * The app's ad settings: the SDK app id, one code id per ad kind, the splash timeout and the
 * review flag. Built by AppConfigHelper.getADConfig.
 */
public final class AppConfigManager$ADConfig {
    public String appId;
    public String splashId;
    public String bannerId;
    public String expressId;
    public String interstitialId;
    public String fullVideoId;
    public String rewardId;
    /** Time the splash load may take, in ms. */
    public int splashTimeout;
    /** True while the app is in store review: no ads. */
    public boolean review;

    public String idApp() {
        return appId;
    }

    public String idSplash() {
        return splashId;
    }

    public String idBanner() {
        return bannerId;
    }

    public String idExpress() {
        return expressId;
    }

    public String idInterstitial() {
        return interstitialId;
    }

    public String idFullVideo() {
        return fullVideoId;
    }

    public String idReward() {
        return rewardId;
    }

    public int idSplashTimeout() {
        return splashTimeout;
    }
}
