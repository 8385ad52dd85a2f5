/*
 * Holds the Mine tab's views: the feed ad container and seven text entries under a scroll view.
 * inflate builds the layout, adds it to the parent if asked and then calls bind. bind looks up
 * each view by id in a fixed order, throws at the first one missing and passes them all to the
 * private constructor. So a binding exists only when every view was found.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;

/**
 * Binding of fragment_mine: the Mine tab's entries and its feed ad container.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; callers reach it through getRoot, which returns it typed
     * as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FrameLayout feedContainerMine;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvBookmark;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvAbout;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull FrameLayout feedContainerMine, @NonNull TextView tvDownload, @NonNull TextView tvHistory, @NonNull TextView tvBookmark, @NonNull TextView tvSetting, @NonNull TextView tvFeedback, @NonNull TextView tvContactUs, @NonNull TextView tvAbout) {
        this.rootView = rootView;
        this.feedContainerMine = feedContainerMine;
        this.tvDownload = tvDownload;
        this.tvHistory = tvHistory;
        this.tvBookmark = tvBookmark;
        this.tvSetting = tvSetting;
        this.tvFeedback = tvFeedback;
        this.tvContactUs = tvContactUs;
        this.tvAbout = tvAbout;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent with attachToRoot false, so the parent can supply the root's
        // layout params while the root is not yet added; the add happens below only when asked.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups search only root's descendants, so adding the root to the parent first does
        // not change what bind finds.
        return bind(root);
    }

    /** Binds the views of an inflated fragment_mine; throws when a required view is missing. */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Each lookup searches rootView's descendants by id. The first one missing ends bind with
        // a NullPointerException naming that id's resource, and the ids after it are not checked.
        FrameLayout feedContainerMine = ViewBindings.findChildViewById(rootView, R.id.feed_container_mine);
        if (feedContainerMine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.feed_container_mine)));
        }
        // The text entries follow in a fixed order; when several views are absent, this order
        // decides which id the exception reports.
        TextView tvDownload = ViewBindings.findChildViewById(rootView, R.id.tv_download);
        if (tvDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_download)));
        }
        TextView tvHistory = ViewBindings.findChildViewById(rootView, R.id.tv_history);
        if (tvHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_history)));
        }
        TextView tvBookmark = ViewBindings.findChildViewById(rootView, R.id.tv_bookmark);
        if (tvBookmark == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_bookmark)));
        }
        TextView tvSetting = ViewBindings.findChildViewById(rootView, R.id.tv_setting);
        if (tvSetting == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_setting)));
        }
        TextView tvFeedback = ViewBindings.findChildViewById(rootView, R.id.tv_feedback);
        if (tvFeedback == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_feedback)));
        }
        TextView tvContactUs = ViewBindings.findChildViewById(rootView, R.id.tv_contact_us);
        if (tvContactUs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_contact_us)));
        }
        TextView tvAbout = ViewBindings.findChildViewById(rootView, R.id.tv_about);
        if (tvAbout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_about)));
        }
        // The cast requires the layout's root to be a ScrollView; any other root type throws
        // ClassCastException here, after all lookups have passed.
        return new FragmentMineBinding((ScrollView) rootView, feedContainerMine, tvDownload, tvHistory, tvBookmark, tvSetting, tvFeedback, tvContactUs, tvAbout);
    }
}
