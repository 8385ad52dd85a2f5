/*
 * Click handler for a history row's image. It hands the History entry's name and url to the
 * WebHistoryAdapter's listener through onItemClick, and ignores the click when no listener is set.
 */
package com.lanbera.guamovie.ui.other.adapter;

import android.widget.ImageView;

import app.history.History;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HistoryItemClick extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final WebHistoryAdapter adapter;
    public final History item;

    public HistoryItemClick(WebHistoryAdapter adapter, History item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override // Function1
    public final Unit invoke(ImageView imageView) {
        // Read on each click, so whichever listener is set at that moment is the one notified.
        WebHistoryAdapter.OnHistoryItemListener onHistoryItemListener = this.adapter.listener;
        if (onHistoryItemListener != null) {
            onHistoryItemListener.onItemClick(item.name, item.url);
        }
        return Unit.INSTANCE;
    }
}
