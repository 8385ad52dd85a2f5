/*
 * A lazily made singleton reached through instance. Every read and write fetches the settings
 * preferences from the application context again, so nothing is cached here. Writes use apply,
 * which updates memory at once and saves to disk in the background. The typed getters check
 * contains first, so a stored 0 or false is told apart from an absent key.
 */
package app.store

import android.content.Context
import android.content.SharedPreferences
import com.lanbera.guamovie.application.MovieApplication

/**
 * The app's one key-value store (consent, remote config, VIP prompt, teen mode, ad statistics),
 * kept in SharedPreferences. Reads take a default that is returned when the key is absent; writes
 * go through [store].
 */
class SettingsStore private constructor() {

    /**
     * This is a getter, not a stored field. It needs MovieApplication.onCreate to have set the
     * static context first.
     */
    private val prefs: SharedPreferences
        get() = MovieApplication.ContextHolder.get().getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** Writes; putInt takes the value first, as every caller passes it. */
    @JvmField
    val store = Writer()

    inner class Writer {
        fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

        fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        fun setLastVipTime(time: Long) = prefs.edit().putLong(KEY_LAST_VIP_TIME, time).apply()
    }

    /**
     * The 0 fallback is never used, since contains was checked. With a default of 5, an absent key
     * gives 5 and a stored 0 gives 0.
     */
    fun getInt(key: String, default: Int?): Int? = if (prefs.contains(key)) prefs.getInt(key, 0) else default

    /**
     * There is no contains check here; SharedPreferences itself returns the default when the key
     * is missing.
     */
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun getBoolean(key: String, default: Boolean?): Boolean? =
        if (prefs.contains(key)) prefs.getBoolean(key, false) else default

    fun getLastVipTime(default: Long?): Long? =
        if (prefs.contains(KEY_LAST_VIP_TIME)) prefs.getLong(KEY_LAST_VIP_TIME, 0L) else default

    /** The remote channel config: 1 gives the main screen its 频道 tab. */
    fun getMode(): Int = getInt("channel_config", 0)!!

    /** Whether adolescent mode is switched on. */
    fun isEnabled(): Boolean = getBoolean("switch_adolescent_mode", false)!!

    /**
     * The !! cannot fail, since the default passed in is not null.
     */
    fun getPlayAdCount(): Int = getInt("play_ad_count", 0)!!

    fun getTotalCpm(): Int = getInt("total_cpm", 0)!!

    companion object {
        private const val KEY_LAST_VIP_TIME = "last_vip_time"

        /**
         * A lazy delegate is synchronized by default, so only one instance is made, even across
         * threads.
         */
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
