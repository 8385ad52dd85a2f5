/*
 * A suspend function object run in a coroutine. It resets the shared UsageTimer clock, passes the
 * start instant to its callback, then schedules the first tick on UsageTimer's handler, in that
 * order.
 */
package swipe

import kotlinx.coroutines.CoroutineScope
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Starts adolescent-mode usage counting (launched when the mode is switched on and on each resume of
 * the main screen while it is on): sets [UsageTimer]'s clock to now, hands the date to [callBack],
 * and (re)starts the one-second ticks so only one tick is ever pending.
 */
class UsageTimeCoroutine(
    private val callBack: (Date) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = Date()
        // elapsedMillis is set to the start instant in epoch milliseconds, the same value callBack
        // receives.
        UsageTimer.elapsedMillis = now.time
        callBack(now)
        // Clearing pending ticks first means a second start, such as two resumes in a row,
        // restarts the chain instead of adding a second one.
        UsageTimer.tickHandler.removeMessages(TICK)
        // The first tick arrives 1000 ms after the start.
        UsageTimer.tickHandler.sendEmptyMessageDelayed(TICK, 1000)
    }

    private companion object {
        /** The message TimerHandler answers with a tick. */
        const val TICK = 2
    }
}
