// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Controls the tabs that {@link PageNavigationView.CustomBuilder#build()} laid out.
 */
public class NavigationController {

    private final CustomItemLayout itemLayout;

    NavigationController(CustomItemLayout itemLayout) {
        this.itemLayout = itemLayout;
    }

    /** Selects the tab at index and tells the listeners (onRepeat if it was already selected). */
    public void setSelect(int index) {
        itemLayout.setSelect(index, true);
    }

    /** Index of the selected tab, or -1 when there is none. */
    public int getSelected() {
        return itemLayout.getSelected();
    }

    public int getItemCount() {
        return itemLayout.getItemCount();
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        itemLayout.addTabItemSelectedListener(listener);
    }
}
