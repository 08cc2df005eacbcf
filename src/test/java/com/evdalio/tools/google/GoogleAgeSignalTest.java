/*
 * Checks how GoogleAgeSignal records Play age-signal results in the age-signal SharedPreferences
 * and turns them into JSON. Each of the first two tests starts a call, drains the main looper so
 * queued work runs, and then reads back both the stored preferences and getAgeSignalDataJson. The
 * third test passes a failure straight to a SwitchableHandler and looks for it in Robolectric's
 * log under the age-signal tag.
 */
package com.evdalio.tools.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.evdalio.tools.UnicornAndroidCommon;

import ad.rendering.SwitchableHandler;

import launcher.AndroidHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(AndroidHost.class)
public class GoogleAgeSignalTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Opens the same private preferences file that the code under test writes, so the assertions
     * read exactly what it stored.
     */
    private SharedPreferences stored() {
        return context.getSharedPreferences(UnicornAndroidCommon.AGE_SIGNAL_SP_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void fakeSignalsAreStoredAndReturnedAsJson() throws Exception {
        GoogleAgeSignal.fakePlayAgeSignals(context);
        // Runs the tasks queued on the main looper before anything is read back.
        shadowOf(Looper.getMainLooper()).idle();

        // -9 is only the fallback for a missing key, so an absent status fails the assertion
        // instead of passing.
        assertEquals(UnicornAndroidCommon.AgeSignalsStatus.SUPERVISED,
                stored().getInt(UnicornAndroidCommon.SP_AGE_USER_STATUS, -9));
        JSONObject json = new JSONObject(GoogleAgeSignal.getAgeSignalDataJson(context));
        assertEquals(0, json.getInt("verified"));
        assertEquals("1", json.getString("userStatus"));
        assertEquals("fake_install_id", json.getString("installId"));
        assertEquals("", json.getString("approvalDate"));
        assertEquals(13, json.getInt("ageLower"));
        assertEquals(17, json.getInt("ageUpper"));
    }

    @Test
    public void failedFetchIsStoredAsUnknown() throws Exception {
        GoogleAgeSignal.fetchPlayAgeSignalsStatus(context);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(UnicornAndroidCommon.AgeSignalsStatus.UNKNOWN,
                stored().getInt(UnicornAndroidCommon.SP_AGE_USER_STATUS, -9));
        assertEquals("The Play Store's age signals service is not available",
                stored().getString(UnicornAndroidCommon.SP_AGE_MESSAGE, null));
        JSONObject json = new JSONObject(GoogleAgeSignal.getAgeSignalDataJson(context));
        // The JSON carries the status as a string, while the preferences hold it as an int.
        assertEquals("4", json.getString("userStatus"));
        assertEquals("-", json.getString("installId"));
        assertEquals(-1, json.getInt("ageLower"));
        assertEquals("The Play Store's age signals service is not available", json.getString("message"));
        // A null context gives an empty JSON object rather than an exception.
        assertEquals("{}", GoogleAgeSignal.getAgeSignalDataJson(null));
    }

    @Test
    public void fakeCheckFailureIsLogged() {
        // The assertion only checks the end of the log message, so any prefix the handler adds is
        // accepted.
        new SwitchableHandler(19).onFailure(new IllegalStateException("no answer"));

        assertTrue(ShadowLog.getLogsForTag(UnicornAndroidCommon.AGE_SIGNAL_TAG).stream()
                .anyMatch(log -> log.msg.endsWith("no answer")));
    }
}
