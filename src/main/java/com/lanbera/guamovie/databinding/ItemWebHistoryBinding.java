/*
 * Wraps one history row's views: the root layout, the check and more icons, and the date, name and
 * URL texts. Like the other row bindings, it has no inflate or bind; the constructor takes views
 * already found, and getRoot returns rootLayout.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A history row (item_web_history): check icon for edit mode, more icon, date header, name and URL.
 */
public final class ItemWebHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUrl;

    /**
     * The order is root, check icon, more icon, then date, name and URL. The two icons share a
     * type, so swapping them still compiles.
     */
    public ItemWebHistoryBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView checkIcon,
            @NonNull ImageView moreIcon, @NonNull TextView tvDate, @NonNull TextView tvName,
            @NonNull TextView tvUrl) {
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.moreIcon = moreIcon;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
