/*
 * Checks UnicornAndroidNative's static helpers, which answer Unity's queries about storage, device
 * ids, build number and installed packages, open settings screens, show toasts and write debug
 * logs. setUp creates a MyFCMActivity, which the helpers reach through
 * UnityPlayer.currentActivity. Robolectric shadows seed the disk stats, secure settings, telephony
 * and package manager. With no current activity, the id, build and package queries return defaults
 * instead of failing.
 */
package com.evdalio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityPlayer;

import launcher.AndroidHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(AndroidHost.class)
public class UnicornAndroidNativeTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MyFCMActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // currentActivity is static, so it is cleared so no test's activity carries into the next.
        UnityPlayer.currentActivity = null;
    }

    @Test
    public void deviceUtilitiesAnswerUnity() {
        Context context = RuntimeEnvironment.getApplication();
        // 100 blocks of 4096 bytes, 3 of them free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 3, 3);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "com.evrobex.wallet";
        shadowOf(context.getPackageManager()).installPackage(wallet);

        // Sizes are in KiB: 3 free blocks × 4096 bytes = 12288 bytes, / 1024 = 12; 100 blocks ×
        // 4096 = 409600 bytes, / 1024 = 400.
        assertEquals(12, UnicornAndroidNative.GetLeftSpace());
        assertEquals(400, UnicornAndroidNative.GetTotalSpace());
        assertEquals("a1b2c3", UnicornAndroidNative.getAndroidId());
        assertEquals("356938035643809", UnicornAndroidNative.getIMEI());
        assertEquals(1, UnicornAndroidNative.getInternalBuildNumber());
        // Package lookup is an exact, case-sensitive match: the capitalized name is not found.
        assertTrue(UnicornAndroidNative.hasPackage("com.evrobex.wallet"));
        assertFalse(UnicornAndroidNative.hasPackage("com.evrobex.Wallet"));

        // Both settings screens are started from the current activity; notification settings name
        // the app by EXTRA_APP_PACKAGE, and app details by a "package:" data URI.
        UnicornAndroidNative.openNotificationSettings();
        Intent notifications = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(context.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        UnicornAndroidNative.openApplicationSettings();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + context.getPackageName(), details.getDataString());

        UnicornAndroidNative.showToast("Bonus ready", true);
        // The toast is shown through the main looper, so it appears only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bonus ready", ShadowToast.getTextOfLatestToast());
        // Debug text is logged under the @UnicornAndroidNative tag with a "debug1 - " prefix.
        UnicornAndroidNative.debugString("spin");
        assertTrue(ShadowLog.getLogsForTag("@UnicornAndroidNative").stream()
                .anyMatch(log -> log.msg.equals("debug1 - spin")));
    }

    @Test
    public void withoutPhonePermissionTheImeiIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setDeviceId("356938035643809");
        phone.setReadPhoneStatePermission(false);

        // A device id is set, yet the empty string comes back, so denied permission yields a
        // default rather than an exception.
        assertEquals("", UnicornAndroidNative.getIMEI());
    }

    @Test
    public void withoutCurrentActivityDefaultsAreReturned() {
        UnityPlayer.currentActivity = null;

        // Every query falls back: empty ids, build number 0, and false even for the app's own
        // installed package.
        assertEquals("", UnicornAndroidNative.getAndroidId());
        assertEquals("", UnicornAndroidNative.getIMEI());
        assertEquals(0, UnicornAndroidNative.getInternalBuildNumber());
        assertFalse(UnicornAndroidNative.hasPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }
}
