/*
 * Static helpers that read and write one private, app-wide SharedPreferences file, fetched anew on
 * each call. The methods here touch only the saved timestamp, and clearing wipes the whole file.
 */
package com.evririo.rajasthanisongs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {
    private static final String TAG = "PreferencesUtil";
    private static final String SHARED_PREFERENCES_NAME = "com.evririo.rajasthanisongs";
    private static final String PREF_PARAM_IS_VIDEO_WAS_LOADED_AT_LEAST_ONCE = "isVideoWasLoadedAtLeastOnce";
    private static final String PREF_EMAIL = "USER_EMAILS";
    private static final String IS_DATA_LOADED_SUCCESS = "IsLoadedSuccess";
    private static final String IS_SYNC_NEEDED = "IsSyncNeeded";
    private static final String PREF_SHARE_DIALOG_ALERT = "shareDialogAlert";
    private static final String PREF_SHOW_RATE_APP_DIALOG_ALERT = "showRateAppDialogAlert";
    private static final String PREF_RATE_APP_DIALOG_ALERT = "rateAppDialogAlert";
    private static final String PREF_SAVE_TIME_STAMP = "saveCurrentTimeStamp";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Yields -1 when no timestamp has been saved or after clearPreferences.
     */
    public static Long getCurrentTimeStamp(Context context) {
        return getSharedPreferences(context).getLong(PREF_SAVE_TIME_STAMP, -1);
    }

    /**
     * A null timestamp throws NullPointerException when unboxed for putLong; apply commits in
     * memory at once and writes to disk in the background.
     */
    public static void setCurrentTimeStamp(Context context, Long timestamp) {
        getSharedPreferences(context)
                .edit()
                .putLong(PREF_SAVE_TIME_STAMP, timestamp)
                .apply();
    }

    /**
     * Removes every key in this file, not only the timestamp, so later reads fall back to their
     * defaults.
     */
    public static void clearPreferences(Context context) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.clear();
        editor.apply();

    }
}
