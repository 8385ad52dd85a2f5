package ui.toast;

import android.view.View;

/**
 * Toast operations callers use, covering text, view, duration, placement and display.
 */
public interface ToastApi {

    void cancel();

    void setDuration(int i);

    void setGravity(int i, int i2, int i3);

    void setMargin(float f, float f2);

    void setText(CharSequence charSequence);

    void setView(View view);

    void show();
}
