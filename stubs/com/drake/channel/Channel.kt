// Small stand-in for the Channel library (com.drake.channel), which the registry does not serve.
// Written for this project with only the members the app calls.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** One event on the bus with its optional tag. */
@PublishedApi
internal class ChannelEvent(val event: Any, val tag: String?)

/** The bus. Events are not replayed: only receivers collecting at the time get them. */
@PublishedApi
internal val eventBus = MutableSharedFlow<ChannelEvent>(extraBufferCapacity = 64)

private val sendScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

/**
 * Sends [event] (with an optional [tag]) to every receiver currently listening for its type. Safe to
 * call from any thread; events from one thread arrive in the order sent.
 */
@JvmOverloads
fun sendEvent(event: Any, tag: String? = null) {
    val item = ChannelEvent(event, tag)
    if (!eventBus.tryEmit(item)) {
        // A receiver is behind and the buffer is full: wait for room instead of dropping the event.
        sendScope.launch { eventBus.emit(item) }
    }
}

/**
 * Runs [block] for every event of type [T] sent from now on; when [tags] are given, only for events
 * sent with one of those tags. Stops when this owner reaches [lifeEvent].
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    return ChannelScope(this, lifeEvent).launch {
        eventBus.collect { item ->
            val event = item.event
            if (event is T && (tags.isEmpty() || item.tag in tags)) {
                block(event)
            }
        }
    }
}
