/*
 * Click handler for an image in a DownLoadingAdapter row. Invoking it passes the bound
 * DownloadEntity's id to the adapter's OnLoadingItemListener through onItemClick, and does nothing
 * when no listener is set.
 */
package com.lanbera.guamovie.ui.other.adapter;

import android.widget.ImageView;

import kotlin.Unit;

import com.arialyy.aria.core.download.DownloadEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancelDownloadClick extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final DownLoadingAdapter adapter;
    public final DownloadEntity entity;

    /**
     * Unlike the other handlers in this package, this one takes the entity before the adapter, so
     * callers must keep that argument order.
     */
    public CancelDownloadClick(DownloadEntity entity, DownLoadingAdapter adapter) {
        super(1);
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override // Function1
    public final Unit invoke(ImageView imageView) {
        DownLoadingAdapter.OnLoadingItemListener onLoadingItemListener = this.adapter.listener;
        if (onLoadingItemListener != null) {
            onLoadingItemListener.onItemClick(this.entity.getId());
        }
        return Unit.INSTANCE;
    }
}
