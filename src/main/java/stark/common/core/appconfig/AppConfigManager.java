package stark.common.core.appconfig;

public final class AppConfigManager {
    /**
     * The app's ad settings, built by AppConfigHelper.getADConfig.
     */
    public static final class ADConfig {
        public String appId;
        public String splashId;
        public String expressId;
        public String interstitialId;
        /** Time the splash load may take, in ms. */
        public int splashTimeout;
        /** True while the app is in store review: the ad SDK is not started. */
        public boolean review;

        public String idApp() {
            return appId;
        }

        public int idSplashTimeout() {
            return splashTimeout;
        }
    }
}
