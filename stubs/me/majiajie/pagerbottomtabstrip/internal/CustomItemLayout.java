// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls.
package me.majiajie.pagerbottomtabstrip.internal;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * The row of tabs: items share the width equally; tapping one selects it.
 */
public class CustomItemLayout extends LinearLayout {

    private final List<BaseTabItem> items = new ArrayList<>();

    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();

    private int selected = -1;

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows these items, unchecked except the first, which becomes the selection (no listener call).
     */
    public void initialize(List<BaseTabItem> tabItems, boolean animateLayoutChanges) {
        items.clear();
        items.addAll(tabItems);
        removeAllViews();
        setLayoutTransition(animateLayoutChanges ? new LayoutTransition() : null);
        for (final BaseTabItem item : items) {
            item.setChecked(false);
            addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = items.indexOf(item);
                    if (index >= 0) {
                        setSelect(index, true);
                    }
                }
            });
        }
        selected = -1;
        if (!items.isEmpty()) {
            selected = 0;
            items.get(0).setChecked(true);
        }
    }

    /**
     * Selects the tab at index (ignored when out of range). With needListener the listeners hear
     * onSelected, or onRepeat when that tab was already selected.
     */
    public void setSelect(int index, boolean needListener) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            if (needListener) {
                for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                    listener.onRepeat(index);
                }
            }
            return;
        }
        int old = selected;
        selected = index;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        if (needListener) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onSelected(index, old);
            }
        }
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
