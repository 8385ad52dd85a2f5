/*
 * Applies each show frame as the banner's translationY and records the resulting getY() as startY,
 * the resting position that drag handling measures from. Cancels and clears the animator if the
 * view or container is null.
 */
package swipe;

import android.animation.ValueAnimator;

public final class ShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final SwipeBanner banner;

  public ShowUpdateListener(SwipeBanner banner) {
    this.banner = banner;
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    if (this.banner.view == null || this.banner.container == null) {
      this.banner.animator.cancel();
      this.banner.animator = null;
      return;
    }
    float y = (float) animation.getAnimatedValue();
    this.banner.view.setTranslationY(y);
    this.banner.startY = this.banner.view.getY();
  }
}
