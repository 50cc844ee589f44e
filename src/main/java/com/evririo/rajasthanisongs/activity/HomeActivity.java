/*
 * Shows the home screen: a searchable card list of song categories, where each card opens a video
 * list for its tag and the drawer swaps which categories are listed. onCreate sets up the
 * full-screen window, push notifications, toolbar, 3D drawer and Google-to-Firebase sign-in. It
 * then calls initAds, initRecyclerView and initSearchListener in that order, because the search
 * and button listeners need the views and the adapter created before them. categorieList and
 * homeCardAdapter are shared: drawer picks replace both, and search filters categorieList into the
 * adapter. A private preferences file keeps the signed-in email, which hides the sign-in button,
 * and the time an interstitial ad was last opened.
 */
package com.evririo.rajasthanisongs.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evririo.rajasthanisongs.R;
import com.evririo.rajasthanisongs.model.HomeModel;
import com.evririo.rajasthanisongs.ratinghelper.RatingDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.plus.PlusShare;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.onesignal.OneSignal;
import com.southernbox.parallaxrecyclerview.ParallaxRecyclerView;

import java.util.ArrayList;

/**
 * Implements the navigation listener so that drawer item taps reach onNavigationItemSelected.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Name of the private preferences file that both preferences and editor open.
     */
    public static final String APP_PREF = "RAJASTHANI";
    /**
     * Key under which onAdOpened stores, in epoch milliseconds, when an interstitial was shown.
     */
    public static final String KEY_PREF = "TIMESTAMP";
    /**
     * Key for the signed-in user's email; any non-empty value hides the sign-in button in
     * onCreate.
     */
    public static final String KEY_EMAIL = "EMAIL";
    public static long TIME_INTERVAL = 32000;
    // for firebase google sign in
    private static final int SIGN_IN = 9001;
    //Defining Variables
    Toolbar toolbar;
    /**
     * Shown when the sign-in intent starts and cancelled in onActivityResult whatever the request
     * code or result.
     */
    ProgressDialog progressDialog;
    FloatingActionButton floatingActionButton;
    //others
    SharedPreferences preferences;
    /**
     * Opened by a second getSharedPreferences call with the same name and mode, so it writes to
     * the same file that preferences reads.
     */
    SharedPreferences.Editor editor;
    //for admob
    public static InterstitialAd interstitialAd;
    //view
    ParallaxRecyclerView recycleViewForHomeActivity;
    //make list
    ArrayList<HomeModel> categorieList;
    /**
     * Replaced on every drawer selection; the search listener reads this field when it runs, so it
     * always filters through the current adapter.
     */
    HomeCardAdapter homeCardAdapter;
    /**
     * Assigned in initSearchListener and used in onCreateOptionsMenu, which depends on it being
     * set already.
     */
    MaterialSearchView searchView;
    private Advance3DDrawerLayout drawerLayout;
    // for firebase google sign in
    private FirebaseAuth firebaseAuth;
    private SignInButton signInButton;
    private GoogleSignInClient googleSignInClient;

    /**
     * Reaches the ad through the static field, so it must not run before initAds has created
     * interstitialAd, or it would dereference null.
     */
    public static void requestInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is laid out full screen from
        // the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        // for initialising onesignal
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // The title is set before setSupportActionBar installs the toolbar as the action bar.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Rajasthani Songs 2019");
        setSupportActionBar(toolbar);

        progressDialog = new ProgressDialog(this);
        // store data to preferences
        preferences = getSharedPreferences(APP_PREF, MODE_PRIVATE);
        // The editor is created once and reused by the sign-in and ad callbacks; each of them
        // calls apply, which writes asynchronously.
        editor = getSharedPreferences(APP_PREF, MODE_PRIVATE).edit();

        drawerLayout = findViewById(R.id.drawer_layout);
        floatingActionButton = findViewById(R.id.share_bubtton);
        /*
         inflate and setting for drawer
         */
        //for working of navigation icon
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open_nav_drawer, R.string.close_nav_drawer);
        //mapping the open and close drawer

        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // keep the original colors of category icons
        navigationView.setItemIconTintList(null);

        //UI 3D working
        drawerLayout.setViewScale(Gravity.START, 0.960f); //set height scale for main view
        // Together with the scale above, these shape how the main view looks while the START-side
        // drawer is open: a corner radius of 20, an elevation of 8 and a rotation of 15.
        drawerLayout.setRadius(Gravity.START, 20); //set corner radius
        drawerLayout.setViewElevation(Gravity.START, 8);//set main view elevation when drawer open
        drawerLayout.setViewRotation(Gravity.START, 15);//set rotation of main view

        // initialising for firebase google sign in
        firebaseAuth = FirebaseAuth.getInstance();
        // Found here because initSearchListener attaches its click listener later.
        signInButton = findViewById(R.id.firebase_google_sign_in);
        // initialisation with proper config
        googleSignInClient = GoogleSignIn.getClient(HomeActivity.this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build());
        // getString falls back to an empty string when no email is stored, so the button stays
        // visible only until a sign-in has saved one; after that it is hidden on every launch.
        if (!preferences.getString(KEY_EMAIL, "").isEmpty())
            signInButton.setVisibility(View.GONE);

        // Order matters: initSearchListener uses homeCardAdapter and categorieList, which only
        // exist after initRecyclerView.
        initAds();
        initRecyclerView();
        initSearchListener();

    }

    /**
     * Besides the search view, this also wires the sign-in and share buttons, so it relies on
     * signInButton, floatingActionButton and progressDialog being assigned in onCreate.
     */
    public void initSearchListener() {
        searchView = findViewById(R.id.search_view);
        // for close search view by default
        if (searchView.isSearchOpen())
            searchView.closeSearch();

        // Filtering happens on every keystroke; onQueryTextSubmit returns false, so a submit is
        // left to the search view's default handling.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the full categorieList, not the adapter's current items, so deleting
                // characters widens the results again. Both sides are lowercased: "sad" matches
                // "Rajasthani Sad Songs". An empty query matches every item, because contains("")
                // is true.
                ArrayList<HomeModel> list = homeCardAdapter.updateData(categorieList, newText.toLowerCase());
                // setItems stores a copy, so categorieList itself is never shrunk by a search.
                homeCardAdapter.setItems(list);
                homeCardAdapter.notifyDataSetChanged();
                return true;
            }
        });
        // Both callbacks are left empty; closing the search does not restore the list by itself.
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Google's account picker; the chosen account comes back through
                // onActivityResult with request code SIGN_IN.
                Intent intent = googleSignInClient.getSignInIntent();
                startActivityForResult(intent, SIGN_IN);
                // The loading dialog stays up until onActivityResult cancels it.
                progressDialog.setMessage("Loading...");
                progressDialog.show();
            }
        });
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share intent carrying the store link. Its result comes back
                // with request code 0, which onActivityResult handles only by cancelling the
                // progress dialog.
                Intent shareIntent = new PlusShare.Builder(HomeActivity.this)
                        .setType("text/plain")
                        .setText("Rajasthani Songs 2019")
                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.rajasthanisongs"))
                        .getIntent();

                startActivityForResult(shareIntent, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled before the request-code check, so returning from either the share or the
        // sign-in screen dismisses it.
        progressDialog.cancel();
        if (requestCode == SIGN_IN) {
            // Pulls the sign-in outcome out of the returned intent.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; the empty
                // catch shows nothing, and the sign-in button stays visible.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);

            } catch (ApiException e) {
            }
        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        // Turns the Google ID token into a Firebase credential; the null argument is the access
        // token, which is not passed.
        AuthCredential credentials = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        // The listener is registered with this activity, so the callback is tied to the activity's
        // lifecycle.
        firebaseAuth.signInWithCredential(credentials).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    FirebaseUser user = firebaseAuth.getCurrentUser();
                    // Only on success is the current user read, welcomed by display name and
                    // saved.
                    if (user != null) {
                        Toast.makeText(getApplicationContext(), "Welcome, " + user.getDisplayName(), Toast.LENGTH_LONG).show();
                        // Storing the email is what makes onCreate hide the button on later
                        // launches; the button is also hidden right away below.
                        editor.putString(KEY_EMAIL, user.getEmail());
                        editor.apply();
                        signInButton.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Authentication Failed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /*
     *initialising interstitial ads
     */
    public void initAds() {
        // Creates the interstitial shared through the static field, with its ad unit id taken from
        // resources.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_units));

        // Starts loading the first ad at once, so one can be ready before anything asks to show
        // it.
        requestInterstitialAds();

        // The listener keeps one ad loaded: each close triggers the next load, and each open
        // records a timestamp.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh ad after each close, so another is ready next time.
                requestInterstitialAds();
            }

            @Override
            public void onAdOpened() {
                // for recording displaying time
                editor.putLong(KEY_PREF, System.currentTimeMillis());
                // Saves the time the ad was opened under KEY_PREF; this class writes the value but
                // does not read it.
                editor.apply();
            }
        });
    }

    //using for loading tag and title data to list
    public void initRecyclerView() {
        // The 15 start-up categories, tags a0 to a14, match the nav_one list and the fallback list
        // in onNavigationItemSelected.
        categorieList = new ArrayList<>();
        categorieList.add(new HomeModel("a0", "Rajasthani Video Songs"));
        categorieList.add(new HomeModel("a1", "New Rajasthani Songs"));
        categorieList.add(new HomeModel("a2", "Popular Rajasthani Songs"));
        categorieList.add(new HomeModel("a3", "Top Rajasthani Songs"));
        categorieList.add(new HomeModel("a4", "Hit Rajasthani Songs"));
        categorieList.add(new HomeModel("a5", "Rajasthani Veena Album Songs"));
        categorieList.add(new HomeModel("a6", "Bhojpuri Hit Songs"));
        categorieList.add(new HomeModel("a7", "Marwadi Video Songs"));
        categorieList.add(new HomeModel("a8", "Old Rajasthani Songs"));
        categorieList.add(new HomeModel("a9", "Best Rajasthani Songs"));
        categorieList.add(new HomeModel("a10", "Banjara Songs"));
        categorieList.add(new HomeModel("a11", "Rajasthani Love Songs"));
        categorieList.add(new HomeModel("a12", "Rajasthani Sad Songs"));
        categorieList.add(new HomeModel("a13", "Rajasthani DJ Songs"));
        categorieList.add(new HomeModel("a14", "Rajasthani Evergreen Songs"));
        //recycle view
        recycleViewForHomeActivity = findViewById(R.id.recycleViewForHomeActivity);
        // A vertical linear layout shows one category card per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleViewForHomeActivity.setLayoutManager(layoutManager);

        // The adapter holds the categorieList object itself until setItems swaps in a filtered
        // copy.
        homeCardAdapter = new HomeCardAdapter(categorieList);
        recycleViewForHomeActivity.setAdapter(homeCardAdapter);
    }

    /**
     * Inner, non-static class, so it can use the activity's assets, context and startActivity when
     * binding and handling clicks.
     */
    class HomeCardAdapter extends RecyclerView.Adapter<HomeCardAdapter.ViewHolder> {

        /**
         * The items on screen: first the list passed in, and later a filtered copy from setItems.
         */
        ArrayList<HomeModel> itemList;

        HomeCardAdapter(ArrayList<HomeModel> itemList) {
            this.itemList = itemList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_home, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The typeface is loaded from assets again on every bind.
            final Typeface font = Typeface.createFromAsset(HomeActivity.this.getAssets(), "fonts/quote.ttf");
            // Applying font
            holder.txtMainHeading.setTypeface(font);
            // Only the display text is uppercased; the model's title is left as it is for search
            // and for the extras passed on.
            holder.txtMainHeading.setText(itemList.get(position).getTitle().toUpperCase());
            // for adding animation to card
            holder.cardView.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this.getApplicationContext(), R.anim.bubble_anim));
            // Sends the item's title and its trimmed tag to ListVideoActivity, using the position
            // captured when the card was bound.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), ListVideoActivity.class)
                            .putExtra("title", itemList.get(position).getTitle())
                            .putExtra("tag", itemList.get(position).getTag().trim()));
                }
            });
            // Backgrounds cycle every five cards. For example, position 7 gives 7 % 5 = 2, which
            // selects bg3. Positions are non-negative, so the default branch is not reached.
            switch (position % 5) {
                case 0:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg1);
                    break;
                case 1:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg2);
                    break;
                case 2:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg3);
                    break;
                case 3:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg4);
                    break;
                case 4:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg5);
                    break;
                default:
                    holder.imgBgCard.setBackgroundResource(R.drawable.bg1);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Counts itemList, so after a search only the matches are counted.
            return itemList.size();
        }

        // this is for filtering search results
        private ArrayList<HomeModel> updateData(ArrayList<HomeModel> model, String words) {
            // Works only on the list passed in, not on itemList. It returns a new list of the same
            // HomeModel objects in their original order, and an empty list when nothing matches.
            ArrayList<HomeModel> list = new ArrayList<>();
            for (HomeModel item : model) {
                if (item.getTitle().toLowerCase().contains(words)) {
                    list.add(item);
                }
            }
            return list;
        }

        private void setItems(ArrayList<HomeModel> arrayList) {
            // Copies the given list, so later changes to that list do not touch the adapter.
            itemList = new ArrayList<>(arrayList);
        }

        /**
         * Looks up the title, card and background views once per row so that binding does not
         * search for them again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            TextView txtMainHeading;
            CardView cardView;
            ImageView imgBgCard;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Ids come from card_item_home, the layout inflated in onCreateViewHolder.
                txtMainHeading = itemView.findViewById(R.id.txtMainHeading);
                cardView = itemView.findViewById(R.id.cardViewHome);
                imgBgCard = itemView.findViewById(R.id.imgBg);
            }
        }
    }

    /*
     * this is for back pressed: asks for a rating before leaving
     * */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key only opens this rating dialog; the
        // app is left through the Exit button below.
        final RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.setRatingDialogListener(new RatingDialog.RatingDialogInterFace() {
            @Override
            public void onDismiss() {
                // When the rating dialog is dismissed, a second dialog asks whether to exit or
                // stay.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this);
                alertDialog.setTitle("Rajasthani Videos 2019");
                alertDialog.setIcon(R.mipmap.ic_launcher);
                alertDialog.setMessage("Thanks for using our app. If you love Rajasthani Video Songs app,"
                        + " then Give us Rating & Feedback.");
                alertDialog.setCancelable(true)
                        .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // finishAffinity finishes this activity and the ones below it in
                                // the task that share its affinity.
                                finishAffinity();
                            }
                        })
                        .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Later closes only the dialog, and the user stays on the home
                                // screen.
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = alertDialog.create();
                alert.show();

            }

            @Override
            public void onSubmit(float rating) {
                // Any submitted rating, whatever its value, opens the store listing page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.rajasthanisongs")));
            }

            @Override
            public void onRatingChanged(float rating) {
                // Each rating change shakes the submit button for 1200 ms, repeated twice; the
                // button is reached through a static field of RatingDialog.
                YoYo.with(Techniques.Shake)
                        .duration(1200)
                        .repeat(2)
                        .playOn(RatingDialog.btnSubmit);
            }
        });
        // The listener must be set before the dialog is shown, so that its callbacks are in place.
        ratingDialog.showDialog();
    }

    /*
     *this is for handling navigation menu
     */

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The toolbar shows the chosen item's title; wishlist, share and review reset it further
        // down.
        toolbar.setTitle(item.getTitle());
        // A new list is built for each selection, so the old adapter's list is never changed in
        // place.
        categorieList = new ArrayList<>();
        // nav_one lists 15 "a" categories, nav_two 10 "b", nav_three 12 "c", and nav_all all 37.
        // Any other id, including wishlist, share and review, falls through to the default "a"
        // list, so the cards are rebuilt for those items too.
        if (item.getItemId() == R.id.nav_one) {
            categorieList.add(new HomeModel("a0", "Rajasthani Video Songs"));
            categorieList.add(new HomeModel("a1", "New Rajasthani Songs"));
            categorieList.add(new HomeModel("a2", "Popular Rajasthani Songs"));
            categorieList.add(new HomeModel("a3", "Top Rajasthani Songs"));
            categorieList.add(new HomeModel("a4", "Hit Rajasthani Songs"));
            categorieList.add(new HomeModel("a5", "Rajasthani Veena Album Songs"));
            categorieList.add(new HomeModel("a6", "Bhojpuri Hit Songs"));
            categorieList.add(new HomeModel("a7", "Marwadi Video Songs"));
            categorieList.add(new HomeModel("a8", "Old Rajasthani Songs"));
            categorieList.add(new HomeModel("a9", "Best Rajasthani Songs"));
            categorieList.add(new HomeModel("a10", "Banjara Songs"));
            categorieList.add(new HomeModel("a11", "Rajasthani Love Songs"));
            categorieList.add(new HomeModel("a12", "Rajasthani Sad Songs"));
            categorieList.add(new HomeModel("a13", "Rajasthani DJ Songs"));
            categorieList.add(new HomeModel("a14", "Rajasthani Evergreen Songs"));

        } else if (item.getItemId() == R.id.nav_two) {
            categorieList.add(new HomeModel("b0", "Marwadi Vivah Songs"));
            categorieList.add(new HomeModel("b1", "Marwadi Groomer Songs"));
            categorieList.add(new HomeModel("b2", "Rajasthani Holi Songs"));
            categorieList.add(new HomeModel("b3", "Rajasthani Bhajan"));
            categorieList.add(new HomeModel("b4", "Rajasthani Devotional Songs"));
            categorieList.add(new HomeModel("b5", "Rajasthani Bhakti Geet"));
            categorieList.add(new HomeModel("b6", "Rajasthani Gangour Songs"));
            categorieList.add(new HomeModel("b7", "Best Rajasthani dance"));
            categorieList.add(new HomeModel("b8", "Rajasthani Garba Songs"));
            categorieList.add(new HomeModel("b9", "Rajasthani Folk Songs"));
        } else if (item.getItemId() == R.id.nav_three) {
            categorieList.add(new HomeModel("c0", "Seema Mishra Songs"));
            categorieList.add(new HomeModel("c1", "Rani Rangili Songs"));
            categorieList.add(new HomeModel("c2", "Vijay Sethupathi Songs"));
            categorieList.add(new HomeModel("c3", "Bhanwari Devi Songs"));
            categorieList.add(new HomeModel("c4", "Choudhary Rajasthani Songs"));
            categorieList.add(new HomeModel("c5", "Gorband Rajasthani Songs"));
            categorieList.add(new HomeModel("c6", "Kanchan Sapera Songs"));
            categorieList.add(new HomeModel("c7", "Lehrudas Vaishnav Songs"));
            categorieList.add(new HomeModel("c8", "Ila Arun Songs"));
            categorieList.add(new HomeModel("c9", "Mangal Singh Songs"));
            categorieList.add(new HomeModel("c10", "Sapna Rajasthani Songs"));
            categorieList.add(new HomeModel("c11", "Tejaji Maharaj Songs"));
        } else if (item.getItemId() == R.id.nav_all) {
            categorieList.add(new HomeModel("a0", "Rajasthani Video Songs"));
            categorieList.add(new HomeModel("a1", "New Rajasthani Songs"));
            categorieList.add(new HomeModel("a2", "Popular Rajasthani Songs"));
            categorieList.add(new HomeModel("a3", "Top Rajasthani Songs"));
            categorieList.add(new HomeModel("a4", "Hit Rajasthani Songs"));
            categorieList.add(new HomeModel("a5", "Rajasthani Veena Album Songs"));
            categorieList.add(new HomeModel("a6", "Bhojpuri Hit Songs"));
            categorieList.add(new HomeModel("a7", "Marwadi Video Songs"));
            categorieList.add(new HomeModel("a8", "Old Rajasthani Songs"));
            categorieList.add(new HomeModel("a9", "Best Rajasthani Songs"));
            categorieList.add(new HomeModel("a10", "Banjara Songs"));
            categorieList.add(new HomeModel("a11", "Rajasthani Love Songs"));
            categorieList.add(new HomeModel("a12", "Rajasthani Sad Songs"));
            categorieList.add(new HomeModel("a13", "Rajasthani DJ Songs"));
            categorieList.add(new HomeModel("a14", "Rajasthani Evergreen Songs"));

            categorieList.add(new HomeModel("b0", "Marwadi Vivah Songs"));
            categorieList.add(new HomeModel("b1", "Marwadi Groomer Songs"));
            categorieList.add(new HomeModel("b2", "Rajasthani Holi Songs"));
            categorieList.add(new HomeModel("b3", "Rajasthani Bhajan"));
            categorieList.add(new HomeModel("b4", "Rajasthani Devotional Songs"));
            categorieList.add(new HomeModel("b5", "Rajasthani Bhakti Geet"));
            categorieList.add(new HomeModel("b6", "Rajasthani Gangour Songs"));
            categorieList.add(new HomeModel("b7", "Best Rajasthani dance"));
            categorieList.add(new HomeModel("b8", "Rajasthani Garba Songs"));
            categorieList.add(new HomeModel("b9", "Rajasthani Folk Songs"));

            categorieList.add(new HomeModel("c0", "Seema Mishra Songs"));
            categorieList.add(new HomeModel("c1", "Rani Rangili Songs"));
            categorieList.add(new HomeModel("c2", "Vijay Sethupathi Songs"));
            categorieList.add(new HomeModel("c3", "Bhanwari Devi Songs"));
            categorieList.add(new HomeModel("c4", "Choudhary Rajasthani Songs"));
            categorieList.add(new HomeModel("c5", "Gorband Rajasthani Songs"));
            categorieList.add(new HomeModel("c6", "Kanchan Sapera Songs"));
            categorieList.add(new HomeModel("c7", "Lehrudas Vaishnav Songs"));
            categorieList.add(new HomeModel("c8", "Ila Arun Songs"));
            categorieList.add(new HomeModel("c9", "Mangal Singh Songs"));
            categorieList.add(new HomeModel("c10", "Sapna Rajasthani Songs"));
            categorieList.add(new HomeModel("c11", "Tejaji Maharaj Songs"));

        } else {
            categorieList.add(new HomeModel("a0", "Rajasthani Video Songs"));
            categorieList.add(new HomeModel("a1", "New Rajasthani Songs"));
            categorieList.add(new HomeModel("a2", "Popular Rajasthani Songs"));
            categorieList.add(new HomeModel("a3", "Top Rajasthani Songs"));
            categorieList.add(new HomeModel("a4", "Hit Rajasthani Songs"));
            categorieList.add(new HomeModel("a5", "Rajasthani Veena Album Songs"));
            categorieList.add(new HomeModel("a6", "Bhojpuri Hit Songs"));
            categorieList.add(new HomeModel("a7", "Marwadi Video Songs"));
            categorieList.add(new HomeModel("a8", "Old Rajasthani Songs"));
            categorieList.add(new HomeModel("a9", "Best Rajasthani Songs"));
            categorieList.add(new HomeModel("a10", "Banjara Songs"));
            categorieList.add(new HomeModel("a11", "Rajasthani Love Songs"));
            categorieList.add(new HomeModel("a12", "Rajasthani Sad Songs"));
            categorieList.add(new HomeModel("a13", "Rajasthani DJ Songs"));
            categorieList.add(new HomeModel("a14", "Rajasthani Evergreen Songs"));
        }
        // These checks run after the list rebuild, so each action also leaves the default list on
        // screen.
        if (item.getItemId() == R.id.nav_wishlist) {
            toolbar.setTitle("Rajasthani Songs 2019");
            startActivity(new Intent(this, FavoritesActivity.class));
        }
        if (item.getItemId() == R.id.nav_share) {
            toolbar.setTitle("Rajasthani Songs 2019");
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Top Hit Rajasthani Video Songs 2019 - freely available on Google Play Store  " + "\n\n https://play.google.com/store/apps/details?id=com.evririo.rajasthanisongs");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share With Friends"));
        }
        if (item.getItemId() == R.id.nav_review) {
            toolbar.setTitle("Rajasthani Songs 2019");
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.evririo.rajasthanisongs")));
        }
        // A new adapter is attached for the new list. Later searches filter this new
        // categorieList, but text already typed is not applied again.
        homeCardAdapter = new HomeCardAdapter(categorieList);
        recycleViewForHomeActivity.setAdapter(homeCardAdapter);
        // Closes the drawer; returning true marks the tapped item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu and gives its search item to the MaterialSearchView, which
        // opens when that item is tapped.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }
}
