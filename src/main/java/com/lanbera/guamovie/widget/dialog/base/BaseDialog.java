/*
 * Subclasses either pick a theme or fall back to BaseDialogTheme, then adjust the window through
 * setAnimStyle and setGravity. Both do nothing when the dialog has no window. getBottomView
 * searches the current content on every call, so before setContentView it gives null.
 */
package com.lanbera.guamovie.widget.dialog.base;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.lanbera.guamovie.R;

/**
 * Base of the app's dialogs: an AppCompat dialog with the app's dialog theme, a window animation
 * and a gravity on screen.
 */
public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context) {
        // Default theme for dialogs that pass none.
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Sets the window's enter and exit animations (a style with window animations). */
    public final void setAnimStyle(int styleResId) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(styleResId);
        }
    }

    /**
     * Where the window sits on screen, as a Gravity value; BottomDialog and CommonCenterDialog
     * call it from their constructors.
     */
    public final void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /** The view below the dialog's content (id dialog_bottom_view), or null when it has none. */
    public final View getBottomView() {
        return findViewById(R.id.dialog_bottom_view);
    }
}
