// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls; the
// library's internals appear under the obfuscated names (j4, k4, l4) that the app inlines.
package l4;

import android.content.Context;
import android.widget.FrameLayout;

/** A tab item of the bar, checked while it is the selected one. */
public abstract class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
