/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 */
package com.bytedance.sdk.openadsdk;

/** Request description, built with {@link Builder}. Express view size in dp. */
public final class AdSlot {
    private final int adCount;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;

    private AdSlot(Builder builder) {
        this.adCount = builder.adCount;
        this.expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        this.expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public static final class Builder {
        private int adCount = 1;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;

        /** The stand-in serves the same placeholder for every code id. */
        public Builder setCodeId(String codeId) {
            // The real AdSlot keeps the code id and returns it from getCodeId, while this stub
            // drops it and has no getter for it.
            return this;
        }

        /** Clamped to 1..3, as the real SDK does. */
        public Builder setAdCount(int adCount) {
            this.adCount = Math.max(1, Math.min(3, adCount));
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewAcceptedWidth = width;
            this.expressViewAcceptedHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
