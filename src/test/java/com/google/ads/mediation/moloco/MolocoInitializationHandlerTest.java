/*
 * Initializes MobileAds with a MolocoMediationAdapter registered through MobileAds.addAdapter, and
 * reads the adapter's status back by class name. The request configuration set before init decides
 * the Moloco age-restricted flag. A child-directed tag with a valid key turns the flag on and
 * reports READY, while a blank key fails init, gives the SDK's description and leaves the flag as
 * it was set beforehand.
 */
package com.google.ads.mediation.moloco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class MolocoInitializationHandlerTest {

    /**
     * Passes the app key in the server parameters, then idles the main looper so init has finished
     * before the status map is read.
     */
    private AdapterStatus initializeWithAppKey(String appKey) {
        Bundle serverParameters = new Bundle();
        serverParameters.putString(MolocoMediationAdapter.KEY_APP_KEY, appKey);
        MobileAds.addAdapter(new MolocoMediationAdapter(), serverParameters);
        MobileAds.initialize(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        return MobileAds.getInitializationStatus().getAdapterStatusMap().get(MolocoMediationAdapter.class.getName());
    }

    @Test
    public void successMarksAChildDirectedUserAgeRestrictedBeforeReportingReady() {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build());

        AdapterStatus status = initializeWithAppKey("moloco-app-key");

        assertEquals(AdapterStatus.State.READY, status.getInitializationState());
        assertTrue(MolocoAdapterUtils.isMolocoAgeRestricted());
    }

    @Test
    public void aFailedInitReportsTheSdksDescription() {
        // Reset first, because the flag is static and the other test may have set it to true.
        MolocoAdapterUtils.setMolocoIsAgeRestricted(false);
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE).build());

        // A key of one space is rejected by the SDK with an invalid-key description.
        AdapterStatus status = initializeWithAppKey(" ");

        assertEquals(AdapterStatus.State.NOT_READY, status.getInitializationState());
        assertEquals("Moloco SDK failed to initialize: Invalid app key.", status.getDescription());
        assertFalse(MolocoAdapterUtils.isMolocoAgeRestricted());
    }
}
