package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

public final class FragmentIndexHotBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout thirdFrame;

    @NonNull
    public final BannerViewPager bannerPager;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RecyclerView fourthList;

    /**
     * rootView and contentScrollView share a type, as do the three frames and the four lists.
     * Swapping any two within a group compiles unnoticed.
     */
    public FragmentIndexHotBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout firstFrame,
            @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame, @NonNull BannerViewPager bannerPager,
            @NonNull NestedScrollView contentScrollView, @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList, @NonNull RecyclerView fourthList) {
        this.rootView = rootView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.bannerPager = bannerPager;
        this.contentScrollView = contentScrollView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
    }

    /**
     * Returns rootView; the constructor allows it to be the same object as contentScrollView or a
     * different one.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
