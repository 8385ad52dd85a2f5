/*
 * Opens a new details screen for the firm tapped in the related list, by passing that firm's id to
 * FirmDetailsActivity's launcher.
 */
package com.lanbera.guamovie.ui.detail;

import com.lanbera.guamovie.bean.FirmBean;

import swipe.FirmCallback;

public final class FirmClickListener implements FirmCallback {
    public final FirmDetailsActivity activity;

    @Override
    public final void onFirm(FirmBean firm) {
        FirmDetailsActivity.ActivityLauncher.launch(this.activity, firm.id);
    }

    public FirmClickListener(FirmDetailsActivity activity) {
        this.activity = activity;
    }
}
