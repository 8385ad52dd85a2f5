package events

import androidx.fragment.app.FragmentActivity
import com.drake.channel.eventBus
import com.lanbera.guamovie.widget.dialog.TimeExpireDialog
import event.TimeWindowEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main screen's receiver of [TimeWindowEvent]s (the body of the channel library's receiveEvent,
 * launched on the screen's ChannelScope): every event sent with one of [tags] (any tag when empty)
 * goes to [collector].
 */
class SettingsEventReceiver(
    private val tags: Array<String>,
    private val collector: suspend (CoroutineScope, TimeWindowEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventBus.collect { item ->
            val event = item.event
            if (event is TimeWindowEvent && (tags.isEmpty() || item.tag in tags)) {
                collector(scope, event)
            }
        }
    }
}

/** Adolescent mode's time is up: the screen shows the time-expired dialog, which the password closes. */
class SettingsCollector(
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, TimeWindowEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: TimeWindowEvent) {
        TimeExpireDialog(activity, event.night).show()
    }
}
