// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls, the
// library's internals among them, which the app inlines.
package me.majiajie.pagerbottomtabstrip.internal;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** A tap on a tab item selects it in its row. */
public class TabItemClickListener implements View.OnClickListener {
    public final CustomItemLayout layout;

    public final BaseTabItem item;

    public TabItemClickListener(CustomItemLayout layout, BaseTabItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        layout.select(layout.items.indexOf(item));
    }
}
