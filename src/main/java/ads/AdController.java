package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbera.guamovie.base.BaseActivity;

import pref.IntPreference;

/**
 * Holds the splash, feed and interstitial holders and four named int counters for one activity.
 */
public final class AdController {
    public static volatile AdController instance;

    public final c3.k_2 sharedState;

    public final c3.k_2 feedHolder;

    public final c3.k_2 interstitialHolder;

    public final c3.k_2 splashWrapper;

    public final IntPreference splashCounter;

    public final IntPreference rewardCounter;

    public final IntPreference interstitialCounter;

    public final IntPreference feedCounter;

    public final AppCompatActivity activity;

    // Property references handed to the counter delegates
    public static final w3.h<Object>[] properties = new w3.h[]{
            new q3.l_2(AdController.class, "splashCount", "getSplashCount()I"),
            new q3.l_2(AdController.class, "rewardCount", "getRewardCount()I"),
            new q3.l_2(AdController.class, "interstitialCount", "getInterstitialCount()I"),
            new q3.l_2(AdController.class, "feedCount", "getFeedCount()I")
    };

    public static final Companion companion = new Companion();

    /**
     * Each getter's index into properties must match the entry order there (3 is feedCount), or a
     * counter is read under another property's name.
     */
    public final int getFeedCount() {
        return ((Number) feedCounter.getValue(properties[3])).intValue();
    }

    public final int getInterstitialCount() {
        return ((Number) interstitialCounter.getValue(properties[2])).intValue();
    }

    public final int getRewardCount() {
        return ((Number) rewardCounter.getValue(properties[1])).intValue();
    }

    public final int getSplashCount() {
        return ((Number) splashCounter.getValue(properties[0])).intValue();
    }

    public static final class Companion {

    }

    public AdController(BaseActivity activity) {
        // Set before SplashWrapperFactory is built, because that factory reads controller.activity
        // from this instance.
        this.activity = activity;
        splashWrapper = a4.j_2.n(new SplashWrapperFactory(this));
        sharedState = a4.j_2.n(CounterFactory.INSTANCE);
        feedHolder = a4.j_2.n(FeedHolderFactory.INSTANCE);
        interstitialHolder = a4.j_2.n(InterstitialHolderFactory.INSTANCE);
        // Each key matches its property name, and every counter starts at 0.
        splashCounter = new IntPreference<>("splashCount", 0);
        rewardCounter = new IntPreference<>("rewardCount", 0);
        interstitialCounter = new IntPreference<>("interstitialCount", 0);
        feedCounter = new IntPreference<>("feedCount", 0);
    }
}
