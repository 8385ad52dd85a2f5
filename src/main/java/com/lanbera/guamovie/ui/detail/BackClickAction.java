/*
 * Kotlin one-argument function object for the details screen's back arrow: it ignores the clicked
 * view, calls finish() on the activity and returns Unit as Kotlin expects.
 */
package com.lanbera.guamovie.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Back arrow of the details screen: closes it. */
public final class BackClickAction extends Lambda implements Function1 {
    public final FirmDetailsActivity activity;

    public BackClickAction(FirmDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
