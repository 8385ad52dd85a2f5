/*
 * Interface typed by a View subclass; it declares no methods.
 */
package ui.toast;

import android.view.View;

public interface ViewTarget<V extends View> {
}
