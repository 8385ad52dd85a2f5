/*
 * Zero-argument function that returns the fragment it was built with. ViewModelStoreProducer and
 * ViewModelFactoryProducer call it to find which owner the view model belongs to.
 */
package com.lanbera.guamovie.ui.index.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda implements Function0 {

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public final Fragment fragment;
}
