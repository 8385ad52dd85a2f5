// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls, the
// library's internals among them, which the app inlines.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** The navigation controller: selects items of its row and adds selection listeners. */
public class NavigationController {
    public final CustomItemLayout layout;

    public NavigationController(CustomItemLayout layout) {
        this.layout = layout;
    }

    /** Adds a listener for item selection. */
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        layout.listeners.add(listener);
    }

    /** Selects the item at index, as a tap on it would. */
    public void setSelect(int index) {
        layout.select(index);
    }
}
