// Small stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which the
// registry does not serve. Written for this project with only the members the app calls; the
// library's internals appear under the obfuscated names (j4, k4, l4) that the app inlines.
package k4;

import android.view.View;

/** A tap on a tab item selects it in its row. */
public class a_2 implements View.OnClickListener {
    public final b_2 layout;

    public final l4.a_2 item;

    public a_2(b_2 layout, l4.a_2 item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        layout.select(layout.a.indexOf(item));
    }
}
