/*
 * Click handler that adds or removes one history entry in the WebHistoryAdapter's set of selected
 * urls, then redraws that row and calls onSelectionChanged. Selection is keyed by url, so entries
 * that share a url are selected and cleared together.
 */
package com.lanbera.guamovie.ui.other.adapter;

import android.widget.ImageView;

import app.history.History;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HistorySelectClick extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final WebHistoryAdapter adapter;
    public final History item;
    public final int position;

    public HistorySelectClick(WebHistoryAdapter adapter, History item, int position) {
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // Function1
    public final Unit invoke(ImageView imageView) {
        // toggles the entry's selection and tells the listener
        if (this.adapter.getSelectedUrls().contains(item.url)) {
            this.adapter.getSelectedUrls().remove(item.url);
        } else {
            this.adapter.getSelectedUrls().add(item.url);
        }
        // Only the row at the position captured at bind time is redrawn, so its check state
        // updates without refreshing the whole list.
        this.adapter.notifyItemChanged(position);
        WebHistoryAdapter.OnHistoryItemListener onHistoryItemListener = this.adapter.listener;
        if (onHistoryItemListener != null) {
            onHistoryItemListener.onSelectionChanged();
        }
        return Unit.INSTANCE;
    }
}
