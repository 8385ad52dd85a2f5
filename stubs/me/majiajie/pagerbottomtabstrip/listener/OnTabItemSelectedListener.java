// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls.
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Told when a tab is selected.
 */
public interface OnTabItemSelectedListener {

    /** A different tab became selected; old is the index selected before (-1 if none). */
    void onSelected(int index, int old);

    /** The already selected tab was selected again. */
    void onRepeat(int index);
}
