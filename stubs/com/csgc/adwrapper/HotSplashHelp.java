/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 */
package com.csgc.adwrapper;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import ads.AdConfig;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hot splash trigger. Add it to ProcessLifecycleOwner's lifecycle: when the app comes back to the
 * foreground (ON_START after an ON_STOP) it starts {@code AdWrapper.adConfig.hotSplashClassName},
 * unless the activity on top is the cold or hot splash itself or no AdConfig is set. The top
 * activity is tracked with Application.ActivityLifecycleCallbacks registered when the instance is
 * created (started or resumed activity).
 */
public final class HotSplashHelp implements DefaultLifecycleObserver {
    private static final String TAG = "HotSplashHelpStandIn";

    public static final Lazy<HotSplashHelp> lazyInstance = LazyKt.lazy(HotSplashHelp::new);

    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private boolean inBackground;

    private Application trackedApplication;

    private HotSplashHelp() {
        track();
    }

    /** Tracks the activities of the running Application (a new one after a restart in tests). */
    private void track() {
        Application app = AppContext.get();
        if (app == null) {
            Log.w(TAG, "no Application: top activity not tracked");
        } else if (app != trackedApplication) {
            trackedApplication = app;
            topActivity = new WeakReference<>(null);
            app.registerActivityLifecycleCallbacks(new TopActivityTracker());
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        track();
        inBackground = true;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (inBackground) {
            inBackground = false;
            openHotSplash();
        }
    }

    private void openHotSplash() {
        AdConfig config = AdWrapper.Holder.get().adConfig;
        if (config == null || TextUtils.isEmpty(config.hotSplashClassName)) {
            return;
        }
        Activity top = topActivity.get();
        if (top != null) {
            String name = top.getClass().getName();
            if (name.equals(config.hotSplashClassName) || name.equals(config.coldSplashClassName)) {
                return;
            }
        }
        Context context = top != null && !top.isFinishing() ? top : AppContext.get();
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, config.hotSplashClassName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "hot splash activity not found: " + config.hotSplashClassName);
        }
    }

    private final class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    }
}
