/*
 * STAND-IN for the Umeng analytics SDK (com.umeng), not the real SDK.
 * It sends nothing anywhere: init only records its arguments. getOaid answers with an id made
 * once per install (a random UUID kept in the SharedPreferences file "umeng_stand_in").
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

/** Umeng configuration entry point. */
public final class UMConfigure {
    /** SharedPreferences file holding the per-install id. */
    public static final String PREFS_NAME = "umeng_stand_in";

    /** Key of the per-install id in {@link #PREFS_NAME}. */
    public static final String KEY_OAID = "oaid";

    private static final String TAG = "UMConfigureStandIn";

    private static volatile boolean logEnabled;

    private static volatile boolean initialized;

    private static volatile String appKey;

    private static volatile String channel;

    private UMConfigure() {
    }

    /** Records the key and channel; nothing is collected. */
    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        log("preInit channel=" + channel);
    }

    /** Records the key and channel and marks the SDK initialised; nothing is collected or sent. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        initialized = true;
        log("init channel=" + channel + " deviceType=" + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Posts listener.onGetOaid(id) to the main looper. The id is a random UUID made on the first
     * call of this install and kept in {@link #PREFS_NAME}; later calls answer the same id.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener == null) {
            return;
        }
        Context appContext = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(appContext != null ? installId(appContext) : ""));
    }

    private static synchronized String installId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_OAID, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_OAID, id).apply();
        }
        return id;
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
