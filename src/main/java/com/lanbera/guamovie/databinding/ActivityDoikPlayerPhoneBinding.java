/*
 * Pairs a RelativeLayout root with its VideoView for a player screen. Only the constructor and
 * getRoot are shown, so whoever builds it must supply both views.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityDoikPlayerPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VideoView videoView;

  /**
   * No lookups or checks happen here; both views are stored as given.
   */
  public ActivityDoikPlayerPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
