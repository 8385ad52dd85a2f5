package com.lanbera.guamovie.ui.detail;

import common.AppFlags;

import com.lanbera.guamovie.ui.other.activity.BrowserActivity;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * On confirm, if AppFlags.useEngineDialog is set, it goes through openWithActions with three
 * browser actions. Otherwise it launches BrowserActivity directly. Both paths need firmName to be
 * non-null.
 */
public final class FirmGoToListener implements FirmGoToDialog.ConfirmListener {
    public final FirmDetailsActivity activity;

    @Override
    public final void onConfirm() {
        if (AppFlags.useEngineDialog) {
            this.activity.openWithActions(new OpenBrowserFirstAction(this.activity), new OpenBrowserSecondAction(this.activity), new OpenBrowserThirdAction(this.activity));
        } else {
            String firmName = this.activity.firmName;
            if (firmName != null) {
                BrowserActivity.Launcher.launch(this.activity, firmName);
            } else {
                // Reached when firmName was never set; the confirm then fails instead of opening
                // the browser.
                Intrinsics.throwUninitializedPropertyAccessException("firmName");
            }
        }
    }

    public FirmGoToListener(FirmDetailsActivity activity) {
        this.activity = activity;
    }
}
