// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls, the
// library's internals among them, which the app inlines.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** The row of tab items, laid out with equal widths. */
public class CustomItemLayout extends LinearLayout {
    /** The items, in order. */
    public final List<BaseTabItem> items = new ArrayList<>();

    /** Index of the selected item. */
    public int selected;

    public final List<OnTabItemSelectedListener> listeners = new ArrayList<>();

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        child.setLayoutParams(params);
    }

    /** Checks the item at index and unchecks the one before it, then tells the listeners. */
    public void select(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (old == index) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        selected = index;
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }
}
