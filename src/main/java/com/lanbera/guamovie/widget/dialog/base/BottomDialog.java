/*
 * The constructor fixes gravity to the bottom, and setContentLayout sets the content and then
 * widens the window. Content set any other way does not get the full-width layout.
 */
package com.lanbera.guamovie.widget.dialog.base;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog that spans the bottom of the screen, its content set from a layout. */
public class BottomDialog extends BaseDialog {
    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setGravity(Gravity.BOTTOM);
    }

    public final void setContentLayout(int layoutResId) {
        setContentView(layoutResId);
        Window window = getWindow();
        if (window != null) {
            // Done after setContentView, so screen width and content height replace whatever size
            // the theme gave the window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
