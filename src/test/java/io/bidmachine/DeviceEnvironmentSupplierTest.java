/*
 * Checks the values that DeviceEnvironmentSupplier returns for each type number, reading from
 * DeviceInfo and Android services. Type 0 gives the device type and type 2 a flag that follows it,
 * both decided by the screen's smallest width. Type 4 formats the network operator code.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import deviceutils.DeviceType;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Device signals read from Android: the device type by screen width and the operator's MCC-MNC.
@RunWith(AndroidHost.class)
public class DeviceEnvironmentSupplierTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Object value(int type) {
        return new DeviceEnvironmentSupplier(new DeviceInfo(context), type).invoke();
    }

    @Test
    public void phoneAndOperator() {
        assertEquals(DeviceType.PHONE_DEVICE, value(0));
        // On the default screen, type 2 is false, matching the phone result from type 0.
        assertEquals(false, value(2));
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperator("310260");
        // The first three digits are split off with a dash: 310260 becomes 310-260.
        assertEquals("310-260", value(4));
        shadowOf(telephony).setNetworkOperator("31");
        // A code too short to split gives null rather than a partial value.
        assertNull(value(4));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void wideScreenIsATablet() {
        assertEquals(DeviceType.TABLET, value(0));
        assertEquals(true, value(2));
    }
}
