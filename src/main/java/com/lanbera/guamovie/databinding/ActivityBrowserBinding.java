/*
 * Holds the browser screen's views as final fields, so callers reach them without lookups. inflate
 * builds the layout with no parent, finds each child by id in one loop, stops at the first one
 * missing and passes the cast views to the constructor. getRoot returns the outer frame. The ids
 * array and the views array share one order, and the constructor call reads that order by index.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;

/**
 * The browser screen: URL bar with close and refresh, progress bar, the page's container, the
 * bottom bar (back, forward, favorite, download, menu) and the container for fullscreen video.
 */
public final class ActivityBrowserBinding implements ViewBinding {
    /**
     * The inflated layout's root; every other field is found among its descendants.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final TextView urlText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView forwardButton;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final FrameLayout fullscreenContainer;

    /**
     * Public, so a binding can also be built from views found elsewhere; it stores them as given,
     * and the non-null annotations are not checked at run time.
     */
    public ActivityBrowserBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout toolbarLayout,
            @NonNull ImageView closeButton, @NonNull ImageView refreshButton, @NonNull TextView urlText,
            @NonNull ProgressBar progressBar, @NonNull FrameLayout contentLayout,
            @NonNull LinearLayout bottomLayout, @NonNull ImageView backButton,
            @NonNull ImageView forwardButton, @NonNull ImageView favoriteButton,
            @NonNull ImageView downloadButton, @NonNull ImageView menuButton,
            @NonNull FrameLayout fullscreenContainer) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.closeButton = closeButton;
        this.refreshButton = refreshButton;
        this.urlText = urlText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.favoriteButton = favoriteButton;
        this.downloadButton = downloadButton;
        this.menuButton = menuButton;
        this.fullscreenContainer = fullscreenContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and with no
        // layout params from a parent. The cast to FrameLayout below needs the layout's root to be
        // a FrameLayout.
        View root = inflater.inflate(R.layout.activity_browser, null, false);
        // Position in this array fixes each view's index: views[0] is the toolbar, views[3] the
        // URL text and views[12] the fullscreen container. Adding or moving an id means changing
        // the casts below to match.
        int[] ids = {R.id.browser_toolbar, R.id.browser_close, R.id.browser_refresh, R.id.browser_url,
                R.id.browser_progress, R.id.browser_content, R.id.browser_bottom, R.id.browser_back,
                R.id.browser_forward, R.id.browser_favorite, R.id.browser_download, R.id.browser_menu,
                R.id.browser_fullscreen};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Ends inflate at the first missing id with a NullPointerException naming that id's
            // resource; later ids are not looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the real class of the view in the layout, or ClassCastException is
        // thrown here.
        return new ActivityBrowserBinding((FrameLayout) root, (RelativeLayout) views[0],
                (ImageView) views[1], (ImageView) views[2], (TextView) views[3], (ProgressBar) views[4],
                (FrameLayout) views[5], (LinearLayout) views[6], (ImageView) views[7],
                (ImageView) views[8], (ImageView) views[9], (ImageView) views[10],
                (ImageView) views[11], (FrameLayout) views[12]);
    }
}
