/*
 * Applies each frame of the hide animation as the banner's translationY. If the view or container
 * has been cleared, it cancels and drops the animator instead of moving anything.
 */
package swipe;

import android.animation.ValueAnimator;

public final class HideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeBanner banner;

    public HideUpdateListener(SwipeBanner banner) {
        this.banner = banner;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.banner.view == null || this.banner.container == null) {
            this.banner.animator.cancel();
            this.banner.animator = null;
            return;
        }
        float y = (float) animation.getAnimatedValue();
        this.banner.view.setTranslationY(y);
    }
}
