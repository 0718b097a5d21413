/*
 * Tests FavouriteActivity with favourites written straight into preferences, as Gson JSON of
 * WallpaperItem under the favourites key. The tests cover the empty state, a missing preference,
 * delete with its Yes/No confirmation, and the intent that opens the preview.
 */
package com.dravario.amazingpaperwallpaper.activity;

import static com.dravario.amazingpaperwallpaper.AppTestSupport.NO;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.YES;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.alert;
import static com.dravario.amazingpaperwallpaper.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravario.amazingpaperwallpaper.R;
import com.dravario.amazingpaperwallpaper.utils.AppConstants;
import com.dravario.amazingpaperwallpaper.utils.CommonUtils;
import com.google.gson.Gson;

import data.WallpaperItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {
    /**
     * The application context reads the same private preference file as the activity, so values
     * stored here are what the activity loads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private void store(WallpaperItem... items) {
        // This overwrites any earlier value. With no items, it stores an empty JSON array.
        CommonUtils.putStringPref(context, AppConstants.favouritesKey, new Gson().toJson(Arrays.asList(items)));
    }

    private static String stored(Context context) {
        // When nothing is stored, the empty string makes every contains check below false.
        return CommonUtils.getStringPref(context, AppConstants.favouritesKey, "");
    }

    @Test
    public void noFavouritesShowsTheEmptyRow() {
        // An empty stored list still gives one adapter row, the empty-state row, so the count is
        // 1, not 0.
        store();
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView empty = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.empty_text);
        assertEquals("No favorite images", empty.getText().toString());
    }

    @Test
    public void opensBeforeAnyFavouriteWasEverSaved() {
        // The favourites key is never written in this test, so the activity must open from the
        // preference's missing value and still show the single empty row.
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) favourites.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void deleteAsksAndOnlyAConfirmedOneRemovesTheFavourite() {
        // The arguments are type, thumbnail, url, an empty image URL, and path. The url values are
        // what the stored JSON is searched for.
        store(new WallpaperItem(1, "/a.png", "/a.png", "", "a.png"), new WallpaperItem(2, "/b.png", "/b.png", "", "b.png"));
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_button).performClick();
        // No leaves the stored JSON unchanged, so /a.png is still there.
        click(alert(), NO);
        assertTrue(stored(favourites).contains("/a.png"));

        // Position 0 is still a.png, because nothing was removed after No.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_button).performClick();
        click(alert(), YES);
        assertFalse(stored(favourites).contains("/a.png"));
        assertTrue(stored(favourites).contains("/b.png"));
        assertEquals(1, list.getAdapter().getItemCount());
        // After a confirmed delete, only the tapped favourite leaves the preference, the adapter
        // shrinks to one row, and the activity's result is RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(favourites).getResultCode());
    }

    @Test
    public void tappingAFavouriteOpensThePreviewWithTheList() {
        store(new WallpaperItem(1, "/a.png", "/a.png", "", "a.png"));
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        // The tap goes to the card view, not the delete action button, so no dialog opens.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();

        Intent preview = shadowOf(favourites).getNextStartedActivity();
        assertEquals(WallpaperPreviewSliderActivity.class.getName(), preview.getComponent().getClassName());
        // The wallpaper_list extra is JSON of the items, with Gson naming the key after
        // WallpaperItem's url field.
        assertTrue(preview.getStringExtra("wallpaper_list").contains("\"url\":\"/a.png\""));
    }
}
