/*
 * The list shown is the wishlist array itself, so toggleWishlist's removal plus
 * notifyDataSetChanged() drops the row at once.
 */
package com.evririo.rajasthanisongs.activity;

import org.json.JSONArray;

/**
 * Lists the wishlist's videos the way ListVideoActivity lists a category's; a long press takes one
 * off the list.
 */
public class FavoritesActivity extends ListVideoActivity {

    @Override
    JSONArray loadVideos() {
        return wishlist;
    }
}
