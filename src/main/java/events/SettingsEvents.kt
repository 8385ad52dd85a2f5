/*
 * Builds event subscriptions on the channel library's shared event bus. A generic receiver filters
 * by class and tag, and the settings pair wires TimeWindowEvent to showing the time-expired
 * dialog. The receiver keeps collecting until its scope is cancelled.
 */
package events

import androidx.fragment.app.FragmentActivity
import com.drake.channel.eventBus
import com.lanbera.guamovie.widget.dialog.TimeExpireDialog
import event.TimeWindowEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of the channel library's receiveEvent, launched on a screen's ChannelScope: every event
 * of [type] sent with one of [tags] (any tag when empty) goes to [collector].
 */
open class ChannelEventReceiver<T : Any>(
    private val type: Class<T>,
    private val tags: Array<String>,
    private val collector: suspend (CoroutineScope, T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventBus.collect { item ->
            val event = item.event
            // An event passes only if it is an instance of type, which admits subclasses, and
            // either no tags were given or its tag is one of them; for example, tags ["a"] drops
            // an event sent with tag "b" or with no tag.
            if (type.isInstance(event) && (tags.isEmpty() || item.tag in tags)) {
                // The collector runs inside the collecting coroutine, so a slow collector holds
                // back the next event.
                collector(scope, type.cast(event)!!)
            }
        }
    }
}

/** The main screen's receiver of [TimeWindowEvent]s. */
class SettingsEventReceiver(
    tags: Array<String>,
    collector: suspend (CoroutineScope, TimeWindowEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : ChannelEventReceiver<TimeWindowEvent>(TimeWindowEvent::class.java, tags, collector)

/** Adolescent mode's time is up: the screen shows the time-expired dialog, which the password closes. */
class SettingsCollector(
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, TimeWindowEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: TimeWindowEvent) {
        // Builds and shows a new dialog for each event, attached to the screen given at
        // construction.
        TimeExpireDialog(activity, event.night).show()
    }
}
