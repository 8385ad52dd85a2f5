// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls, the
// library's internals among them, which the app inlines.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * A bottom navigation bar. The app puts its own row of tab items in it and keeps the controller
 * in {@link #navigationController}.
 */
public class PageNavigationView extends FrameLayout {
    /** Top padding of the item row. */
    public int tabPaddingTop;

    /** Bottom padding of the item row. */
    public int tabPaddingBottom;

    /** The controller of the items shown. */
    public NavigationController navigationController;

    /** The bar's own selection listener, added to each new controller. */
    public final OnTabItemSelectedListener tabItemListener = new OnTabItemSelectedListener() {
        @Override
        public void onSelected(int index, int old) {
        }

        @Override
        public void onRepeat(int index) {
        }
    };

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
