/*
 * Binds the fragment_category layout: a ShapeLinearLayout root holding six RecyclerViews and a
 * SmartRefreshLayout. inflate creates the tree and optionally adds it to the parent. It then
 * fetches the seven children in one loop over an ID array and casts them by position into the
 * constructor. The constructor can also take views built elsewhere.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RecyclerView fourthList;

    @NonNull
    public final RecyclerView fifthList;

    @NonNull
    public final RecyclerView sixthList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentCategoryBinding(@NonNull ShapeLinearLayout rootView, @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList, @NonNull RecyclerView fourthList,
            @NonNull RecyclerView fifthList, @NonNull RecyclerView sixthList,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.sixthList = sixthList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_category. Throws with the resource name of the first required view that is
     * missing.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. A non-null parent still supplies layout
        // params this way, and the call returns the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here, because addView is called on the parent
            // directly. When the flag is false, the parent may be null.
            parent.addView(root);
        }
        // The array order fixes each view's index: firstList is 0 and refreshLayout is 6, matching
        // the casts in the return. Reorder both together.
        int[] ids = {R.id.firstList, R.id.secondList, R.id.thirdList, R.id.fourthList, R.id.fifthList,
                R.id.sixthList, R.id.refreshLayout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first missing ID stops the loop. For example, if thirdList is absent, the loop
            // stops at i = 2, the message carries thirdList's resource name, and later IDs are
            // never searched. When attachToParent was true, the root is already in the parent at
            // this point.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Casts rely on index positions only, so an ID whose view has a different type fails here
        // with ClassCastException.
        return new FragmentCategoryBinding((ShapeLinearLayout) root, (RecyclerView) views[0], (RecyclerView) views[1],
                (RecyclerView) views[2], (RecyclerView) views[3], (RecyclerView) views[4], (RecyclerView) views[5],
                (SmartRefreshLayout) views[6]);
    }
}
