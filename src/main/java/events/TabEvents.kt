package events

import com.drake.channel.eventBus
import com.lanbera.guamovie.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks the main screen to show the page at [index] (its bottom tab's position). */
class TabEvent(@JvmField val index: Int)

/**
 * The main screen's receiver of [TabEvent]s (the body of the channel library's receiveEvent,
 * launched on the screen's ChannelScope): every event sent with one of [tags] (any tag when empty)
 * goes to [collector].
 */
class TabEventReceiver(
    private val tags: Array<String>,
    private val collector: suspend (CoroutineScope, TabEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventBus.collect { item ->
            val event = item.event
            if (event is TabEvent && (tags.isEmpty() || item.tag in tags)) {
                collector(scope, event)
            }
        }
    }
}

/** Selects the requested page the way a tap on its bottom tab does. */
class TabEventsCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, TabEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: TabEvent) {
        TabClickListener(activity, event.index).onClick(activity.binding.viewPager)
    }
}
