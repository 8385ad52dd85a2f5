/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Only the config value the stand-in SDK checks: the app id.
 */
package com.bytedance.sdk.openadsdk;

/** SDK init settings, built with {@link Builder}. */
public final class TTAdConfig {
    private final String appId;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Only the app id can be set here, while the real builder also takes other settings such as
     * the app name and a debug flag.
     */
    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
