/*
 * Checks that GPInstallReferrerHelper.connect reads the install referrer and forwards it as JSON
 * to NativeMsgRx.SetInstallReferrer. PlayStoreReferrer.serve provides the answer the helper
 * receives. When nothing is served, the response is only logged, under the @studio tag, and Unity
 * gets nothing. endConnect runs after every test.
 */
package com.evdalio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.unity3d.player.UnityMessages;

import launcher.AndroidHost;
import launcher.PlayStoreReferrer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(AndroidHost.class)
public class GPInstallReferrerHelperTest {
    private final UnityMessages unity = new UnityMessages();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        GPInstallReferrerHelper.endConnect();
        unity.close();
    }

    @Test
    public void okAnswerSendsTheReferrer() throws Exception {
        // The referrer text, click time, download time and instant flag served here map one to one
        // onto referrerUrl, referrerClickTime, appDownloadTime and instantExperienceLaunched.
        PlayStoreReferrer.serve(context, "utm_source=ads&utm_campaign=spring", 1700000000L, 1700000100L, true);

        GPInstallReferrerHelper.connect(context);
        // The referrer answer is delivered on the main looper, so it is read only after idling.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, unity.to("NativeMsgRx.SetInstallReferrer").size());
        JSONObject json = new JSONObject(unity.to("NativeMsgRx.SetInstallReferrer").get(0));
        assertEquals("utm_source=ads&utm_campaign=spring", json.getString("referrerUrl"));
        assertEquals(1700000000L, json.getLong("referrerClickTime"));
        assertEquals(1700000100L, json.getLong("appDownloadTime"));
        assertTrue(json.getBoolean("instantExperienceLaunched"));
    }

    @Test
    public void withoutThePlayStoreTheAnswerIsOnlyLogged() {
        // With no answer served, the helper gets FEATURE_NOT_SUPPORTED.
        GPInstallReferrerHelper.connect(context);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(unity.to("NativeMsgRx.SetInstallReferrer").isEmpty());
        // The log message is the response name prefixed with "@dev ".
        assertTrue(ShadowLog.getLogsForTag("@studio").stream()
                .anyMatch(log -> log.msg.equals("@dev FEATURE_NOT_SUPPORTED")));
    }
}
