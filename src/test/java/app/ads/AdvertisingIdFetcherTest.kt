/*
 * Runs the advertising-id fetcher as a blocking suspend block on the IO dispatcher. The integer
 * mode chooses which start-up step it performs. Mode 0 looks up the ad id. Mode 1 reloads the
 * logging override from the SDK's internal preferences.
 */
package app.ads

import android.content.Context
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import launcher.AndroidHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Start-up: the advertising id lookup and the logging override kept in the SDK's preferences.
 */
@RunWith(AndroidHost::class)
class AdvertisingIdFetcherTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun run(mode: Int): Any? = runBlocking {
        // The fetcher is itself the suspend block. Casting it lets withContext run it and return
        // whatever it yields.
        withContext(Dispatchers.IO, AdvertisingIdFetcher(context, null, mode) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun withoutPlayServicesTheAdIdIsEmpty() {
        // assertSame checks for the shared empty instance itself, not an equal copy.
        assertSame(EmptyAdInfo.EMPTY, run(0))
    }

    @Test
    fun loggingOverrideIsReloadedFromPreferences() {
        // The flag is reset first, so only the reload can set it to true.
        DraraTixLog.isLoggingOverrideFromServerEnabled = false
        context.getSharedPreferences("draratix_prefs_internal", 0).edit().putBoolean("ALL_LOGGING_ENABLED_PREF", true).commit()
        run(1)
        assertTrue(DraraTixLog.isLoggingOverrideFromServerEnabled)
        // Clearing the preferences leaves no state for other tests. The second run then shows that
        // a missing key turns the override off again.
        context.getSharedPreferences("draratix_prefs_internal", 0).edit().clear().commit()
        run(1)
        assertFalse(DraraTixLog.isLoggingOverrideFromServerEnabled)
    }
}
