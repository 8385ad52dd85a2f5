/*
 * Removes the banner view from its container when a hide animation ends. ValueAnimator also calls
 * onAnimationEnd after cancel, so a cancelled hide removes the view too. Nothing happens if either
 * reference is null.
 */
package swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideEndListener extends AnimatorListenerAdapter {
    public final SwipeBanner banner;

    public HideEndListener(SwipeBanner banner) {
        this.banner = banner;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.banner.view == null || this.banner.container == null) {
            return;
        }
        this.banner.container.removeView(this.banner.view);
    }
}
