/*
 * Static helpers shared by the Robolectric tests. server() starts one ApiServer lazily and
 * reapplies the base URL and flags on every call, while serverDown() points the base URL at a dead
 * port. Because the base URL is a JVM system property, each call's effect lasts until the other
 * runs. launchWithSplash builds an activity whose splash screen is a recorder and fires the
 * recorded exit listener by hand. idleUntil pumps the looper until a condition holds.
 */
package com.lanbera.guamovie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.lanbera.guamovie.http.ApiClient;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;

/** Shared test plumbing: the local API server, and waiting for work that posts to the main thread. */
public final class TestSupport {
    /**
     * Static, so every test class in the JVM shares one server; the synchronized server() guards
     * the lazy start.
     */
    private static ApiServer server;

    /** Starts the local API server once per test JVM on a free port and points the app at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system choose a free port; baseUrl() is read from the started
                // server afterwards.
                server = ApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // This runs on every call, not just the first, so a serverDown or a changed flag from an
        // earlier test is undone for the next caller.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        server.setAdFlag(1);
        server.setChannelConfig(1);
        server.setSearchConfig(1);
        return server;
    }

    /** Points the app at a port where nothing listens, as when the server is down. */
    public static void serverDown() {
        // The property stays set until server() runs again, so later requests also fail until
        // then.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
    }

    /**
     * Launches the activity as the launcher does and ends its system splash screen, which
     * Robolectric never ends by itself: the exit listener the activity set is called with a splash
     * view, as the platform calls it once the app's first frame is drawn.
     */
    public static <T extends Activity> ActivityController<T> launchWithSplash(Class<T> activityClass) {
        // The activity object exists now but onCreate has not run, which leaves room to swap its
        // splash screen first.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass);
        SplashEnd splash = new SplashEnd();
        // The shadow's splashScreen field is replaced by reflection before setup, so the exit
        // listener the activity sets during onCreate lands in SplashEnd.
        ReflectionHelpers.setField(Shadow.extract(controller.get()), "splashScreen", splash);
        controller.setup();
        // Only an activity that set a listener and did not clear it gets the exit call.
        if (splash.listener != null) {
            splash.listener.onSplashScreenExit(new SplashScreenView(controller.get()));
        }
        // Drains what onCreate and the exit callback posted, so the caller gets a settled
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The platform splash screen of one launch: keeps the exit listener the activity sets. */
    private static final class SplashEnd implements SplashScreen {
        /**
         * Holds the last listener set, or null after a clear; a second set replaces the first.
         */
        SplashScreen.OnExitAnimationListener listener;

        @Override
        public void setOnExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void clearOnExitAnimationListener() {
            listener = null;
        }

        /**
         * The theme is ignored, since only the listener matters for ending the splash.
         */
        @Override
        public void setSplashScreenTheme(int themeId) {
        }
    }

    /**
     * Runs the main looper, letting its clock move on 20 ms at a time, until the condition holds;
     * for at most twenty seconds of real time (network calls and downloads take real time).
     */
    public static void idleUntil(BooleanSupplier condition) {
        // The 20 s limit is wall-clock, while looper time moves 20 ms per pass. For example, a
        // result posted with a 300 ms delay is seen on the 15th pass.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // The condition is checked only after an idle, so at least one pass always runs, even
            // if it already holds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after a failed condition, so a condition that turns true on
            // the last pass still returns normally.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 20 s");
            }
            try {
                // The real sleep gives background threads, such as network calls, time to post
                // their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
