/*
 * The second of the actions FirmGoToListener passes to openWithActions. It opens BrowserActivity
 * for the activity's current firmName whenever it is invoked.
 */
package com.lanbera.guamovie.ui.detail;

import kotlin.Unit;

import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenBrowserSecondAction extends Lambda implements Function0 {
    public final FirmDetailsActivity activity;

    @Override
    public final Object invoke() {
        String firmName = this.activity.firmName;
        // With firmName still null, nothing is launched and an uninitialized-property exception is
        // thrown.
        if (firmName != null) {
            BrowserActivity.Launcher.launch(this.activity, firmName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firmName");
        }
        return Unit.INSTANCE;
    }

    public OpenBrowserSecondAction(FirmDetailsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
