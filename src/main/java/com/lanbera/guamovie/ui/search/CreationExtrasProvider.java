package com.lanbera.guamovie.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import q3.i_2;
import q3.j_2;

/**
 * Hands the activity's default creation extras to the lazy ViewModel. They are read when invoked,
 * not at construction.
 */
public final class CreationExtrasProvider extends j_2 implements p3.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        i_2.d(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
