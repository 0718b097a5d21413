/*
 * Drives the introduction screen under Robolectric. It clicks the next button through the pager's
 * four slides and checks that the pager and its page indicator move together. One more click on
 * the last slide must finish the screen, start the home activity and store the introduction flag
 * as false.
 */
package com.dravario.amazingpaperwallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dravario.amazingpaperwallpaper.R;
import com.zhpan.indicator.IndicatorView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpScreenActivityTest {

    @Test
    public void nextWalksTheFourSlidesThenGetStartedSavesTheFlagAndOpensHome() {
        HelpScreenActivity help = Robolectric.buildActivity(HelpScreenActivity.class).setup().get();
        ViewPager2 pager = help.findViewById(R.id.pager);
        TextView next = help.findViewById(R.id.next_button);
        IndicatorView indicator = help.findViewById(R.id.indicator);
        assertEquals(4, pager.getAdapter().getItemCount());

        // Three clicks take the pager from slide 0 to slides 1, 2 and 3. After each click the main
        // looper runs for a second, so work the click posts to it has run before the position is
        // read.
        for (int slide = 1; slide <= 3; slide++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(slide, pager.getCurrentItem());
            assertEquals(slide, indicator.getCurrentPage());
        }
        // The third click leaves the pager on index 3, the last slide, where the button reads Get
        // Started; the fourth click below leaves the screen instead of paging.
        assertEquals("Get Started", next.getText().toString());
        assertFalse(help.isFinishing());

        next.performClick();
        assertTrue(help.isFinishing());
        assertEquals(HomeActivityZip.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        // The default here is true, so this check fails if the key was never written; passing
        // proves the flag was saved as false.
        assertFalse(help.getSharedPreferences(help.getString(R.string.app_pref_file_name), Context.MODE_PRIVATE)
                .getBoolean("isIntroductionVisible", true));
    }
}
