/*
 * Wraps one search engine row: the root, the check mark, the icon, the name text and the divider
 * view. With no inflate or bind, the views come ready through the public constructor, and getRoot
 * returns the root relative layout.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A search engine row (item_web_search_type): check mark, icon, name and the divider below.
 */
public final class ItemWebSearchTypeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView selectedCheck;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final TextView textType;

    @NonNull
    public final View viewItemDividerTool;

    /**
     * selectedCheck and iconStart are both ImageViews, so the type checker cannot catch their
     * order in a call.
     */
    public ItemWebSearchTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectedCheck,
            @NonNull ImageView iconStart, @NonNull TextView textType, @NonNull View viewItemDividerTool) {
        this.rootView = rootView;
        this.selectedCheck = selectedCheck;
        this.iconStart = iconStart;
        this.textType = textType;
        this.viewItemDividerTool = viewItemDividerTool;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
