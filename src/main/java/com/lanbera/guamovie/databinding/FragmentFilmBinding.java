/*
 * Holds a film list screen's views under a LinearLayoutCompat root: a RecyclerView inside a
 * SmartRefreshLayout, plus a TextView. The views come in through the constructor, and getRoot
 * returns the root.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFilmBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored by position, not by parameter name. filmList becomes recyclerView and
     * emptyText becomes titleText.
     */
    public FragmentFilmBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView filmList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.recyclerView = filmList;
        this.refreshLayout = refreshLayout;
        this.titleText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
