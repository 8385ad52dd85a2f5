package com.lanbera.guamovie.ui.other.adapter;

import android.widget.ImageView;

import core.VoidResult;

import com.arialyy.aria.core.download.DownloadEntity;

import functions.Function1;

import runtime.Lambda;

/**
 * Delete icon on a completed row. It deletes nothing itself and only hands the task id to the
 * adapter's listener.
 */
public final class DeleteDownloadClick extends Lambda implements Function1<ImageView, VoidResult> {
    public final DownCompleteAdapter adapter;
    public final DownloadEntity entity;

    public DeleteDownloadClick(DownCompleteAdapter adapter, DownloadEntity entity) {
        super(1);
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override // functions.Function1
    public final VoidResult invoke(ImageView imageView) {
        DownCompleteAdapter.OnCompleteItemListener onCompleteItemListener = this.adapter.listener;
        // With no listener set, the click does nothing.
        if (onCompleteItemListener != null) {
            onCompleteItemListener.onItemClick(this.entity.getId());
        }
        return VoidResult.INSTANCE;
    }
}
