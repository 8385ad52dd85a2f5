/*
 * Confirms a deletion from the download manager dialog by cancelling the Aria task whose id a row
 * listener last stored in the activity.
 */
package com.lanbera.guamovie.ui.other.activity;

import com.arialyy.aria.core.Aria;

import app.dialog.DownloadManagerDialog;

public final class DownLoadDeleteListener implements DownloadManagerDialog.DeleteListener {
    public final DownLoadManagerActivity downLoadActivity;

    public DownLoadDeleteListener(DownLoadManagerActivity downLoadActivity) {
        this.downLoadActivity = downLoadActivity;
    }

    @Override
    public final void onDelete() {
        // The tab is 0 for rows in progress and 1 for finished rows. If either field is -1, no
        // cancel call is made.
        if (this.downLoadActivity.currentTaskId != -1 && this.downLoadActivity.currentTab != -1) {
            Aria.download(this.downLoadActivity).load(this.downLoadActivity.currentTaskId).ignoreCheckPermissions().cancel(true);
        }
    }
}
