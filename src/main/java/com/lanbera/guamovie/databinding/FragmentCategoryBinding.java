package com.lanbera.guamovie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root is the ShapeLinearLayout; the refresh layout is a separate child, not what getRoot
 * returns.
 */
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

    /**
     * Six RecyclerView parameters in a row. Reordering them still compiles, so each list's role
     * follows its argument position only.
     */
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

}
