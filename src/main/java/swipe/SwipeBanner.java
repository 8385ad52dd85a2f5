/*
 * Slides a view down from the top edge of an activity's decor view and slides it back up to remove
 * it. show() measures the view once, adds it above the screen and animates translationY to 0;
 * hide() animates it back above the top, and HideEndListener then removes it. Only one animator
 * runs at a time, because each call cancels the previous one. The drag and animation listeners
 * read and write the public fields directly. run() lets the banner be posted to handler as a
 * delayed auto-hide. view must be set before show() or hide() is called.
 */
package swipe;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class SwipeBanner implements Runnable {

  public FrameLayout container;

  public Handler handler;

  public SwipeBanner(@NonNull Activity activity) {
    // The banner is added straight to the window's decor view, which this cast assumes is a
    // FrameLayout.
    FrameLayout container = (FrameLayout) activity.getWindow().getDecorView();

    this.interpolator = new FastOutSlowInInterpolator();
    // A Handler built with no arguments binds to the calling thread's looper, so the constructor
    // must run on a looper thread such as the main thread.
    this.handler = new Handler();
    this.container = container;
    this.touchSlop = ViewConfiguration.get(this.container.getContext()).getScaledTouchSlop();
    Resources resources = activity.getResources();
    // System status bar height, read from the platform dimension resource; it serves both as an
    // extra top margin and as part of the off-screen offset.
    this.statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
  }

    @NonNull
    public FastOutSlowInInterpolator interpolator;

    /**
     * The show or hide animation that is running, or null; the update listeners also clear it when
     * the view or container is gone.
     */
    public ValueAnimator animator;
    /**
     * Zero means the view has not been measured yet, and show() uses that to trigger measurement.
     */
    public int measuredHeight;
    public int touchSlop;
    public int statusBarHeight;
    public float downRawX;
    public float downRawY;
    public float lastRawY;
    /**
     * Resting getY() of the banner, updated on every show frame; a drag measures its offset from
     * this value.
     */
    public float startY;

    public View view;

  public void show() {
    // A running hide is cancelled, so its end listener removes the view now and does not remove it
    // after this show.
    if (this.animator != null) {
      this.animator.cancel();
      this.animator = null;
    }

    // Because of this zero check, the measuring and the margin change below happen once, so the
    // status bar height is added to topMargin only on the first show.
    if (this.measuredHeight == 0) {
      // 首次显示时测量横幅高度
      ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
      if (layoutParams == null) {
        layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.view.setLayoutParams(layoutParams);
      }

      // Pushing the view down by the status bar height keeps its content below the bar when it is
      // fully shown.
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin += this.statusBarHeight;
      }

      int width;
      int height;
      width = layoutParams.width;
      if (layoutParams.width > 0) {
        // A fixed width is measured exactly.
        width = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
      } else {
        // A match-parent or wrap-content width gets at most the container's width less the margins.
        int margins = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() + ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd() : 0;
        // Example: a container width of 1080 with 16px start and end margins gives an AT_MOST spec
        // of 1048.
        width = View.MeasureSpec.makeMeasureSpec(this.container.getWidth() - margins, View.MeasureSpec.AT_MOST);
      }
      height = layoutParams.height;
      if (layoutParams.height > 0) {
        height = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
      } else {
        // An UNSPECIFIED height lets a non-fixed height wrap its content.
        height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      }

      this.view.measure(width, height);
      this.measuredHeight = this.view.getMeasuredHeight();
    }

    if (this.view.getParent() == null) {
      this.container.addView(this.view);
      // The starting offset puts the view fully above the top edge. With height 200 and a 60px
      // status bar, the view already sits 60 down through its margin, so moving it up 260 puts its
      // bottom at the top edge.
      this.view.setTranslationY((float) (-(this.measuredHeight + this.statusBarHeight)));
    }

    // Animating from the current translation lets a show begin mid-drag or mid-hide and still
    // settle at the laid-out position.
    this.animator = ValueAnimator.ofFloat(this.view.getTranslationY(), 0f);
    this.animator.setInterpolator(this.interpolator);
    this.animator.addUpdateListener(new ShowUpdateListener(this));
      this.animator.start();
  }

  public void hide() {
    if (this.animator != null) {
      this.animator.cancel();
      this.animator = null;
    }

    // Removing a posted run() keeps a pending auto-hide from firing after this hide.
    this.handler.removeCallbacks(this);
    // The target is the same off-screen offset that show() starts from.
    this.animator =
        ValueAnimator.ofFloat(this.view.getTranslationY(), -(float) (this.measuredHeight + this.statusBarHeight));
    this.animator.setInterpolator(this.interpolator);
    this.animator.addUpdateListener(new HideUpdateListener(this));
    this.animator.addListener(new HideEndListener(this));
    this.animator.start();
  }


  /**
   * Posting this banner to handler with a delay hides it automatically; DragTouchListener removes
   * that post when a touch begins.
   */
  @Override
  public void run() {
    this.hide();
  }
}
