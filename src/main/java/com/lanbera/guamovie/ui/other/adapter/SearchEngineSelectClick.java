/*
 * Click handler for a search-engine row. It makes the engine's url current in the
 * WebSearchSettingAdapter, redraws the list, saves the url under webSearchSetting and broadcasts
 * it as a SearchEngineEvent.
 */
package com.lanbera.guamovie.ui.other.adapter;


import com.drake.channel.ChannelKt;
import android.widget.RelativeLayout;

import kotlin.Unit;
import search.SearchEngine;
import app.store.SettingsStore;
import events.SearchEngineEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchEngineSelectClick extends Lambda<Unit> implements Function1<RelativeLayout, Unit> {
    public final WebSearchSettingAdapter adapter;
    public final SearchEngine item;

    public SearchEngineSelectClick(WebSearchSettingAdapter adapter, SearchEngine item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override // Function1
    public final Unit invoke(RelativeLayout relativeLayout) {
        WebSearchSettingAdapter webSearchSettingAdapter = this.adapter;
        webSearchSettingAdapter.searchUrl = item.url;
        // A full refresh is needed because two rows change: the newly chosen one and the one that
        // was checked before.
        webSearchSettingAdapter.notifyDataSetChanged();
        SettingsStore settings = SettingsStore.Companion.getInstance();
        // This is the same key the WebSearchSettingAdapter constructor reads, so the choice is
        // restored when a new adapter is built.
        settings.store.putString("webSearchSetting", item.url);
        // Announces the new url to anything subscribed to SearchEngineEvent.
        ChannelKt.sendEvent(new SearchEngineEvent(item.url));
        return Unit.INSTANCE;
    }
}
