/*
 * Checks the signals that DeviceSignalsCollector writes, chosen by its last argument. Kind 0 fills
 * a device builder from Android: the SIM carrier, input languages and boot times. Kind 2 takes the
 * advertising id from the static AdvertisingIdProvider data. It writes the id into masked signals
 * and overwrites the plain device field with zeros. The masking is Base64 over an XOR with the
 * encoder's key, so the test reverses it by hand to read the id back.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import ad.internal.SignalEncoder;

import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.nio.charset.StandardCharsets;
import java.util.List;

import launcher.AndroidHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// The device signals that a request carries, read from Android, and the advertising id, which
// goes only masked into the request while the plain device field is zeroed.
@RunWith(AndroidHost.class)
public class DeviceSignalsCollectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * advertisingData is static, so it is cleared after each test to keep one test's id out of
     * another.
     */
    @After
    public void forgetAdvertisingData() {
        AdvertisingIdProvider.advertisingData = null;
    }

    @Test
    public void deviceSignalsFillTheDevice() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperatorName("Carrier");
        Device.Builder device = Device.newBuilder();
        new DeviceSignalsCollector(device, new SdkSession(), new DeviceInfo(context), context, 0).invoke();
        // Taken from the test environment's default locale.
        assertEquals(List.of("en-US"), device.inputlanguage);
        assertEquals("Carrier", device.values.get("sim_carrier"));
        assertTrue(device.values.containsKey("lastbootup_v2"));
        // One boot time gives a history of one entry, recorded next to lastbootup_v2.
        assertEquals(1, device.lastbootupHistory.size());
        // No GPU is known without a GL context.
        assertFalse(device.values.containsKey("gpuname"));
    }

    @Test
    public void advertisingIdIsOnlySentMasked() {
        // The data that Play services' client would give.
        AdvertisingIdProvider.advertisingData = new AdvertisingIdProvider.AdvertisingData("ad-id-1", true);
        com.explorestack.protobuf.adcom.Context.Device.Builder device = com.explorestack.protobuf.adcom.Context.Device.newBuilder().setIfa("ad-id-1");
        MaskedSignals.Builder signals = MaskedSignals.newBuilder();
        // Kind 2 masks the id using the key passed to SignalEncoder, so that same key is needed to
        // read it back.
        new DeviceSignalsCollector(device, signals, new SignalEncoder("key"), context, 2).invoke();
        // The plain field is overwritten, not cleared, so the request still carries an ifa value.
        assertEquals("00000000-0000-0000-0000-000000000000", device.getIfa());
        byte[] ifa = Base64.decode(signals.build().getValues().get("ifa").getValue(), Base64.NO_WRAP);
        byte[] key = "key".getBytes(StandardCharsets.UTF_8);
        // The key repeats over the bytes: with a 3-byte key, byte 5 is XORed with key byte 2.
        for (int i = 0; i < ifa.length; i++) {
            ifa[i] ^= key[i % key.length];
        }
        // The id was JSON-encoded before masking, so the recovered text keeps its quotes.
        assertEquals("\"ad-id-1\"", new String(ifa, StandardCharsets.UTF_8));
        assertTrue(signals.build().getValues().containsKey("lmt"));
    }
}
