// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One tab of a {@link me.majiajie.pagerbottomtabstrip.PageNavigationView}. Subclasses draw the tab
 * and show its checked state.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as selected (true) or not. */
    public abstract void setChecked(boolean checked);

    public abstract void setTitle(String title);

    /** The icon shown while not selected. */
    public abstract void setDefaultDrawable(Drawable drawable);

    /** The icon shown while selected. */
    public abstract void setSelectedDrawable(Drawable drawable);
}
