/*
 * Kotlin click function for the poster area: it reaches the dialog through the same goToDialog
 * holder that GoToClickAction uses, and calls the same showEngineInfo() method.
 */
package com.lanbera.guamovie.ui.detail;

import android.view.View;

import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on the poster area of the details screen: like the go-to button, shows the search engine
 * dialog, but only while its play mark is shown (the channel that hides the go-to button hides
 * the mark too).
 */
public final class PosterClickAction extends Lambda implements Function1 {
    public final FirmDetailsActivity activity;

    public PosterClickAction(FirmDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        // The play mark's visibility is the only gate: when ivPlay is GONE or INVISIBLE, the tap
        // does nothing and just returns Unit.
        if (this.activity.getBinding().ivPlay.getVisibility() == View.VISIBLE) {
            ((FirmGoToDialog) this.activity.goToDialog.getValue()).showEngineInfo();
        }
        return Unit.INSTANCE;
    }
}
