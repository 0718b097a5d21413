/*
 * Starts SampleActivity and checks, in Robolectric's captured log, that it logged exactly three
 * entries under the tag JSON LINKS, the first beginning with an expected image URL.
 */
package com.dravario.amazingpaperwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {

    @Test
    public void logsEachParsedLink() {
        Robolectric.buildActivity(SampleActivity.class).setup();
        List<ShadowLog.LogItem> links = ShadowLog.getLogsForTag("JSON LINKS");
        // The count must match exactly, so one link more or fewer fails the test.
        assertEquals(3, links.size());
        assertTrue(links.get(0).msg.startsWith("https://images.unsplash.com/photo-1618042164219"));
    }
}
