/*
 * Supplies the main pager's fragments, with a page count fixed at construction. Positions 0 and 1
 * are the index and category pages. Position 2 is the mine page when there are three pages and the
 * channel page otherwise, and position 3 is the mine page.
 */
package com.lanbera.guamovie.ui.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanbera.guamovie.ui.category.CategoryFragment;
import com.lanbera.guamovie.ui.channel.ChannelFragment;
import com.lanbera.guamovie.ui.index.IndexFragment;
import com.lanbera.guamovie.ui.mine.MineFragment;

public final class MainBottomAdapter extends FragmentStateAdapter {
    /**
     * 3 or 4 when built by MainActivity; getItemCount returns it as is.
     */
    public final int tabCount;

    @Override
    public final int getItemCount() {
        return this.tabCount;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        // Any position other than 0 to 3 gives an empty Fragment.
                        return new Fragment();
                    } else {
                        return new MineFragment();
                    }
                } else if (this.tabCount == 3) {
                    return new MineFragment();
                } else {
                    return new ChannelFragment();
                }
            } else {
                return new CategoryFragment();
            }
        } else {
            return new IndexFragment();
        }
    }

    public MainBottomAdapter(AppCompatActivity activity, int tabCount) {
        super(activity);
        this.tabCount = tabCount;
    }
}
