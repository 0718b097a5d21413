/*
 * Checks that generated view bindings, bound to a layout from another screen, throw a
 * NullPointerException whose message names the full resource id of the required view they could
 * not find.
 */
package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dravario.amazingpaperwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void aMissingViewIsNamedByItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View splash = LayoutInflater.from(activity).inflate(R.layout.activity_splash, null);
        // The splash layout lacks the toolbar_layout view that the home binding requires, and the
        // message gives the id with its package.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ActivityHomeBinding.bind(splash));
        assertEquals("Missing required view with ID: com.dravario.amazingpaperwallpaper:id/toolbar_layout", missing.getMessage());

        View home = LayoutInflater.from(activity).inflate(R.layout.activity_home, null);
        // The same rule holds for a binding used on the home layout, which has no guideline_start.
        missing = assertThrows(NullPointerException.class, () -> IndicatorPagerBinding.bind(home));
        assertEquals("Missing required view with ID: com.dravario.amazingpaperwallpaper:id/guideline_start", missing.getMessage());
    }
}
