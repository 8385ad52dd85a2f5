/*
 * Wraps one search result row: the root layout, the cover image, and the info, name and
 * description texts. There is no inflate or bind: the public constructor takes views already
 * found, and getRoot returns the root layout.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;

/** Views of one search result row (item_search_firm); SearchFirmAdapter looks them up. */
public final class ItemSearchFirmBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    /**
     * Stores the views as given; nothing checks that they belong to the same row.
     */
    public ItemSearchFirmBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivCover,
            @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
