package com.lanbera.guamovie.ui.other.adapter;

import android.widget.ImageView;

import core.VoidResult;

import com.arialyy.aria.core.download.DownloadEntity;

import functions.Function1;

import runtime.Lambda;

/**
 * Cancel icon on an in-progress row. It only hands the task id to the adapter's listener.
 */
public final class CancelDownloadClick extends Lambda implements Function1<ImageView, VoidResult> {
    public final DownLoadingAdapter adapter;
    public final DownloadEntity entity;

    public CancelDownloadClick(DownloadEntity entity, DownLoadingAdapter adapter) {
        super(1);
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override // functions.Function1
    public final VoidResult invoke(ImageView imageView) {
        DownLoadingAdapter.OnLoadingItemListener onLoadingItemListener = this.adapter.listener;
        // With no listener set, the click does nothing.
        if (onLoadingItemListener != null) {
            onLoadingItemListener.onItemClick(this.entity.getId());
        }
        return VoidResult.INSTANCE;
    }
}
