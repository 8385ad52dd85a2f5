/*
 * Keeps a history screen's views together under a LinearLayout root: navigation and title views,
 * the RecyclerView that lists entries, a clear button and an empty-state layout with its text. The
 * caller creates every view and hands them to the constructor, because no inflate or bind method
 * exists here. getRoot exposes the root so it can be installed as the screen's content.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

public final class ActivityWebHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final ShapeTextView clearButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    /**
     * Arguments are stored by position into the fields of the same name, so callers must pass the
     * views in exactly this order.
     */
    public ActivityWebHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView historyList,
            @NonNull ShapeTextView clearButton, @NonNull TextView titleText, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.historyList = historyList;
        this.clearButton = clearButton;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
