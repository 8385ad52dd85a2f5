/*
 * Wraps a view's click listener so taps too close together are dropped. The time of the last
 * accepted tap lives in a variable that only this one listener captures, so each call gets its own
 * clock.
 */
@file:JvmName("ClickBinder")

package extension

import android.os.SystemClock
import android.view.View

/** Taps on one view closer together than this are dropped. */
const val CLICK_INTERVAL = 500L

/**
 * Sets a click listener that ignores a tap coming less than [interval] ms after the last one it
 * accepted on this view, so a double tap cannot open a screen twice.
 */
@JvmOverloads
fun <T : View> T.clickNoRepeat(interval: Long = CLICK_INTERVAL, action: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // A `last` of 0 lets the first tap through. With the default 500, taps at 1000 and 1300 ms
        // give 300 < 500, so the second is ignored and `last` stays 1000.
        if (last == 0L || now - last >= interval) {
            last = now
            @Suppress("UNCHECKED_CAST")
            action(it as T)
        }
    }
}
