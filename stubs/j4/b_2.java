// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls; the
// library's internals appear under the obfuscated names (j4, k4, l4) that the app inlines.
package j4;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** The navigation controller: selects items of its row and adds selection listeners. */
public class b_2 {
    public final k4.b_2 layout;

    public b_2(k4.b_2 layout) {
        this.layout = layout;
    }

    /** Adds a listener for item selection. */
    public void a(OnTabItemSelectedListener listener) {
        layout.listeners.add(listener);
    }

    /** Selects the item at index, as a tap on it would. */
    public void setSelect(int index) {
        layout.select(index);
    }
}
