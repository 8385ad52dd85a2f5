/*
 * Holds typed references to the activity_setting layout: a back ImageView, two ShapeRelativeLayout
 * rows and a TextView under a LinearLayout root. inflate creates the layout without a parent and
 * passes it to bind. bind resolves the four children by id and throws NullPointerException with
 * the resource name of the first one missing. Because the two rows share a type, their order in
 * the constructor is the only thing that keeps them apart.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.lanbera.guamovie.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeRelativeLayout firstLayout;

  @NonNull
  public final ShapeRelativeLayout secondLayout;

  @NonNull
  public final TextView textView;

  /**
   * No validation happens here; bind is where missing views are detected.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ShapeRelativeLayout firstLayout, @NonNull ShapeRelativeLayout secondLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /** Inflates the layout without attaching it to a parent. */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached to a parent, so the caller must place getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_setting, null, false));
  }

  /** Binds the views of an inflated layout; throws when a required view is missing. */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Lookups run in constructor order: imageView, firstLayout, secondLayout, textView. The first
    // one absent is the one reported.
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView)));
    }
    // This lookup succeeds only if the view with this id is a ShapeRelativeLayout, since it is
    // assigned to that type.
    ShapeRelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.firstLayout);
    if (firstLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstLayout)));
    }
    ShapeRelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.secondLayout);
    if (secondLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondLayout)));
    }
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
    }
    // The cast requires the layout's root element to be a LinearLayout.
    return new ActivitySettingBinding((LinearLayout) rootView, imageView, firstLayout, secondLayout, textView);
  }
}
