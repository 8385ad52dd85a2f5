/*
 * Inflates the web-page screen's layout and wraps it in an ActivityTvWebBinding. It works as a
 * one-argument Kotlin function reference to the binding's inflate method, so TvWebBrowserActivity
 * can pass it to its base class. Seven child views are looked up in a fixed order, and all of them
 * must be present. The first one that is missing ends the chain with an exception naming its ID.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.databinding.ActivityTvWebBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebInflater extends FunctionReferenceImpl implements Function1 {
    public static final WebInflater instance = new WebInflater();

    @Override
    public Object invoke(final Object arg) {
        final LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and without attaching; the root must be a LinearLayout for the
        // cast when the binding is built.
        final View inflate = inflater.inflate(R.layout.activity_tv_web, null, false);
        // n tracks the ID under lookup; for example, if iv_close is absent, n is R.id.iv_close
        // when the chain falls through to the throw.
        int n = R.id.fl_video_container;
        final FrameLayout videoContainer = ViewBindings.findChildViewById(inflate, R.id.fl_video_container);
        if (videoContainer != null) {
            n = R.id.iv_back;
            final ImageView backImage = ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (backImage != null) {
                n = R.id.iv_close;
                final ImageView closeImage = ViewBindings.findChildViewById(inflate, R.id.iv_close);
                if (closeImage != null) {
                    n = R.id.ll_title_bar;
                    final RelativeLayout titleBar = ViewBindings.findChildViewById(inflate, R.id.ll_title_bar);
                    if (titleBar != null) {
                        n = R.id.ll_web_container;
                        final RelativeLayout webContainer = ViewBindings.findChildViewById(inflate, R.id.ll_web_container);
                        if (webContainer != null) {
                            n = R.id.progress_bar;
                            final ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                            if (progressBar != null) {
                                n = R.id.tv_title;
                                final TextView titleText = ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                if (titleText != null) {
                                    // After the root, the views are passed in the same order they
                                    // were looked up.
                                    return new ActivityTvWebBinding((LinearLayout) inflate, videoContainer, backImage, closeImage, titleBar, webContainer, progressBar, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:id/name" form of the ID, so the message ends with the
        // layout entry name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * Arity 1, the owner class, the name and the JVM signature describe which static inflate
     * method this reference stands for.
     */
    public WebInflater() {
        super(1, ActivityTvWebBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/lanbera/guamovie/databinding/ActivityTvWebBinding;", 0);
    }
}
