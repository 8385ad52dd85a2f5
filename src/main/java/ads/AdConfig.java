/*
 * Immutable settings value for the ad integration: the mediation app id, one id per ad format
 * (splash, interstitial, reward, feed), app identity, the splash screen class names and per-format
 * request caps. Only five fields come from the constructor's arguments; the other fourteen are
 * fixed literals, so two instances can differ only in appName, channel, oaid, hotSplashClassName
 * and coldSplashClassName. equals, hashCode and toString all cover the same nineteen fields in the
 * same order, so equal objects always hash alike.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfig {
    public final String appName;
    public final String appPackageName;
    public final String channel;
    public final String coldSplashClassName;
    public final int coldSplashShowMax;
    public final String feedAdId;
    public final int feedRequestMax;
    public final String gromoreId;
    public final String hotSplashClassName;
    public final String hotSplashName;
    public final String interstitialAdId;
    public final int interstitialRequestMax;
    public final boolean isDebug;
    public final boolean isNeedPreloadReward;
    public final String oaid;
    public final String rewardAdId;
    public final int rewardRequestMax;
    public final String splashAdId;
    public final int splashRequestMax;

    /**
     * Folds the fields in as result * 31 + next, with booleans counting 1 or 0 and int overflow
     * wrapping silently. Every String field is dereferenced, so a null constructor argument makes
     * this throw. Example: two configs differing only by one in feedRequestMax hash 31 apart,
     * since only isNeedPreloadReward is folded in after it.
     */
    public final int hashCode() {
        int result = this.gromoreId.hashCode();
        result = result * 31 + this.appName.hashCode();
        result = result * 31 + this.channel.hashCode();
        result = result * 31 + (this.isDebug ? 1 : 0);
        result = result * 31 + this.oaid.hashCode();
        result = result * 31 + this.appPackageName.hashCode();
        result = result * 31 + this.splashAdId.hashCode();
        result = result * 31 + this.interstitialAdId.hashCode();
        result = result * 31 + this.rewardAdId.hashCode();
        result = result * 31 + this.feedAdId.hashCode();
        result = result * 31 + this.hotSplashName.hashCode();
        result = result * 31 + this.hotSplashClassName.hashCode();
        result = result * 31 + this.coldSplashClassName.hashCode();
        result = result * 31 + this.coldSplashShowMax;
        result = result * 31 + this.splashRequestMax;
        result = result * 31 + this.rewardRequestMax;
        result = result * 31 + this.interstitialRequestMax;
        result = result * 31 + this.feedRequestMax;
        result = result * 31 + (this.isNeedPreloadReward ? 1 : 0);
        return result;
    }

    /**
     * Prints every field as name=value in hashCode order, oaid included; a null String prints as
     * "null" instead of failing.
     */
    public final String toString() {
        return "AdConfig(gromoreId=" + this.gromoreId + ", appName=" + this.appName + ", channel=" + this.channel + ", isDebug=" + this.isDebug + ", oaid=" + this.oaid + ", appPackageName=" + this.appPackageName + ", splashAdId=" + this.splashAdId + ", interstitialAdId=" + this.interstitialAdId + ", rewardAdId=" + this.rewardAdId + ", feedAdId=" + this.feedAdId + ", hotSplashName=" + this.hotSplashName + ", hotSplashClassName=" + this.hotSplashClassName + ", coldSplashClassName=" + this.coldSplashClassName + ", coldSplashShowMax=" + this.coldSplashShowMax + ", splashRequestMax=" + this.splashRequestMax + ", rewardRequestMax=" + this.rewardRequestMax + ", interstitialRequestMax=" + this.interstitialRequestMax + ", feedRequestMax=" + this.feedRequestMax + ", isNeedPreloadReward=" + this.isNeedPreloadReward + ')';
    }

    /**
     * Callers supply only the values that vary per install or launch. Everything else is fixed
     * here: debug and reward preloading off, one cold splash show, 40 splash requests and 50 each
     * for reward, interstitial and feed. The fields are final and there are no setters, so
     * changing a cap means editing these assignments.
     */
    public AdConfig(String appName, String channel, String oaid, String hotSplashClassName, String coldSplashClassName) {
        this.gromoreId = "YOUR_GROMORE_APP_ID";
        this.appName = appName;
        this.channel = channel;
        this.isDebug = false;
        this.oaid = oaid;
        this.appPackageName = "";
        this.splashAdId = "YOUR_SPLASH_AD_ID";
        this.interstitialAdId = "YOUR_INTERSTITIAL_AD_ID";
        this.rewardAdId = "YOUR_REWARD_AD_ID";
        this.feedAdId = "YOUR_FEED_AD_ID";
        this.hotSplashName = "HotSplashActivity";
        this.hotSplashClassName = hotSplashClassName;
        this.coldSplashClassName = coldSplashClassName;
        this.coldSplashShowMax = 1;
        this.splashRequestMax = 40;
        this.rewardRequestMax = 50;
        this.interstitialRequestMax = 50;
        this.feedRequestMax = 50;
        this.isNeedPreloadReward = false;
    }

    /**
     * The identity check settles the same-object case. instanceof also rejects null.
     * Intrinsics.areEqual is null-tolerant equality, so unlike hashCode this never throws on null
     * strings. The chain stops at the first field that differs.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdConfig)) {
            return false;
        }
        AdConfig adConfig = (AdConfig) other;
        return Intrinsics.areEqual(this.gromoreId, adConfig.gromoreId) && Intrinsics.areEqual(this.appName, adConfig.appName) && Intrinsics.areEqual(this.channel, adConfig.channel) && this.isDebug == adConfig.isDebug && Intrinsics.areEqual(this.oaid, adConfig.oaid) && Intrinsics.areEqual(this.appPackageName, adConfig.appPackageName) && Intrinsics.areEqual(this.splashAdId, adConfig.splashAdId) && Intrinsics.areEqual(this.interstitialAdId, adConfig.interstitialAdId) && Intrinsics.areEqual(this.rewardAdId, adConfig.rewardAdId) && Intrinsics.areEqual(this.feedAdId, adConfig.feedAdId) && Intrinsics.areEqual(this.hotSplashName, adConfig.hotSplashName) && Intrinsics.areEqual(this.hotSplashClassName, adConfig.hotSplashClassName) && Intrinsics.areEqual(this.coldSplashClassName, adConfig.coldSplashClassName) && this.coldSplashShowMax == adConfig.coldSplashShowMax && this.splashRequestMax == adConfig.splashRequestMax && this.rewardRequestMax == adConfig.rewardRequestMax && this.interstitialRequestMax == adConfig.interstitialRequestMax && this.feedRequestMax == adConfig.feedRequestMax && this.isNeedPreloadReward == adConfig.isNeedPreloadReward;
    }
}
