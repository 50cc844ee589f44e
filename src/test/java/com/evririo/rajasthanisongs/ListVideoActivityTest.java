/*
 * Robolectric tests that follow a home card to its video list and on to the wishlist screen.
 * Robolectric records started activities instead of launching them, so each test reads the intent
 * HomeActivity started and builds the target activity from it by hand. The video lists are
 * measured and laid out by hand so that their children exist to be clicked.
 */
package com.evririo.rajasthanisongs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evririo.rajasthanisongs.activity.FavoritesActivity;
import com.evririo.rajasthanisongs.activity.HomeActivity;
import com.evririo.rajasthanisongs.activity.ListVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListVideoActivityTest {

    // opens a category from its card on the home screen
    static ListVideoActivity openCard(HomeActivity home, int position) {
        RecyclerView cards = home.findViewById(R.id.recycleViewForHomeActivity);
        // The position is a child index, which equals the adapter position only while the home
        // list sits at its top.
        cards.getChildAt(position).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ListVideoActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume with the recorded intent, as a real start would.
        return Robolectric.buildActivity(ListVideoActivity.class, intent).setup().get();
    }

    static RecyclerView videos(Activity activity) {
        RecyclerView videos = activity.findViewById(R.id.recycleViewForVideos);
        // A spec of 0 is UNSPECIFIED with size 0 in both directions; the 1000×2000 layout then
        // gives room for the rows the tests click.
        videos.measure(0, 0);
        videos.layout(0, 0, 1000, 2000);
        return videos;
    }

    static String title(RecyclerView videos, int position) {
        return ((TextView) videos.getChildAt(position).findViewById(R.id.txtMainHeading)).getText().toString();
    }

    @Test
    public void aCardOpensItsTagsVideosUnderItsTitle() {
        // Card 1 carries tag "a1", whose catalogue array holds two videos.
        ListVideoActivity list = openCard(HomeActivityTest.launch(), 1);
        assertEquals("New Rajasthani Songs", list.getIntent().getStringExtra("title"));
        assertEquals("a1", list.getIntent().getStringExtra("tag"));
        assertEquals("New Rajasthani Songs", list.getTitle().toString());
        RecyclerView videos = videos(list);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("New Rajasthani Songs 1", title(videos, 0));
    }

    @Test
    public void aVideoPlaysAfterTheAdWhenOneIsDue() {
        HomeActivity home = HomeActivityTest.launch();
        ListVideoActivity list = openCard(home, 0);
        SharedPreferences preferences = home.getSharedPreferences(HomeActivity.APP_PREF, Context.MODE_PRIVATE);
        long before = System.currentTimeMillis();
        // The first click finds an ad loaded and due; showing it calls the ad listener, which
        // stores the current time.
        videos(list).getChildAt(0).performClick();
        assertEquals("https://www.youtube.com/watch?v=a0v1", shadowOf(list).getNextStartedActivity().getDataString());
        long shown = preferences.getLong(HomeActivity.KEY_PREF, 0);
        assertTrue(shown >= before && shown <= System.currentTimeMillis());
        // an ad shown a second ago is not due again
        preferences.edit().putLong(HomeActivity.KEY_PREF, before - 1000).commit();
        videos(list).getChildAt(1).performClick();
        assertEquals("https://www.youtube.com/watch?v=a0v2", shadowOf(list).getNextStartedActivity().getDataString());
        // The stored time is unchanged, so no second ad opened.
        assertEquals(before - 1000, preferences.getLong(HomeActivity.KEY_PREF, 0));
    }

    @Test
    public void aLongPressedVideoShowsOnTheWishlistUntilPressedAgain() {
        HomeActivity home = HomeActivityTest.launch();
        // Card 2's second video is long-pressed, which saves it to the wishlist preference that
        // FavoritesActivity reads back.
        videos(openCard(home, 2)).getChildAt(1).performLongClick();
        HomeActivityTest.selectDrawerItem(home, R.id.nav_wishlist);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), intent.getComponent().getClassName());
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();
        assertEquals("Wishlist", favorites.getTitle().toString());
        RecyclerView videos = videos(favorites);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("Popular Rajasthani Songs 2", title(videos, 0));
        videos.getChildAt(0).performLongClick();
        // The count drops to 0 at once because the adapter counts the wishlist array itself.
        assertEquals(0, videos.getAdapter().getItemCount());
    }
}
