/*
 * Holds typed references to the views of the activity_about layout so that callers can avoid
 * repeated findViewById calls. inflate creates the layout unattached and hands it to bind. bind
 * looks up five required children by id and throws NullPointerException naming the first one it
 * cannot find. The root view is cast to LinearLayout, so the layout's top-level element must be
 * one.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.lanbera.guamovie.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Performs no checks of its own; only bind verifies that each view exists.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is what an activity passes to setContentView.
    return rootView;
  }


  /** Inflates the layout without attaching it to a parent. */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, nothing is attached; the caller adds getRoot() to
    // the window or parent itself.
    return bind(inflater.inflate(R.layout.activity_about, null, false));
  }

  /** Binds the views of an inflated layout; throws when a required view is missing. */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The lookups run in this order, which decides which missing view is reported first when
    // several are absent.
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      // getResourceName turns the numeric id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView)));
    }
    RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.firstLayout);
    if (firstLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstLayout)));
    }
    RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.secondLayout);
    if (secondLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondLayout)));
    }
    TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
    if (firstText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstText)));
    }
    TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
    if (secondText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondText)));
    }
    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new ActivityAboutBinding((LinearLayout) rootView, imageView, firstLayout, secondLayout, firstText, secondText);
  }
}
