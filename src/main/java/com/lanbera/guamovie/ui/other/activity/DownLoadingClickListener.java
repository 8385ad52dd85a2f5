/*
 * Handles a tap on an in-progress download the same way DownCompleteClickListener handles a
 * finished one. It stores the task id and tab, then shows the same delete dialog.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import com.lanbera.guamovie.ui.other.adapter.DownLoadingAdapter;

import app.dialog.DownloadManagerDialog;

public final class DownLoadingClickListener implements DownLoadingAdapter.OnLoadingItemListener {
    public final DownLoadManagerActivity downLoadActivity;

    public DownLoadingClickListener(DownLoadManagerActivity downLoadActivity) {
        this.downLoadActivity = downLoadActivity;
    }

    @Override
    public final void onItemClick(long taskId) {
        // Tab 0 marks this list, against 1 for finished rows. DownLoadDeleteListener only requires
        // the tab to differ from -1.
        this.downLoadActivity.currentTab = 0;
        this.downLoadActivity.currentTaskId = taskId;
        Dialog taskDialog = ((DownloadManagerDialog) this.downLoadActivity.deleteDialog.getValue()).dialog;
        if (taskDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDialog");
            throw null;
        }
        taskDialog.show();
    }
}
