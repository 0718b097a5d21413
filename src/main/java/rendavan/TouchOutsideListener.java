package rendavan;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A listener that can be registered to a view to detect touches that fall outside the dialog's
 * bounds.
 */
public class TouchOutsideListener implements View.OnTouchListener {
  private final Dialog dialog;

  private final int left;
  private final int top;
  private final int touchSlop;

  /**
   * Only the rectangle's left and top are kept; the width and height come from the content view on
   * each touch.
   */
  public TouchOutsideListener(Dialog dialog, Rect certainAreaBounds) {
    this.dialog = dialog;
    this.left = certainAreaBounds.left;
    this.top = certainAreaBounds.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    View contentView = v.findViewById(android.R.id.content);
    int x = this.left + contentView.getLeft();
    int y = this.top + contentView.getTop();
    RectF certainBounds = new RectF(x, y, x + contentView.getWidth(), y + contentView.getHeight());
    // Touches inside return false so the view handles them normally.
    if (certainBounds.contains(event.getX(), event.getY())) {
      return false;
    }

    MotionEvent eventToDispatch = MotionEvent.obtain(event);
    // Touches outside the content are passed on to the dialog as outside events; older
    // versions get a down event placed beyond the touch slop instead.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      eventToDispatch.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      eventToDispatch.setAction(MotionEvent.ACTION_DOWN);
      // With a slop of 8 the point lands at (-9, -9), just beyond the slop margin.
      eventToDispatch.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
    }
    v.performClick();
    return this.dialog.onTouchEvent(eventToDispatch);
  }
}
