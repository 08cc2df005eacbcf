/*
 * Checks how SdkCore turns consent stored in the default preferences under the IAB TCF and US
 * privacy keys into restriction reasons and five per-group restriction levels. It also checks how
 * an init response sets the request timeout, the MRAID script and the registered networks. The
 * initialise helper writes the consent, builds a core by hand, feeds one response to both response
 * handlers, then waits for the background init and drains the main looper. NetworkRegistry and the
 * decoder's preferences are static, so each test clears them first.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import ad.internal.PrivacyGroupRestrictions;
import ad.internal.PrivacyState;
import ad.internal.RestrictionLevel;

import app.bidmachine.util.BidMachineDecoderUtils;
import app.webkit.compat.FeatureWrapper;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.sdk.RestrictionMode;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import launcher.AndroidHost;

import mraid.MraidScript;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import privacy.PublisherPrivacy;
import privacy.RestrictionReason;

// The SDK core's initialisation: the consent that the CMP stored (IAB TCF) gives the data
// restrictions, and the init response, as the SDK's init request hands it to its two handlers, is
// applied and registers its networks in order.
@RunWith(AndroidHost.class)
public class SdkCoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the init callback once the main looper runs it. JUnit makes a new test instance
     * for each test, so this list starts empty every time.
     */
    private final List<String> finished = new ArrayList<>();

    /**
     * Without this reset, networks registered by an earlier test would stay in NetworkRegistry
     * ahead of first and second, and the decoder would keep the preferences it cached earlier.
     */
    @Before
    public void freshPreferences() {
        BidMachineDecoderUtils.sharedPreferences = null;
        NetworkRegistry.clear();
    }

    // A TCF v2 core segment whose purpose 1 (bit 152) holds the consent.
    private static String tcString(boolean purpose1Consent) {
        // Byte 0 gets 2 << 2 = 8, which puts the value 2 in its top six bits, the TCF version
        // field. Byte 19 covers bits 152 to 159. 0x80 sets bit 152 alone, while 0x40 sets bit 153
        // instead, so purpose 1 stays unset.
        byte[] core = new byte[29];
        core[0] = 2 << 2;
        core[19] = (byte) (purpose1Consent ? 0x80 : 0x40);
        // URL-safe Base64 without padding is the alphabet that TC strings use. The 29 bytes are
        // 232 bits, which encode to 39 characters.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(core);
    }

    private SdkCore initialise(boolean purpose1Consent, RestrictionMode mode) throws InterruptedException {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously, unlike apply, so the consent is stored before the core
        // reads it.
        preferences.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", tcString(purpose1Consent)).commit();
        SdkCore.initialize(context);
        // What the SDK's init task sets on the core.
        SdkCore core = new SdkCore();
        core.appContext = context;
        core.privacyState.instance = new FeatureWrapper(preferences, 5);
        // The callback only records that it ran. The first test expects exactly one such entry.
        core.initCallbacks.add(() -> finished.add("initialized"));
        // The internal struct's mraid_js field carries the script that the first test reads back
        // from MraidScript.js.
        InitResponse response = InitResponse.newBuilder()
                .addAdNetworks(new AdNetwork("first"))
                .addAdNetworks(new AdNetwork("second"))
                .setAdRequestTmax(700)
                .setRestrictionMode(mode)
                .setInternal(Struct.newBuilder().putFields("mraid_js", Value.newBuilder().setStringValue("mraid();").build()).build())
                .build();
        InitResult2 result = new InitResult2(response, "platform");
        // Both handlers get the same result object, handler 0 before handler 1. They differ only
        // in their second argument.
        new InitResponseHandler(core.initTask, 0).execute(result);
        new InitResponseHandler(core.initTask, 1).execute(result);
        // The init finishes on a background thread, which posts the callbacks before it clears them.
        for (int i = 0; i < 500 && !(core.initFinished.get() && core.initCallbacks.isEmpty()); i++) {
            // The loop sleeps 10 ms at most 500 times, about five seconds, waiting until init has
            // finished and the callback list is empty. On a timeout the loop simply ends, and the
            // assertions that follow report the failure.
            Thread.sleep(10);
        }
        // Running the main looper delivers the posted callbacks, which add "initialized" to
        // finished. Without this call they would stay queued.
        shadowOf(Looper.getMainLooper()).idle();
        return core;
    }

    /**
     * Listing the five groups in a fixed order lets a whole policy compare as one list: index 0 is
     * sensitiveId and index 4 is demographics.
     */
    private static List<RestrictionLevel> levels(PrivacyGroupRestrictions restrictions) {
        return List.of(restrictions.sensitiveId, restrictions.network, restrictions.preciseLocation,
                restrictions.deviceFingerprint, restrictions.demographics);
    }

    @Test
    public void initialisationWithConsentAppliesTheResponseAndRegistersNetworksInOrder() throws InterruptedException {
        SdkCore core = initialise(true, RestrictionMode.INCLUDING_LOCAL);
        assertEquals(List.of("initialized"), finished);
        // 700, "mraid();" and the two network names come straight from the response built in
        // initialise, and the networks are registered in the response's order.
        assertEquals(700, core.adRequestTmax);
        assertEquals("mraid();", MraidScript.js);
        assertEquals(List.of("first", "second"), NetworkRegistry.initNetworks);
        PrivacyState state = core.getRestrictions(context);
        // With purpose 1 consented and no US privacy string, the only reason is NONE and every
        // group passes.
        assertEquals(List.of(RestrictionReason.NONE), state.getItems());
        assertEquals(List.of(RestrictionLevel.PASS, RestrictionLevel.PASS, RestrictionLevel.PASS, RestrictionLevel.PASS,
                RestrictionLevel.PASS), levels(state.getPolicy()));
    }

    @Test
    public void consentWithheldRestrictsSensitiveIdsAndDemographics() throws InterruptedException {
        // This bare core has no init response applied yet. It reads the stored consent through its
        // own wrapper.
        SdkCore core = new SdkCore();
        core.privacyState.instance = new FeatureWrapper(PreferenceManager.getDefaultSharedPreferences(context), 5);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_TCString", tcString(false)).commit();
        // Before any init response the first restriction mode suppresses them.
        PrivacyState before = core.getRestrictions(context);
        // Withheld purpose 1 gives GDPR_NO_CONSENT, which touches only index 0 (sensitive ids) and
        // index 4 (demographics).
        assertEquals(List.of(RestrictionReason.GDPR_NO_CONSENT), before.getItems());
        assertEquals(List.of(RestrictionLevel.SUPPRESS, RestrictionLevel.PASS, RestrictionLevel.PASS, RestrictionLevel.PASS,
                RestrictionLevel.SUPPRESS), levels(before.getPolicy()));
        // The response's mode, including local restrictions, masks them instead.
        PrivacyState after = initialise(false, RestrictionMode.INCLUDING_LOCAL).getRestrictions(context);
        assertEquals(List.of(RestrictionLevel.MASK, RestrictionLevel.PASS, RestrictionLevel.PASS, RestrictionLevel.PASS,
                RestrictionLevel.MASK), levels(after.getPolicy()));
    }

    @Test
    public void publisherConsentOverridesTheCmpAndAUsOptOutRestricts() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The US privacy string adds CCPA_OPT_OUT as a reason, as the assertion below shows.
        preferences.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", tcString(false))
                .putString("IABUSPrivacy_String", "1YYN").commit();
        SdkCore core = new SdkCore();
        core.privacyState.instance = new FeatureWrapper(preferences, 5);
        // Only the third argument is set. The reasons below no longer contain GDPR_NO_CONSENT, so
        // this value replaces the CMP's withheld purpose 1.
        core.privacyState.publisherPrivacy = new PublisherPrivacy(null, null, true, null, null, null, null, null);
        // The state is built directly, with no init response. The opt-out still masks indices 0
        // and 4, whereas the bare core in the previous test suppressed them.
        PrivacyState state = core.buildRestrictions(2);
        assertEquals(List.of(RestrictionReason.CCPA_OPT_OUT), state.getItems());
        assertEquals(List.of(RestrictionLevel.MASK, RestrictionLevel.PASS, RestrictionLevel.PASS, RestrictionLevel.PASS,
                RestrictionLevel.MASK), levels(state.getPolicy()));
    }
}
