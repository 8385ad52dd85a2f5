package ui.search;

import core.Unit;

import com.lanbera.guamovie.ui.search.SearchFirmActivity;

import functions.Function1;

import internal.Lambda;

public final class FinishOnTextClick extends Lambda implements Function1 {
    public final SearchFirmActivity activity;

    public FinishOnTextClick(SearchFirmActivity searchFirmActivity) {
        super(1);
        this.activity = searchFirmActivity;
    }

    /**
     * The argument is ignored. Any call finishes the activity and returns Unit.
     */
    public final Object invoke(Object obj) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
