/*
 * Builds the SDK's Koin component on the Robolectric application and checks, in one blocking test,
 * the services it resolves. They must report the host app's package, label and device data. The
 * data store they hand out must keep ints and strings by key, forget a removed key and skip values
 * of a type it cannot hold.
 */
package com.moloco.sdk.koin.components

import org.robolectric.RuntimeEnvironment
import com.moloco.sdk.internal.services.AdData
import com.moloco.sdk.internal.services.AdDataService
import com.moloco.sdk.internal.services.DataStoreService
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidHost::class)
class MolocoSDKComponentTest {
    @Test
    fun servicesComeFromTheSdkKoinModules() = runBlocking {
        // The component gets only the application context, so the package and label it reports are
        // those of the app the runner starts.
        val component = MolocoSDKComponent(RuntimeEnvironment.getApplication())

        val appInfo = component.appInfoService()
        assertEquals("com.unicornstudio.cashparty.slots.casino.vegas.free", appInfo.packageName)
        assertEquals("Cash Party Slots", appInfo.applicationName)
        val deviceInfo = component.deviceInfoService()
        assertEquals("android", deviceInfo.os)
        assertEquals(35, deviceInfo.apiLevel)
        assertFalse(deviceInfo.isTablet)
        assertFalse(component.audioService.isMediaVolumeOnMute())
        // No Play services here: the advertising id can't be had.
        assertEquals(AdData.Unavailable, component.getKoin().get<AdDataService>().advertisingData())

        // The store comes from the same Koin graph as the services above, and its typed getters
        // answer null for a key with no value.
        val store = component.getKoin().get<DataStoreService>()
        store.set("sessions", 3)
        store.set("user", "u-1")
        assertEquals(3, store.getInt("sessions"))
        assertEquals("u-1", store.getString("user"))
        // Removing through the int accessor clears the key, so the next getInt sees null instead
        // of the earlier 3.
        store.removeInt("sessions")
        assertNull(store.getInt("sessions"))
        // A type that the store can't hold is not written.
        store.set("tags", setOf("a"))
        assertNull(store.getString("tags"))
    }
}
