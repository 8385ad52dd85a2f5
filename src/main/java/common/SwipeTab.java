/*
 * Builds its views in code: a vertical, centred container holding a 24dp icon and a 12sp title,
 * filling the tab. The four appearance setters and setChecked only store their value and call
 * refresh, which picks the icon and text colour from the checked flag. They can therefore be
 * called in any order, and the last state always wins.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab: an icon over a title, showing the selected icon and text colour while checked.
 * Taps land on {@link #container}.
 */
public final class SwipeTab extends BaseTabItem {
    /** The tab's content; the main screen sets its click listener. */
    public final LinearLayout container;

    private final ImageView icon;

    private final TextView title;

    /**
     * Null until set; refresh then clears the icon for that state.
     */
    private Drawable defaultDrawable;

    private Drawable selectedDrawable;

    /**
     * Both colours are 0 until set, which is fully transparent, so the title stays invisible until
     * a colour is given.
     */
    private int textDefaultColor;

    private int textCheckedColor;

    private boolean checked;

    public SwipeTab(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        // 24dp in pixels for the current density (for example, 72 at density 3), used for both
        // width and height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        container.addView(icon, new LinearLayout.LayoutParams(size, size));
        title = new TextView(context);
        // SP units follow the user's font scale.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        container.addView(title);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The title text does not depend on the checked state, so refresh leaves it alone.
     */
    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        refresh();
    }

    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        refresh();
    }

    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    private void refresh() {
        icon.setImageDrawable(checked ? selectedDrawable : defaultDrawable);
        title.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }
}
