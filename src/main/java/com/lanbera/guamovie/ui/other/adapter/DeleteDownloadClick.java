/*
 * Click handler for an image in a DownCompleteAdapter row. Invoking it reports the bound
 * DownloadEntity's id through the adapter's OnCompleteItemListener.onItemClick, and does nothing
 * when the listener is null.
 */
package com.lanbera.guamovie.ui.other.adapter;

import android.widget.ImageView;

import kotlin.Unit;

import com.arialyy.aria.core.download.DownloadEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DeleteDownloadClick extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final DownCompleteAdapter adapter;
    public final DownloadEntity entity;

    public DeleteDownloadClick(DownCompleteAdapter adapter, DownloadEntity entity) {
        super(1);
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override // Function1
    public final Unit invoke(ImageView imageView) {
        // The listener field is read on each click, so setting it to null later silences this
        // handler without rebinding the row.
        DownCompleteAdapter.OnCompleteItemListener onCompleteItemListener = this.adapter.listener;
        if (onCompleteItemListener != null) {
            onCompleteItemListener.onItemClick(this.entity.getId());
        }
        return Unit.INSTANCE;
    }
}
