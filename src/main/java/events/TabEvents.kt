/*
 * Routes tab requests sent over the channel library to the main screen: TabEventReceiver filters
 * TabEvents through ChannelEventReceiver, and TabEventsCollector replays each one as a tab click.
 */
package events

import com.lanbera.guamovie.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks the main screen to show the page at [index] (its bottom tab's position). */
class TabEvent(@JvmField val index: Int)

/** The main screen's receiver of [TabEvent]s. */
class TabEventReceiver(
    tags: Array<String>,
    collector: suspend (CoroutineScope, TabEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : ChannelEventReceiver<TabEvent>(TabEvent::class.java, tags, collector)

/** Selects the requested page the way a tap on its bottom tab does. */
class TabEventsCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, TabEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: TabEvent) {
        // Reuses TabClickListener so an event and a tap change page and highlight the same way;
        // the pager is passed only because onClick needs a view, which it does not use.
        TabClickListener(activity, event.index).onClick(activity.binding.viewPager)
    }
}
