/*
 * Groups an index screen's views under a RelativeLayout root: a ShapeLinearLayout header, a
 * RecyclerTabLayout and a ViewPager. The caller supplies the views through the constructor, and
 * getRoot returns the root.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanbera.guamovie.widget.RecyclerTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FragmentIndexBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeLinearLayout headerLayout;

    @NonNull
    public final RecyclerTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view is stored unchanged. Any link between the tab layout and the pager is made by the
     * code that uses this binding, not here.
     */
    public FragmentIndexBinding(@NonNull RelativeLayout rootView, @NonNull ShapeLinearLayout headerLayout,
            @NonNull RecyclerTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
