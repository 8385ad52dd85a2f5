/*
 * Handles a tap on a finished download. It stores the task id and tab 1 in
 * DownLoadManagerActivity, then opens the delete dialog shared with the in-progress list, whose
 * delete handler reads those fields.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import com.lanbera.guamovie.ui.other.adapter.DownCompleteAdapter;

import app.dialog.DownloadManagerDialog;

public final class DownCompleteClickListener implements DownCompleteAdapter.OnCompleteItemListener {
    public final DownLoadManagerActivity downLoadActivity;

    public DownCompleteClickListener(DownLoadManagerActivity downLoadActivity) {
        this.downLoadActivity = downLoadActivity;
    }

    @Override
    public final void onItemClick(long taskId) {
        this.downLoadActivity.currentTab = 1;
        this.downLoadActivity.currentTaskId = taskId;
        Dialog taskDialog = ((DownloadManagerDialog) this.downLoadActivity.deleteDialog.getValue()).dialog;
        // The dialog's inner Dialog is assigned outside this class. If it is still null, a Kotlin
        // uninitialized-property exception is thrown instead.
        if (taskDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDialog");
            throw null;
        }
        taskDialog.show();
    }
}
