/*
 * Used as a view's outline provider. It is asked for the shape on each outline update and answers
 * with a rounded rectangle sized to the view at that moment.
 */
package outline;

import android.content.res.Resources;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of the home banner: a rectangle over the whole view with 10dp round corners, so that
 * clipping to the outline rounds the banner's pages.
 */
public final class BannerOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        // 10dp in pixels from the system density; for example, density 3.0 gives a 30px radius.
        float radius = Resources.getSystem().getDisplayMetrics().density * 10.0f;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
