/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 * Package-private: finds the running Application for the wrapper's preferences and lifecycle
 * tracking, which callers reach without passing a Context.
 */
package com.csgc.adwrapper;

import android.app.Application;

import java.lang.reflect.Method;

final class AppContext {
    /** Set by AdWrapper.loadAds; used only when the current application cannot be read. */
    static volatile Application fallback;

    private AppContext() {
    }

    /** The process's Application (ActivityThread.currentApplication()), else {@link #fallback}. */
    static Application get() {
        try {
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            Object app = current.invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // fall through to the stored one
        }
        return fallback;
    }
}
