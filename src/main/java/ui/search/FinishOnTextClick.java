/*
 * Function that finishes the search activity it holds each time it is invoked, then returns Unit.
 */
package ui.search;

import kotlin.Unit;

import com.lanbera.guamovie.ui.search.SearchFirmActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FinishOnTextClick extends Lambda implements Function1 {
    public final SearchFirmActivity activity;

    public FinishOnTextClick(SearchFirmActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The view argument is unused, so any click routed here closes the screen.
     */
    public final Object invoke(Object view) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
