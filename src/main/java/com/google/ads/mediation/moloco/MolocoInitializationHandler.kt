/*
 * Handles the status reported when the Moloco SDK finishes initializing and relays the outcome to
 * the mediation initialization callback. On success it first computes the Moloco age-restriction
 * flag from the global request configuration and only then reports success. On any other status it
 * reports failure with the SDK's description.
 */
package com.google.ads.mediation.moloco

import com.google.ads.mediation.common.AgeRestrictedTreatmentUtils
import com.google.android.gms.ads.AgeRestrictedTreatment
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.moloco.sdk.publisher.Initialization
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener

/**
 * A listener for supporting the initialization of the Moloco SDK in the
 * [MolocoMediationAdapter].
 */
class MolocoInitializationHandler(
  adapter: MolocoMediationAdapter,
  val completionCallback: InitializationCompleteCallback,
) : MolocoInitializationListener {
  override fun onMolocoInitializationStatus(status: MolocoInitStatus) {
    if (status.initialization === Initialization.SUCCESS) {
      // The && short-circuits, so ageRestrictedTreatment is read only when the runtime check says
      // the installed SDK supports it.
      val childDirectedTreatment =
        (AgeRestrictedTreatmentUtils.runtimeGmaSdkSupportsChildAgeRestrictedTreatment() &&
          MobileAds.getRequestConfiguration().ageRestrictedTreatment === AgeRestrictedTreatment.CHILD)
      // Any one of the three signals marks the user as age restricted. Only when all three are
      // absent is false passed.
      MolocoAdapterUtils.setMolocoIsAgeRestricted(
        (MobileAds.getRequestConfiguration().tagForChildDirectedTreatment ==
          TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE) ||
          (MobileAds.getRequestConfiguration().tagForUnderAgeOfConsent ==
            TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE) ||
          childDirectedTreatment
      )
      completionCallback.onInitializationSucceeded()
    } else {
      // For example, a description of "timeout" yields "Moloco SDK failed to initialize:
      // timeout.".
      completionCallback.onInitializationFailed(
        "Moloco SDK failed to initialize: " + status.description + '.'
      )
    }
  }
}
