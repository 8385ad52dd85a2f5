/*
 * Kotlin click function for the details screen's go-to button: it ignores the clicked view, takes
 * the FirmGoToDialog from the activity's goToDialog holder through getValue() and calls
 * showEngineInfo() on it.
 */
package com.lanbera.guamovie.ui.detail;

import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Go-to button of the details screen: shows the dialog of the chosen search engine. */
public final class GoToClickAction extends Lambda implements Function1 {
    public final FirmDetailsActivity activity;

    public GoToClickAction(FirmDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        ((FirmGoToDialog) this.activity.goToDialog.getValue()).showEngineInfo();
        return Unit.INSTANCE;
    }
}
