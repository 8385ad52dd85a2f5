/*
 * Subclasses supply the pages and their count; this base only fixes the pager behaviour.
 * Off-screen pages stop at STARTED, and only the shown page reaches onResume.
 */
package com.lanbera.guamovie.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A pager adapter under which only the current page is resumed, so a LazyV2Fragment loads its data
 * when the user reaches its page.
 */
public abstract class FragmentLazyStatePageAdapter extends FragmentStatePagerAdapter {
    public FragmentLazyStatePageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
