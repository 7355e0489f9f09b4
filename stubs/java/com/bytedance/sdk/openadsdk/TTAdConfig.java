// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.TTAdConfig): the init settings (unused).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String id) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean on) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        /**
         * Returns an empty config, so every builder setting above is dropped.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
