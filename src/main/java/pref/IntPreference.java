/*
 * A Kotlin property delegate. Reads go to the settings store's getInt with the fixed key and the
 * default, and writes go to the inner store's putInt.
 */
package pref;

import app.store.SettingsStore;

import kotlin.reflect.KProperty;

/**
 * An int kept in the app's settings store under one key, read and written as a delegated property.
 */
public final class IntPreference<T extends Number> {
    public final String key;

    public final T defaultValue;

    public IntPreference(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Integer getValue(KProperty<?> property) {
        // The default is narrowed with intValue(), so a Long or Double default is cut to an int
        // before use.
        return SettingsStore.Companion.getInstance().getInt(key, defaultValue.intValue());
    }

    public void setValue(KProperty<?> property, T value) {
        // putInt takes the value first and the key second, the reverse of getInt here; the value
        // is also narrowed to int.
        SettingsStore.Companion.getInstance().store.putInt(value.intValue(), key);
    }
}
