/*
 * Checks TouchOutsideListener on a real dialog whose content view is 200 by 100. A touch inside
 * the content returns false and leaves the dialog showing. A touch 20 pixels past the content's
 * right edge is consumed and cancels the dialog.
 */
package rendavan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchOutsideListenerTest {

    @Test
    public void aTouchInsideStaysWithTheViewOneOutsideCancelsTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity), new ViewGroup.LayoutParams(200, 100));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Running the main looper lets the dialog window lay out, so the content has real bounds
        // to place the touches.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        TouchOutsideListener listener = new TouchOutsideListener(dialog, new Rect());

        // The touch is 5 pixels in from the content's top-left corner.
        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, content.getLeft() + 5, content.getTop() + 5, 0);
        assertFalse(listener.onTouch(decor, inside));
        assertTrue(dialog.isShowing());

        // x lies 20 pixels beyond the content's right edge at the same height, so the touch is
        // outside only horizontally.
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                content.getLeft() + content.getWidth() + 20, content.getTop() + 5, 0);
        assertTrue(listener.onTouch(decor, outside));
        assertFalse(dialog.isShowing());
    }
}
