/*
 * Helpers for the browser, history, bookmark and download tests. tap moves the shadowed clock
 * before each click and then drains the main looper. resetDatabase drops the WebDataBase
 * singleton. query runs a database call on a worker thread and waits for its result.
 */
package com.lanbera.guamovie.ui.other.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanbera.guamovie.db.WebDataBase;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Plumbing shared by the browser, history, bookmark and download tests. */
final class BrowserTesting {
    private BrowserTesting() {
    }

    /** Taps a view as a user would: clicks on one view closer than 500 ms apart are dropped. */
    static void tap(View view) {
        // A full second puts every tap past the 500 ms window, so taps in a row are never dropped.
        // Idling afterwards runs whatever the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets the shared database so each test builds an empty one in its own files dir. */
    static void resetDatabase() {
        WebDataBase.instance = null;
    }

    /** Runs a query off the main thread (Room refuses the main thread) and returns its result. */
    static <T> T query(Callable<T> query) {
        // A new single-thread executor for each call, shut down in finally so no worker is left
        // behind. get() blocks until the call ends. Any failure, including the call's own
        // exception wrapped by the executor, becomes an AssertionError that fails the test.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
    }
}
