// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.AdSlot): what a load asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int adCount;
    final int imageHeight;
    final float expressWidth;
    final float expressHeight;

    AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
        imageHeight = b.imageHeight;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        String codeId;
        int adCount = 1;
        int imageHeight;
        float expressWidth;
        float expressHeight;

        public Builder setCodeId(String id) {
            codeId = id;
            return this;
        }

        /** Plain ads open no links. */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        /** Plain ads fit either orientation. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Every load answers at once, whatever the type. */
        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        /** Size in px. */
        public Builder setImageAcceptedSize(int width, int height) {
            imageHeight = height;
            return this;
        }

        /** Size in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
