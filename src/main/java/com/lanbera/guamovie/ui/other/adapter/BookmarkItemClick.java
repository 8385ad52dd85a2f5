/*
 * Click handler for a bookmark row's image. When invoked, it passes the bookmark's name and url to
 * the adapter's listener, if one is set, and returns Unit.
 */
package com.lanbera.guamovie.ui.other.adapter;

import android.widget.ImageView;

import app.history.BookMark;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BookmarkItemClick extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final WebBookMarkAdapter adapter;
    public final BookMark item;

    public BookmarkItemClick(WebBookMarkAdapter adapter, BookMark item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override // Function1
    public final Unit invoke(ImageView imageView) {
        // The listener is read at click time rather than at construction, so a listener set after
        // the row was bound still gets the click.
        WebBookMarkAdapter.OnBookMarkItemListener onBookMarkItemListener = this.adapter.listener;
        if (onBookMarkItemListener != null) {
            onBookMarkItemListener.onBookMarkClick(item.name, item.url);
        }
        return Unit.INSTANCE;
    }
}
