/*
 * Bundles a web page screen's views: a LinearLayout root, a back ImageView, a title TextView and
 * the WebView. The constructor stores views the caller already has, and getRoot returns the root.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * Nothing is looked up by ID here, so each view must already belong to the root's tree.
     */
    public ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull TextView titleText, @NonNull WebView webView) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
