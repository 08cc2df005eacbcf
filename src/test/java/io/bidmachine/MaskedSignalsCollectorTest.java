/*
 * Checks that MaskedSignalsCollector writes device signals only in masked form. A session with a
 * fixed boot time makes the values predictable. The unmask helper reverses the encoding: a Base64
 * decode, then an XOR with the session key's UTF-8 bytes. Each field then reads back as plain text
 * or JSON, and fields with no source, such as the GPU name, are absent.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import ad.internal.SignalEncoder;

import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import com.google.protobuf.StringValue;

// Device signals read from Android and written masked: each set field reads back only with the
// session's key, and a source that Android leaves empty stays unset.
@RunWith(AndroidHost.class)
public class MaskedSignalsCollectorTest {

    /**
     * Undoes the masking: Base64 without line wraps, then an XOR with the key repeated over the
     * bytes; with the nine-byte key session-9, byte 9 uses key byte 0 again.
     */
    private static String unmask(String key, StringValue value) {
        byte[] bytes = Base64.decode(value.getValue(), Base64.NO_WRAP);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= keyBytes[i % keyBytes.length];
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Test
    public void deviceSignalsAreMasked() {
        Context context = RuntimeEnvironment.getApplication();
        MaskedSignals.Builder signals = MaskedSignals.newBuilder();
        // Fixing the boot time makes both boot fields predictable without reading the real clock.
        SdkSession session = new SdkSession() {
            @Override
            public long getLastBootUp(Context context) {
                return 1700000000000L;
            }
        };
        new MaskedSignalsCollector(context, signals, new SignalEncoder("session-9"), session, new DeviceInfo(context)).invoke();
        Map<String, StringValue> values = signals.build().getValues();
        // A single number is written as bare text, while the list fields below are written as JSON
        // arrays.
        assertEquals("1700000000000", unmask("session-9", values.get("lastbootup_v2")));
        assertEquals("[1700000000000]", unmask("session-9", values.get("lastbootup_history")));
        assertEquals("[\"en-US\"]", unmask("session-9", values.get("inputlanguage")));
        // Only the presence of time is checked, because its value depends on when the test runs.
        assertTrue(values.containsKey("time"));
        // No GPU is known without a GL context.
        assertFalse(values.containsKey("gpuname"));
    }
}
