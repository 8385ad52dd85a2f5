/*
 * JvmName exposes this top-level function to Java as BrowserEvents.listenSearchEngine, which is
 * how BrowserActivity calls it.
 */
@file:JvmName("BrowserEvents")

package com.lanbera.guamovie.ui.other.activity

import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import events.SearchEngineEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] for every search engine chosen while this browser lives, and once now for [first],
 * the engine stored in the settings, so the first search goes through the same rules.
 */
fun listenSearchEngine(
    activity: BrowserActivity,
    first: SearchEngineEvent,
    block: suspend CoroutineScope.(SearchEngineEvent) -> Unit
) {
    activity.receiveEvent<SearchEngineEvent>(block = block)
    // The first event goes through a separate launch in the activity's lifecycleScope, so the
    // coroutine is cancelled if the activity is destroyed before it ends.
    activity.lifecycleScope.launch { block(first) }
}
