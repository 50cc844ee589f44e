/*
 * Reads the saved wishlist and this screen's video array once in onCreate; the RecyclerView
 * adapter then binds one card per entry of videoList. A tap goes to playVideo, which may first
 * show HomeActivity's shared interstitial and then opens the video's YouTube page. A long press
 * goes to toggleWishlist, which adds or removes by video id and writes the whole array back to
 * SharedPreferences as JSON text. The wishlist must be parsed before loadVideos() runs, because
 * FavoritesActivity answers loadVideos() with that same array.
 */
package com.evririo.rajasthanisongs.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evririo.rajasthanisongs.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Scanner;

/**
 * Lists the videos of the category whose tag came in the "tag" extra, under the "title" extra. A tap
 * plays a video, after the interstitial ad when one is due; a long press puts it on the wishlist or
 * takes it off.
 */
public class ListVideoActivity extends AppCompatActivity {
    /**
     * Preference key whose value is the wishlist as JSON array text, each entry a full video
     * object like those in videoList.
     */
    public static final String KEY_WISHLIST = "WISHLIST";
    SharedPreferences preferences;
    // each video is {"title": ..., "id": YouTube video id}
    JSONArray videoList;
    /**
     * Kept in step with the stored string: toggleWishlist changes this array, then saves its text.
     */
    JSONArray wishlist;
    VideoAdapter videoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_video);
        // the wishlist comes without a title and keeps its label
        if (getIntent().hasExtra("title"))
            setTitle(getIntent().getStringExtra("title"));
        // The same preferences file HomeActivity uses, which also holds the ad display time that
        // playVideo reads.
        preferences = getSharedPreferences(HomeActivity.APP_PREF, MODE_PRIVATE);
        try {
            // An absent key reads as an empty array. This must come before loadVideos(), which a
            // subclass may answer with this very array.
            wishlist = new JSONArray(preferences.getString(KEY_WISHLIST, "[]"));
            videoList = loadVideos();
        } catch (IOException | JSONException e) {
            // A missing asset, malformed JSON or a tag with no array in the catalogue stops the
            // activity with an unchecked exception instead of showing an empty list.
            throw new IllegalStateException(e);
        }
        RecyclerView recyclerView = findViewById(R.id.recycleViewForVideos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new VideoAdapter();
        recyclerView.setAdapter(videoAdapter);
    }

    // the category's videos, from the catalogue in assets/videos.json keyed by tag
    JSONArray loadVideos() throws IOException, JSONException {
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one token.
        String catalogue = new Scanner(getAssets().open("videos.json"), "UTF-8").useDelimiter("\\A").next();
        return new JSONObject(catalogue).getJSONArray(getIntent().getStringExtra("tag"));
    }

    /**
     * The ad shows only when it is loaded and more than HomeActivity.TIME_INTERVAL milliseconds
     * have passed since the stored time; a missing time reads as 0. Example: an ad stored 1000 ms
     * ago is due only if TIME_INTERVAL is under 1000. The video starts either way.
     */
    void playVideo(JSONObject video) {
        // HomeActivity's ad listener stores the display time when the ad opens.
        if (HomeActivity.interstitialAd.isLoaded() && System.currentTimeMillis()
                - preferences.getLong(HomeActivity.KEY_PREF, 0) > HomeActivity.TIME_INTERVAL)
            HomeActivity.interstitialAd.show();
        // A video without "id" gives an empty v parameter, since optString returns "" for a
        // missing key.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + video.optString("id"))));
    }

    /**
     * Linear scan by id: the first match is removed, saved, announced and the list refreshed; with
     * no match the video object is appended. Example: with wishlist [{id a}], toggling a leaves
     * [], toggling b gives [{id a}, {id b}].
     */
    void toggleWishlist(JSONObject video) {
        for (int i = 0; i < wishlist.length(); i++) {
            // Ids compare as strings; two videos without an id both read "" and so match each
            // other.
            if (wishlist.optJSONObject(i).optString("id").equals(video.optString("id"))) {
                wishlist.remove(i);
                // apply() writes in the background; the in-memory array is already current, so
                // nothing here waits for the write.
                preferences.edit().putString(KEY_WISHLIST, wishlist.toString()).apply();
                Toast.makeText(this, "Removed from Wishlist", Toast.LENGTH_SHORT).show();
                // the wishlist screen shows this very list
                videoAdapter.notifyDataSetChanged();
                return;
            }
        }
        // No adapter refresh is needed here: a category screen shows videoList, which this does
        // not change, and on the wishlist screen every row is already on the list, so this branch
        // is not reached there.
        wishlist.put(video);
        preferences.edit().putString(KEY_WISHLIST, wishlist.toString()).apply();
        Toast.makeText(this, "Added to Wishlist", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads videoList afresh on every bind and count, so changes to that array show after a notify
     * call.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the home screen's card layout; only its txtMainHeading is filled in.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_home, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The final local lets both listeners capture this row's own video object.
            final JSONObject video = videoList.optJSONObject(position);
            holder.txtMainHeading.setText(video.optString("title"));
            // Both listeners are set anew on each bind, so a recycled card never acts on the video
            // it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo(video);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    toggleWishlist(video);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return videoList.length();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView txtMainHeading;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                txtMainHeading = itemView.findViewById(R.id.txtMainHeading);
            }
        }
    }
}
