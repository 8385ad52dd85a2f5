/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Only the config values the ad wrapper stand-in passes in.
 */
package com.bytedance.sdk.openadsdk;

/** SDK init settings, built with {@link Builder}. */
public final class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;
    private final boolean useMediation;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.debug = builder.debug;
        this.useMediation = builder.useMediation;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useMediation;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
