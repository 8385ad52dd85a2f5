/*
 * Subclasses override the empty hooks they need, and the base calls them in a fixed order.
 * createBinding runs in onCreateView; initView, initListeners and initObserver run in
 * onViewCreated. lazyLoad runs once plus onVisible on each resume, and onLazyRelease runs when the
 * view goes. Because loaded is reset with the view, a page whose view is rebuilt loads its data
 * again on its next resume.
 */
package com.lanbera.guamovie.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A page whose view is a view binding. The views, listeners and observers are set up when the view
 * is created; the data is loaded once, the first time the page is shown (resumed), so pages kept
 * off screen by a pager load only when the user reaches them.
 */
public abstract class LazyV2Fragment<VB extends ViewBinding> extends Fragment {
    /** The page's binding: set when the view is created, cleared when it is destroyed. */
    public VB binding;

    /**
     * Guards lazyLoad. It follows the view's life, not the fragment's.
     */
    private boolean loaded;

    /** Inflates the page's binding into the container (not attached). */
    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public void initView() {
    }

    public void initListeners() {
    }

    public void initObserver() {
    }

    /** Loads the page's data; called once, the first time the page is shown. */
    public void lazyLoad() {
    }

    /** Called each time the page is shown. */
    public void onVisible() {
    }

    /** Called when the page's view is destroyed. */
    public void onLazyRelease() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast is unchecked, so a binding of the wrong type fails only where a subclass uses
        // it.
        binding = (VB) createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is set by now, so all three hooks can read it.
        initView();
        initListeners();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, lazyLoad and then onVisible run; on a return from another screen,
        // only onVisible runs.
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
        onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs while binding is still set, so the release hook can still reach the views.
        onLazyRelease();
        loaded = false;
        // Cleared so the fragment does not keep the destroyed view tree; binding reads null until
        // the next onCreateView.
        binding = null;
    }
}
