/*
 * Holds typed references to the activity_feedback layout's views: a plain EditText and a
 * ShapeEditText, an ImageView, two TextViews and a ShapeTextView, all under a LinearLayout root.
 * inflate creates the layout unattached and delegates to bind. bind checks each of the six
 * children in turn and throws on the first missing one, so a returned binding has every field
 * non-null. A layout change that renames or removes one of these ids makes bind fail at runtime.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.lanbera.guamovie.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeEditText shapeEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * Stores the views exactly as given. The two TextViews share a type, so passing firstText and
   * secondText in the wrong order compiles but binds them swapped.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ShapeEditText shapeEditText, @NonNull ImageView imageView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ShapeTextView shapeTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.shapeEditText = shapeEditText;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.shapeTextView = shapeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /** Inflates the layout without attaching it to a parent. */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller attaches getRoot() itself, since the layout is not attached here.
    return bind(inflater.inflate(R.layout.activity_feedback, null, false));
  }

  /** Binds the views of an inflated layout; throws when a required view is missing. */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Lookups go in constructor order, so with several views absent the error reports the earliest
    // of editText, shapeEditText, imageView, firstText, secondText, shapeTextView.
    EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
    if (editText == null) {
      // The message carries the full resource name of the missing id rather than its number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.editText)));
    }
    ShapeEditText shapeEditText = ViewBindings.findChildViewById(rootView, R.id.shapeEditText);
    if (shapeEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shapeEditText)));
    }
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView)));
    }
    TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
    if (firstText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstText)));
    }
    TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
    if (secondText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondText)));
    }
    // The ShapeTextView is looked up last, after every other required view is confirmed.
    ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, R.id.shapeTextView);
    if (shapeTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shapeTextView)));
    }
    // The cast assumes the layout's top-level element is a LinearLayout; otherwise it throws
    // ClassCastException.
    return new ActivityFeedbackBinding((LinearLayout) rootView, editText, shapeEditText, imageView, firstText, secondText, shapeTextView);
  }
}
