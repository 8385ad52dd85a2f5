/*
 * Operations of a toast-like popup: set its text or view, placement and duration, then show or
 * cancel it.
 */
package ui.toast;

import android.view.View;

public interface ToastApi {

    void cancel();

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setText(CharSequence text);

    void setView(View view);

    void show();
}
