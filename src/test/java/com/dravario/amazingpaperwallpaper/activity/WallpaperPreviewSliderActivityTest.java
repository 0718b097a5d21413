/*
 * Opens the preview slider on the second of two real PNGs, passed as a Gson-encoded list with
 * position 1. The tests check each action on the shown wallpaper: adding and removing the
 * favourite, saving a copy into the app folder, setting it for the home screen, the lock screen or
 * both through WallpaperManager, and starting the share and open-with choosers. openSecondOfTwo
 * rewrites the files, resets the favourites to an empty list and keeps the intent, so a test can
 * relaunch with it.
 */
package com.dravario.amazingpaperwallpaper.activity;

import static com.dravario.amazingpaperwallpaper.AppTestSupport.YES;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.alert;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.click;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;

import com.dravario.amazingpaperwallpaper.AppTestSupport;
import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.utils.AppConstants;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;
import com.google.gson.Gson;

import data.WallpaperItem;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewSliderActivityTest {
    private WallpaperPreviewSliderActivity preview;
    private File second;
    private Intent intent;

    @Before
    public void openSecondOfTwo() throws Exception {
        // The images sit in a pack1 folder under the wallpaper directory, where the zip-pack home
        // screen keeps unzipped packs.
        File pack = new File(CommonUtils.getWallpaperDirPath(RuntimeEnvironment.getApplication()), "pack1");
        pack.mkdirs();
        File first = new File(pack, "a.png");
        second = new File(pack, "b.png");
        Files.write(first.toPath(), AppTestSupport.png(0x336699));
        Files.write(second.toPath(), AppTestSupport.png(0x993366));
        // Favourites start as the empty list [], so values left by other tests cannot turn the
        // first toggle into a removal.
        CommonUtils.putStringPref(RuntimeEnvironment.getApplication(), AppConstants.favouritesKey, "[]");
        String list = new Gson().toJson(Arrays.asList(
                new WallpaperItem(0, first.getPath(), first.getPath(), "", "a.png"),
                new WallpaperItem(1, second.getPath(), second.getPath(), "", "b.png")));
        // Position 1 selects b.png, whose path the favourite and save checks look for.
        intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperPreviewSliderActivity.class)
                .putExtra("wallpaper_position", 1).putExtra("wallpaper_list", list);
        preview = Robolectric.buildActivity(WallpaperPreviewSliderActivity.class, intent).setup().get();
    }

    /**
     * Gives the stored favourites text, with an empty string as the default.
     */
    private String favourites() {
        return CommonUtils.getStringPref(preview, AppConstants.favouritesKey, "");
    }

    @Test
    public void favouriteToggleStoresThenRemovesTheShownWallpaper() {
        preview.findViewById(R.id.layoutFavorite).performClick();
        assertTrue(favourites().contains(second.getPath()));
        // Adding a favourite also sets RESULT_OK as the activity's result.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());

        preview.findViewById(R.id.layoutFavorite).performClick();
        // Removing asks first, and YES leaves the stored list as [].
        click(alert(), YES);
        assertEquals("[]", favourites());
    }

    @Test
    public void opensBeforeAnyFavouriteWasEverSaved() {
        // The favourites preference is set to null and the activity relaunched, so the toggle must
        // add with no stored list to start from.
        CommonUtils.putStringPref(RuntimeEnvironment.getApplication(), AppConstants.favouritesKey, null);
        preview = Robolectric.buildActivity(WallpaperPreviewSliderActivity.class, intent).setup().get();
        preview.findViewById(R.id.layoutFavorite).performClick();
        assertTrue(favourites().contains(second.getPath()));
    }

    @Test
    public void saveCopiesTheWallpaperIntoTheGalleryFolder() {
        preview.findViewById(R.id.layoutSave).performClick();
        // The copy keeps the name b.png in the app folder and has the same length as the source.
        File saved = new File(CommonUtils.getAppFolderPath(preview), "b.png");
        assertTrue(saved.exists());
        assertEquals(second.length(), saved.length());
    }

    @Test
    public void homeLockAndBothReachTheWallpaperManager() {
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(preview));
        preview.findViewById(R.id.layoutHomeScreen).performClick();
        // The home action sets only the system wallpaper; the lock bitmap stays null.
        waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(null, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));

        preview.findViewById(R.id.layoutLockScreen).performClick();
        waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);

        // reset clears the bitmaps set above, so the wait below needs bitmaps that the both action
        // sets.
        ShadowWallpaperManager.reset();
        preview.findViewById(R.id.layoutBoth).performClick();
        waitFor(() -> wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) != null
                && wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null);
    }

    @Test
    public void shareAndOpenWithStartTheirChoosers() {
        preview.findViewById(R.id.layoutShare).performClick();
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", send.getType());

        preview.findViewById(R.id.layoutOpenWith).performClick();
        Intent openWith = shadowOf(preview).getNextStartedActivity();
        Intent attach = openWith.getParcelableExtra(Intent.EXTRA_INTENT);
        // Open-with wraps an ACTION_ATTACH_DATA whose data ends in b.png, and starting it leaves
        // the preview open.
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertTrue(attach.getData().toString().endsWith("b.png"));
        assertFalse(preview.isFinishing());
    }
}
