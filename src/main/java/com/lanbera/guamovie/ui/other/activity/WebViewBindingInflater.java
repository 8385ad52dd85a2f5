/*
 * Inflates the web view screen's layout and binds it into an ActivityWebviewBinding. It works as a
 * one-argument function reference to that binding's static inflate(LayoutInflater), so it can be
 * passed wherever a Function1 is expected, and INSTANCE is the one shared copy.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.databinding.ActivityWebviewBinding;

public final class WebViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final WebViewBindingInflater INSTANCE = new WebViewBindingInflater();

    public WebViewBindingInflater() {
        // Describes the referenced member for Kotlin reflection (arity 1, owner class, name and
        // JVM signature); invoke does not use it.
        super(1, ActivityWebviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivityWebviewBinding;", 0);
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // parent.
        View inflate = inflater.inflate(2131427370, null, false);
        // missingId always holds the id of the child looked up next, so on failure the message
        // names the first missing child; the three lookups run in order and stop at the first
        // null.
        int missingId = 2131231030;
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131231030);
        if (backIcon != null) {
            missingId = 2131232067;
            TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131232067);
            if (titleText != null) {
                missingId = 2131232123;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, 2131232123);
                if (webView != null) {
                    // The root is cast to LinearLayout; a root of any other type throws
                    // ClassCastException here.
                    return new ActivityWebviewBinding((LinearLayout) inflate, backIcon, titleText, webView);
                }
            }
        }
        // Reached only when a child is missing; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
