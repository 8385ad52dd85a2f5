/*
 * Lets the user flick the banner away by dragging it upward: a touch-down cancels any pending
 * auto-hide, moves follow the finger only above the resting position, and the release either hides
 * the banner or springs it back. It returns true for every event, so later moves and the release
 * keep arriving.
 */
package swipe;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
  public final SwipeBanner banner;

  public DragTouchListener(SwipeBanner banner) {
    this.banner = banner;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        this.banner.downRawX = event.getRawX();
        this.banner.downRawY = event.getRawY();
        // lastRawY holds the previous finger position, so each move applies only the change since
        // the last event.
        this.banner.lastRawY = this.banner.downRawY;
        this.banner.handler.removeCallbacks(this.banner);
        break;
      case MotionEvent.ACTION_UP: {
        // 向上拖动超过状态栏高度则收起，否则弹回
        float dragOffset = this.banner.startY - v.getY();
        // Example: with startY 80 and the view released at 10, the offset is 70; a 60px status bar
        // means it hides, while a 30px pull shows it again.
        if (dragOffset > this.banner.statusBarHeight) {
          this.banner.hide();
        } else {
          this.banner.show();
        }
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        float rawY = event.getRawY();
        // Downward moves are not applied, but lastRawY still updates, so reversing direction does
        // not make the view jump.
        float y = rawY - this.banner.lastRawY + this.banner.view.getY();
        // 只允许向上拖动
        if (y < this.banner.startY) {
          this.banner.view.setY(y);
        }
        this.banner.lastRawY = rawY;
        break;
      }
    }
    return true;
  }
}
