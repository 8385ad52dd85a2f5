/*
 * Supplies the factory that creates the fragment's view model. It asks the owner from
 * ownerProducer for its default factory and falls back to the fragment's own default when the
 * owner does not provide one.
 */
package com.lanbera.guamovie.ui.index.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public ViewModelFactoryProducer(FragmentOwnerProducer ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Object owner = this.ownerProducer.invoke();
        // An owner that is not a HasDefaultViewModelProviderFactory yields null here, which
        // triggers the fallback below.
        ViewModelProvider.Factory ownerFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
        ViewModelProvider.Factory factory = ownerFactory;
        if (ownerFactory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    public final Function0 ownerProducer;
    public final Fragment fragment;
}
