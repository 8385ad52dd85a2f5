/*
 * Returns the activity's ViewModelStore on each call, as the zero-argument function ViewModelLazy
 * uses to find or keep the view model.
 */
package com.lanbera.guamovie.ui.search;


import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store fails here at once with a named expression, rather than deeper inside
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
