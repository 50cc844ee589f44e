/*
 * Robolectric tests that drive HomeActivity through its views and shadows and check what reaches
 * the screen, the started intents and the preferences. Helpers launch the activity and idle the
 * main looper so that posted work runs before any assertion. titles() binds every adapter position
 * into a fresh holder, so rows the RecyclerView never laid out can be read too. Sign-in runs
 * against the sign-in and Firebase classes under stubs, fed an ID token built by hand.
 */
package com.evririo.rajasthanisongs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evririo.rajasthanisongs.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The share text must end with this page, and review opens it as its data.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.evririo.rajasthanisongs";

    /**
     * setupActivity runs create, start and resume; idle() then runs whatever those steps posted to
     * the main looper.
     */
    static HomeActivity launch() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        idle();
        return activity;
    }

    static void idle() {
        // Robolectric's paused looper otherwise leaves posted runnables queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // every card's title, as the app's adapter binds it
    static List<String> titles(Activity activity) {
        RecyclerView cards = activity.findViewById(R.id.recycleViewForHomeActivity);
        RecyclerView.Adapter adapter = cards.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 0 is passed for every position, so this reads the adapter as having one
            // card layout.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(cards, 0);
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.txtMainHeading)).getText().toString());
        }
        return titles;
    }

    /**
     * performIdentifierAction runs the item's action as a tap would, reaching the activity's
     * navigation listener.
     */
    static void selectDrawerItem(Activity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void launchShowsTheFirstGroupUpperCasedAndTheSignInButton() {
        HomeActivity activity = launch();
        List<String> titles = titles(activity);
        // The first group has 15 categories, their titles shown upper-cased.
        assertEquals(15, titles.size());
        assertEquals("RAJASTHANI VIDEO SONGS", titles.get(0));
        assertEquals("RAJASTHANI EVERGREEN SONGS", titles.get(14));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.firebase_google_sign_in).getVisibility());
    }

    @Test
    public void drawerGroupsReplaceTheCardsAndTitleTheToolbar() {
        HomeActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        selectDrawerItem(activity, R.id.nav_two);
        assertEquals(10, titles(activity).size());
        assertEquals("Festivals & Bhajans", toolbar.getTitle().toString());
        selectDrawerItem(activity, R.id.nav_all);
        // All shows every category: 37 cards, the last at index 36.
        assertEquals(37, titles(activity).size());
        assertEquals("TEJAJI MAHARAJ SONGS", titles(activity).get(36));
        assertEquals("All", toolbar.getTitle().toString());
    }

    @Test
    public void searchNarrowsTheCardsAndWidensThemAgain() {
        HomeActivity activity = launch();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        ViewGroup searchView = activity.findViewById(R.id.search_view);
        assertEquals(View.VISIBLE, searchView.getVisibility());
        EditText searchText = (EditText) searchView.getChildAt(0);
        // No idle() follows setText, so the filtering happens within the text change itself.
        searchText.setText("HIT");
        assertEquals(List.of("HIT RAJASTHANI SONGS", "BHOJPURI HIT SONGS"), titles(activity));
        searchText.setText("H");
        assertEquals(13, titles(activity).size());
        searchText.setText("");
        // Clearing the query brings back all 15 cards of the first group.
        assertEquals(15, titles(activity).size());
    }

    @Test
    public void shareAndReviewStartTheirIntents() {
        HomeActivity activity = launch();
        selectDrawerItem(activity, R.id.nav_share);
        // getNextStartedActivity pops the intent it returns, so the second call below sees only
        // the review intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
        selectDrawerItem(activity, R.id.nav_review);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(STORE_PAGE, review.getDataString());
    }

    @Test
    public void floatingButtonStartsTheShareIntentWithRequestCodeZero() {
        HomeActivity activity = launch();
        activity.findViewById(R.id.share_bubtton).performClick();
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        // The floating button starts the share with startActivityForResult and request code 0,
        // unlike the drawer's chooser.
        assertEquals(0, share.requestCode);
        assertEquals(Intent.ACTION_SEND, share.intent.getAction());
        assertTrue(share.intent.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    // signs in through the button, answering the account picker with the given result
    static HomeActivity signIn(int resultCode, Intent answer) {
        HomeActivity activity = launch();
        // SignInButton hands its listener to the button inside it
        ((ViewGroup) activity.findViewById(R.id.firebase_google_sign_in)).getChildAt(0).performClick();
        // A dialog shows while the picker is open and must be gone once the answer is handled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The sign-in intent; receiveResult hands the answer back through onActivityResult with
        // its request code.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, resultCode, answer);
        // Lets the sign-in task's listeners run before the caller asserts.
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    static Intent pickerAnswer(String claims) {
        // Unpadded base64url, as ID tokens are written; the middle part carries the claims and the
        // last part is a literal placeholder.
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String token = base64.encodeToString("{\"alg\":\"RS256\"}".getBytes()) + "."
                + base64.encodeToString(claims.getBytes()) + ".signature";
        return new Intent().putExtra("id_token", token);
    }

    @Test
    public void signInWelcomesTheUserStoresTheEmailAndHidesTheButton() {
        HomeActivity activity = signIn(Activity.RESULT_OK,
                pickerAnswer("{\"email\":\"asha@example.com\",\"name\":\"Asha\"}"));
        // The toast uses the "name" claim and the preference stores the "email" claim.
        assertEquals("Welcome, Asha", ShadowToast.getTextOfLatestToast());
        assertEquals("asha@example.com", activity.getSharedPreferences(HomeActivity.APP_PREF, Context.MODE_PRIVATE)
                .getString(HomeActivity.KEY_EMAIL, ""));
        assertEquals(View.GONE, activity.findViewById(R.id.firebase_google_sign_in).getVisibility());
        // A second launch checks that the signed-in state outlives the activity that signed in.
        assertEquals(View.GONE, launch().findViewById(R.id.firebase_google_sign_in).getVisibility());
    }

    @Test
    public void failedOrCancelledSignInLeavesTheButton() {
        // Claims without an email fail at the Firebase step; RESULT_CANCELED with no data fails
        // earlier, at GoogleSignIn.
        HomeActivity activity = signIn(Activity.RESULT_OK, pickerAnswer("{\"name\":\"Asha\"}"));
        assertEquals("Authentication Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.firebase_google_sign_in).getVisibility());
        activity = signIn(Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.firebase_google_sign_in).getVisibility());
    }

    @Test
    public void backAsksForARatingWhoseSubmitOpensTheStorePage() {
        HomeActivity activity = launch();
        // Back asks for a rating before anything else.
        activity.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        rating.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertFalse(rating.isShowing());
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        // The latest dialog is still the rating one, so submitting brought up no exit dialog.
        assertEquals(rating, ShadowDialog.getLatestDialog());
    }

    // leaves the rating for later, then answers the exit dialog with the given button
    static HomeActivity answerExitDialog(int button) {
        HomeActivity activity = launch();
        activity.onBackPressed();
        // Later dismisses the rating dialog, and that dismissal is what brings up the exit
        // AlertDialog read next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLater).performClick();
        idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(button).performClick();
        idle();
        return activity;
    }

    @Test
    public void laterOffersExitWhichFinishesAndLaterWhichStays() {
        // The positive button finishes the activity; the negative one leaves it running.
        assertTrue(answerExitDialog(AlertDialog.BUTTON_POSITIVE).isFinishing());
        assertFalse(answerExitDialog(AlertDialog.BUTTON_NEGATIVE).isFinishing());
    }
}
