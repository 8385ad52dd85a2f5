/*
 * STAND-IN for the app's ad wrapper library (com.csgc.adwrapper), not the real library.
 */
package com.csgc.adwrapper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;

/**
 * A property delegate kept in the app's settings file {@link #PREFS_NAME}, under its key: the
 * request counters share their keys with the counters of the app's ad controller.
 * Holds an Integer (int preference) or a Long (long preference). Reads answer the default when
 * no Application is available yet.
 */
public final class PreferenceDelegate<T> {
    /** The wrapper's own preferences file. */
    public static final String PREFS_NAME = "settings";

    public final String key;

    public final T defaultValue;

    public PreferenceDelegate(String key, T defaultValue) {
        if (!(defaultValue instanceof Integer) && !(defaultValue instanceof Long)) {
            throw new IllegalArgumentException("Integer or Long only: " + key);
        }
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T getValue(KProperty<?> property) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Long) {
            return (T) Long.valueOf(prefs.getLong(key, (Long) defaultValue));
        }
        return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
    }

    public void setValue(KProperty<?> property, T value) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (defaultValue instanceof Long) {
            editor.putLong(key, value != null ? ((Number) value).longValue() : (Long) defaultValue);
        } else {
            editor.putInt(key, value != null ? ((Number) value).intValue() : (Integer) defaultValue);
        }
        editor.apply();
    }

    private static SharedPreferences prefs() {
        Application app = AppContext.get();
        return app != null ? app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }
}
