/*
 * Checks the timestamp round trip of PreferencesUtil against Robolectric's application context: -1
 * before any save, the saved value after one, and -1 again once clearPreferences runs.
 */
package com.evririo.rajasthanisongs;

import android.content.Context;

import com.evririo.rajasthanisongs.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilTest {
    @Test
    public void timestampReadsMinusOneUntilSavedAndAfterClear() {
        Context context = RuntimeEnvironment.getApplication();
        // The long casts make the long overload of assertEquals compare the values.
        assertEquals(-1L, (long) PreferencesUtil.getCurrentTimeStamp(context));
        PreferencesUtil.setCurrentTimeStamp(context, 1234L);
        assertEquals(1234L, (long) PreferencesUtil.getCurrentTimeStamp(context));
        PreferencesUtil.clearPreferences(context);
        assertEquals(-1L, (long) PreferencesUtil.getCurrentTimeStamp(context));
    }
}
