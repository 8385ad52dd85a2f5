/*
 * Holds one activity's ad objects: a splash wrapper, a SharedState, a feed holder and an
 * interstitial holder, each built by its factory through Kotlin lazy on first read, plus four
 * integer counters backed by IntPreference. Each getter passes the KProperty at the matching index
 * of properties to its counter's getValue, so index 0 to 3 must stay in the order splash, reward,
 * interstitial, feed. The constructor assigns every field, but no ad object exists until some
 * caller reads its Lazy.
 */
package ads;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import androidx.appcompat.app.AppCompatActivity;

import com.lanbera.guamovie.base.BaseActivity;

import pref.IntPreference;

public final class AdController {
    public static volatile AdController instance;

    /**
     * Built by CounterFactory on the first getValue call; later reads return that same
     * SharedState.
     */
    public final Lazy sharedState;

    public final Lazy feedHolder;

    public final Lazy interstitialHolder;

    public final Lazy splashWrapper;

    /**
     * Counters keyed by name, starting at 0; read them only through the getters below so the right
     * property reference is passed.
     */
    public final IntPreference splashCounter;

    public final IntPreference rewardCounter;

    public final IntPreference interstitialCounter;

    public final IntPreference feedCounter;

    public final AppCompatActivity activity;

    // Property references handed to the counter delegates
    public static final KProperty<Object>[] properties = new KProperty[]{
            new PropertyReference1Impl(AdController.class, "splashCount", "getSplashCount()I", 0),
            new PropertyReference1Impl(AdController.class, "rewardCount", "getRewardCount()I", 0),
            new PropertyReference1Impl(AdController.class, "interstitialCount", "getInterstitialCount()I", 0),
            new PropertyReference1Impl(AdController.class, "feedCount", "getFeedCount()I", 0)
    };

    public static final Companion companion = new Companion();

    public final int getFeedCount() {
        // Index 3 pairs with the feedCount reference; getValue returns a boxed number that is
        // unboxed to int here.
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
        this.activity = activity;
        // The factory keeps this controller and reads activity only when the wrapper is first
        // requested; activity is assigned on the line above anyway.
        splashWrapper = LazyKt.lazy(new SplashWrapperFactory(this));
        sharedState = LazyKt.lazy(CounterFactory.INSTANCE);
        feedHolder = LazyKt.lazy(FeedHolderFactory.INSTANCE);
        interstitialHolder = LazyKt.lazy(InterstitialHolderFactory.INSTANCE);
        splashCounter = new IntPreference<>("splashCount", 0);
        rewardCounter = new IntPreference<>("rewardCount", 0);
        interstitialCounter = new IntPreference<>("interstitialCount", 0);
        feedCounter = new IntPreference<>("feedCount", 0);
    }
}
