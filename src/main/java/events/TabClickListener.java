/*
 * Holds the screen and a page index. On click it moves the pager first, without animation, then
 * moves the bottom navigation's highlight to the same index; the clicked view itself is not used.
 */
package events;

import android.view.View;

import com.lanbera.guamovie.ui.main.MainActivity;

/** A tap on a bottom tab shows that tab's page and marks the tab selected. */
public final class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /** The tab's page in the main pager. */
    public final int index;

    public TabClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // false jumps straight to the page instead of scrolling through the pages between.
        activity.getBinding().viewPager.setCurrentItem(index, false);
        activity.navigationController.setSelect(index);
    }
}
