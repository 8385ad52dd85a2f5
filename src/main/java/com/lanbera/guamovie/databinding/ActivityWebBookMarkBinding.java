/*
 * Holds a bookmark screen's views under a LinearLayout root: an ImageView and a RecyclerView list.
 * The caller builds the views and passes them in, since nothing here inflates or looks up IDs, and
 * getRoot returns the root for use as the content view.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebBookMarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView bookmarkIcon;

    @NonNull
    public final RecyclerView bookmarkList;

    /**
     * Each argument is stored as given, in the same order as the fields.
     */
    public ActivityWebBookMarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmarkIcon,
            @NonNull RecyclerView bookmarkList) {
        this.rootView = rootView;
        this.bookmarkIcon = bookmarkIcon;
        this.bookmarkList = bookmarkList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
