// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom navigation bar: a row of tabs built with {@link #custom()}.
 */
public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts building a bar from the app's own tab items. */
    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /**
     * Collects the tab items; {@link #build()} puts them in the bar (replacing whatever it showed)
     * with the first tab selected.
     */
    public class CustomBuilder {

        private final List<BaseTabItem> items = new ArrayList<>();

        private boolean animateLayoutChanges;

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /** Animates the items when the row's layout changes. */
        public CustomBuilder enableAnimateLayoutChanges() {
            animateLayoutChanges = true;
            return this;
        }

        /**
         * @throws RuntimeException when no item was added
         */
        public NavigationController build() {
            if (items.isEmpty()) {
                throw new RuntimeException("must add a navigation item");
            }
            CustomItemLayout itemLayout = new CustomItemLayout(getContext());
            itemLayout.initialize(items, animateLayoutChanges);
            removeAllViews();
            addView(itemLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new NavigationController(itemLayout);
        }
    }
}
