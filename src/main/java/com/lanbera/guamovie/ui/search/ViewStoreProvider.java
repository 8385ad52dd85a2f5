package com.lanbera.guamovie.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import q3.i_2;
import q3.j_2;

/**
 * Hands the activity's ViewModelStore to the lazy ViewModel, read only when the ViewModel is first
 * requested.
 */
public final class ViewStoreProvider extends j_2 implements p3.a_2 {
    public final ComponentActivity activity;

    public ViewStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        i_2.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
