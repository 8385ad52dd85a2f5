/*
 * onCreate assigns the static context before any other setup, so ContextHolder.get works for
 * everything run after it. Before that assignment it returns null. Toasts are set up next. Umeng
 * is then only pre-initialized with the app channel, leaving its full init to the splash screen.
 */
package com.lanbera.guamovie.application;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.umeng.commonsdk.UMConfigure;

import common.AppFlags;

/**
 * The application: holds the context that the stores and the database are built from, and sets up
 * what the start flow reads before SplashActivity runs.
 */
public class MovieApplication extends Application {
    /** The running application, set first thing in onCreate. */
    public static Application contextHolder;

    /** Static access to the application context for code that has no Context of its own. */
    public static final class ContextHolder {
        public static Context get() {
            return contextHolder;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup, so anything they start can already reach the context
        // through ContextHolder.
        contextHolder = this;
        ToastUtils.init(this);
        // SplashActivity asks for the OAID before it calls UMConfigure.init.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", AppFlags.getChannel());
    }
}
