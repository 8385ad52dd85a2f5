/*
 * Binds the fragment_index_hot layout, whose NestedScrollView root holds three FrameLayouts, a
 * BannerViewPager and four RecyclerViews. inflate builds the tree, optionally adds it to the
 * parent, and collects the eight children in one ID-array loop. It then passes them by index to
 * the constructor, giving the root for both rootView and contentScrollView. The loop stops with an
 * exception at the first ID it cannot find.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;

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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_index_hot; its root scroll view is also contentScrollView. Throws with the
     * resource name of the first required view that is missing.
     */
    @NonNull
    public static FragmentIndexHotBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the scroll view itself. A non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_index_hot, parent, false);
        if (attachToParent) {
            // Calls addView on the parent directly, so a null parent with a true flag throws here.
            parent.addView(root);
        }
        // The ID order sets the indexes used below: the frames are 0 to 2, bannerPager is 3 and
        // the lists are 4 to 7. contentScrollView has no entry, because it comes from the root.
        int[] ids = {R.id.firstFrame, R.id.secondFrame, R.id.thirdFrame, R.id.bannerPager,
                R.id.firstList, R.id.secondList, R.id.thirdList, R.id.fourthList};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // For example, if secondList is missing, the loop ends at i = 5 with that ID's
            // resource name. When attaching was requested, the root is already in the parent
            // before this exception.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a NestedScrollView throws ClassCastException here, after all eight
        // children were found.
        NestedScrollView scrollView = (NestedScrollView) root;
        return new FragmentIndexHotBinding(scrollView, (FrameLayout) views[0], (FrameLayout) views[1],
                (FrameLayout) views[2], (BannerViewPager) views[3], scrollView, (RecyclerView) views[4],
                (RecyclerView) views[5], (RecyclerView) views[6], (RecyclerView) views[7]);
    }
}
