// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls; the
// library's internals appear under the obfuscated names (j4, k4, l4) that the app inlines.
package k4;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** The row of tab items, laid out with equal widths; d is the selected index. */
public class b_2 extends LinearLayout {
    /** The items, in order. */
    public final List<Object> a = new ArrayList<>();

    /** Index of the selected item. */
    public int d;

    public final List<OnTabItemSelectedListener> listeners = new ArrayList<>();

    public b_2(Context context) {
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
        if (index < 0 || index >= a.size()) {
            return;
        }
        int old = d;
        if (old == index) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        ((l4.a_2) a.get(old)).setChecked(false);
        ((l4.a_2) a.get(index)).setChecked(true);
        d = index;
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }
}
