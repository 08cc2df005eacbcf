/*
 * Checks that the advertising data service turns the Play services advertising id lookup into
 * AdData. Each call to advertisingData mocks the static AdvertisingIdClient lookup for one service
 * call only. The test feeds it two answers that differ only in the limit-tracking flag.
 */
package com.moloco.sdk.internal.services

import org.robolectric.RuntimeEnvironment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito

@RunWith(AndroidHost::class)
class AdDataServiceImplTest {
    // Play services answer through the static lookup; the test stands in for them.
    private fun advertisingData(info: AdvertisingIdClient.Info): AdData =
        Mockito.mockStatic(AdvertisingIdClient::class.java).use { client ->
            client.`when`<AdvertisingIdClient.Info> {
                AdvertisingIdClient.getAdvertisingIdInfo(Mockito.any())
            }.thenReturn(info)
            AdDataServiceImpl(RuntimeEnvironment.getApplication()).advertisingData()
        }

    @Test
    fun theIdIsReportedOnlyWhileTrackingIsNotLimited() {
        assertEquals(AdData.Available("ad-id-1"), advertisingData(AdvertisingIdClient.Info("ad-id-1", false)))
        // Same id with limit-tracking set: the service must drop the id and answer Unavailable
        // instead of Available.
        assertEquals(AdData.Unavailable, advertisingData(AdvertisingIdClient.Info("ad-id-1", true)))
    }
}
