/*
 * Binds the activity_splash layout. It keeps a ProgressBar and a FrameLayout container under a
 * RelativeLayout root, and also requires a text view that it does not store. inflate checks the
 * three children inside a labeled block: any missing one breaks out with id still set to it, and
 * the code after the block throws with that resource name.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Note the argument order: progressBar comes before the FrameLayout, and the FrameLayout is
   * stored as splashContainer.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.splashContainer = frameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_splash, null, false);
    int id;
    // A break from this block skips the return and falls through to the throw, carrying the id of
    // whichever lookup failed.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      // The view found under the id tv_ad is the FrameLayout that becomes splashContainer.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // the text view must exist but is not kept in the binding
      id = R.id.tv_intro;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element must be one.
      return new ActivitySplashBinding((RelativeLayout) rootView, progressBar, frameLayout);
    }
    // Reached only through a break, so id names the missing view. For example, a missing
    // progress_bar gives that name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
