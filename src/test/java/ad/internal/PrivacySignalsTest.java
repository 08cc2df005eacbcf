/*
 * Exercises privacy pieces on their own: PrivacyGroupRestrictions levels and the run methods that
 * pick one block by level, SessionIdObserver rotating the vendor id on SessionManager resumes, and
 * UserTargetingTask and MaskedSignalsTask filling protobuf builders from TargetingParams data. The
 * session test adds observers to the SessionManager singleton and removes them in finally. Masked
 * values are checked by reversing the mask with the test's own unmask.
 */
package ad.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import io.bidmachine.BidMachineSharedPreferenceKt;
import io.bidmachine.SessionManager;
import io.bidmachine.SessionStartObserver;
import io.bidmachine.h2_2;
import io.bidmachine.TargetingParams;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// Data restrictions per group, the vendor id's rotation on new sessions, and the user targeting
// that a request carries.
@RunWith(AndroidHost.class)
public class PrivacySignalsTest {

    @Test
    public void eachGroupRunsTheBlockOfItsLevel() {
        // Each run call appends the name of the block it chose, so ran lists the choices in call
        // order, one entry per call here.
        List<String> ran = new ArrayList<>();
        // Consent withheld: SdkCore's restrictions for GDPR without consent (mask 17) suppress
        // sensitive ids and demographics and pass the other groups.
        PrivacyGroupRestrictions restrictions = new PrivacyGroupRestrictions(17);
        assertEquals(RestrictionLevel.PASS, restrictions.network);
        assertEquals(RestrictionLevel.SUPPRESS, restrictions.demographics);
        // Mask 6 suppresses network and precise location as well.
        assertEquals(RestrictionLevel.SUPPRESS, new PrivacyGroupRestrictions(6).preciseLocation);
        // runForSensitiveId takes pass, mask and suppress blocks; under mask 17 it picks the
        // suppress one.
        restrictions.runForSensitiveId(() -> ran.add("id"), () -> ran.add("id masked"), () -> ran.add("id suppressed"));
        // Fingerprint and location take only pass and mask blocks, and both pass under mask 17.
        restrictions.runForDeviceFingerprint(() -> ran.add("fingerprint"), () -> ran.add("fingerprint masked"));
        restrictions.runForPreciseLocation(() -> ran.add("location"), () -> ran.add("location masked"));
        // Levels are given directly instead of through a mask, two of them MASK; the fingerprint
        // and the dispatched id both take their masked block.
        PrivacyGroupRestrictions masked = new PrivacyGroupRestrictions(RestrictionLevel.MASK, RestrictionLevel.PASS,
                RestrictionLevel.PASS, RestrictionLevel.MASK, RestrictionLevel.PASS);
        masked.runForDeviceFingerprint(() -> ran.add("fingerprint"), () -> ran.add("fingerprint masked"));
        // Static form with only pass and mask blocks; with this object it runs the mask one.
        PrivacyGroupRestrictions.dispatchRestriction(masked, () -> ran.add("id"), () -> ran.add("id masked"));
        assertEquals(List.of("id suppressed", "fingerprint", "location", "fingerprint masked", "id masked"), ran);
    }

    @Test
    public void vendorIdRotatesWhenItsSessionsRunOut() {
        Context context = RuntimeEnvironment.getApplication();
        // Generated with argument 2 before any session, the same argument passed to obtainBMIFV
        // later; kept to show that rotation replaced it.
        String first = BidMachineSharedPreferenceKt.generateBMIFV(context, 2);
        SessionIdObserver observer = new SessionIdObserver();
        observer.setContext(context);
        // With limit 2, the first resume leaves getBmifv null, and the second resume after a pause
        // gives an id different from first.
        observer.setSessionLimit(2);
        SessionManager.get().addObserver(observer);
        h2_2 sessions = new h2_2();
        SessionStartObserver startObserver = new SessionStartObserver(sessions);
        SessionManager.get().addObserver(startObserver);
        // finally removes both observers from the shared SessionManager even when an assertion
        // fails.
        try {
            SessionManager.get().resume();
            assertNull(observer.getBmifv());
            SessionManager.get().pause();
            SessionManager.get().resume();
            assertNotNull(observer.getBmifv());
            assertNotEquals(first, observer.getBmifv());
            // The observer's id is the one now stored, and the remaining count reads 2 after the
            // rotation.
            assertEquals(observer.getBmifv(), BidMachineSharedPreferenceKt.obtainBMIFV(context, 2));
            assertEquals(2, BidMachineSharedPreferenceKt.getBMIFVTtlSessionCountRemaining(context));
            // The SDK's session handler hears each start, not the pause.
            assertEquals(2, sessions.sessionCount);
        } finally {
            SessionManager.get().removeObserver(observer);
            SessionManager.get().removeObserver(startObserver);
        }
    }

    @Test
    public void targetingFillsTheUser() {
        TargetingParams.Data data = new TargetingParams().data;
        data.userId = "user-1";
        data.externalUserIdList = List.of(new TargetingParams.ExternalUserId("source", "value"),
                new TargetingParams.ExternalUserId("empty", ""));
        data.birthdayYear = 1990;
        data.gender = TargetingParams.Gender.Female;
        data.keywords = List.of("slots", "casino");
        com.explorestack.protobuf.adcom.Context.User.Builder user = com.explorestack.protobuf.adcom.Context.User.newBuilder();
        // Kinds 0 and 1 both run on the same builder before build, and the asserts check id,
        // external ids, year of birth, gender and keywords together.
        new UserTargetingTask(data, user, 0).invoke();
        new UserTargetingTask(data, user, 1).invoke();
        com.explorestack.protobuf.adcom.Context.User built = user.build();
        assertEquals("user-1", built.getId());
        // The entry with an empty value is dropped.
        assertEquals(1, built.getDataList().get(0).getSegmentList().size());
        assertEquals("external_user_ids", built.getDataList().get(0).getId());
        assertEquals(1990, built.getYob());
        // Female is written as F, and the keywords are joined with commas and no spaces.
        assertEquals("F", built.getGender());
        assertEquals("slots,casino", built.getKeywords());
    }

    // The test's own inverse of the mask, to read a signal back.
    private static String unmask(String sessionId, String encoded) {
        // Base64-decodes without line wrapping, then XORs each byte with the session id's UTF-8
        // bytes in a cycle: byte i uses key[i % key.length], so with the 9-byte "session-7", byte
        // 9 reuses key[0].
        byte[] bytes = android.util.Base64.decode(encoded, android.util.Base64.NO_WRAP);
        byte[] key = sessionId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key[i % key.length];
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void maskedSignalsCarryNoPlainText() {
        TargetingParams.Data data = new TargetingParams().data;
        data.userId = "user-1";
        data.birthdayYear = 1990;
        data.keywords = List.of();
        // keywords is empty and gender and external ids are unset, so only user_id, yob and
        // user_city should appear.
        data.city = "Riga";
        MaskedSignals.Builder signals = MaskedSignals.newBuilder();
        SignalEncoder encoder = new SignalEncoder("session-7");
        // Kinds 0 to 2 each run once into the same builder and encoder.
        for (int kind = 0; kind < 3; kind++) {
            new MaskedSignalsTask(data, signals, encoder, kind).invoke();
        }
        java.util.Map<String, com.google.protobuf.StringValue> values = signals.build().getValues();
        // An empty keyword list and missing values leave their fields unset.
        assertEquals(List.of("user_id", "yob", "user_city"), new ArrayList<>(values.keySet()));
        // The stored value differs from the quoted id yet unmasks to it, while yob unmasks to 1990
        // without quotes: the string is quoted before masking and the number is not.
        assertNotEquals("\"user-1\"", values.get("user_id").getValue());
        assertEquals("\"user-1\"", unmask("session-7", values.get("user_id").getValue()));
        assertEquals("1990", unmask("session-7", values.get("yob").getValue()));
    }
}
