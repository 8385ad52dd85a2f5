/*
 * Supplies five pages: position 0 is a HotFragment, and positions 1 to 4 are FirmFragments that
 * get their position as the "indexType" argument, so position 3 gets indexType 3.
 */
package com.lanbera.guamovie.ui.index.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanbera.guamovie.base.FragmentLazyStatePageAdapter;
import com.lanbera.guamovie.ui.index.fragment.FirmFragment;
import com.lanbera.guamovie.ui.index.fragment.HotFragment;

public final class IndexTabAdapter extends FragmentLazyStatePageAdapter {
    public IndexTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        // Must equal the number of tab labels given to SearchTabAdapter in IndexFragment.
        return 5;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Every position gets the same title text.
        return "tab";
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new HotFragment();
        } else {
            FirmFragment firmFragment = new FirmFragment();
            Bundle bundle = new Bundle();
            // indexType equals the page position, so a FirmFragment only ever sees values 1 to 4.
            bundle.putInt("indexType", position);
            firmFragment.setArguments(bundle);
            fragment = firmFragment;
        }
        return fragment;
    }
}
