/*
 * Uses an in-memory Room MolocoDb to check how adCapDao counts ad shows per placement. In the
 * assertions, the AdCap values read as placement, day count, day start, hour count and hour start,
 * as the traced increments show.
 */
package com.moloco.sdk.internal.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidHost::class)
class AdCapDaoTest {
    @Test
    fun showsAreCountedPerPlacementDayAndHour() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MolocoDb::class.java).build()
        val dao = db.adCapDao()
        // No row exists before the first show.
        assertNull(dao.get("banner"))

        dao.incrementAdShowCountAndTrySetDayHourStartTime("banner", 1_000L)
        // The second show adds to both counts but keeps the start times set by the first show,
        // 1_000.
        dao.incrementAdShowCountAndTrySetDayHourStartTime("banner", 2_000L)
        assertEquals(AdCap("banner", 2, 1_000L, 2, 1_000L), dao.get("banner"))

        // A new hour window: the hour count starts again, the day's goes on.
        dao.insertOrUpdate(AdCap("banner", 2, 1_000L, 0, null))
        // With the hour start cleared, this show at 3_700_000 sets it and counts 1, while the day
        // keeps its start of 1_000 and counts 3.
        dao.incrementAdShowCountAndTrySetDayHourStartTime("banner", 3_700_000L)
        assertEquals(AdCap("banner", 3, 1_000L, 1, 3_700_000L), dao.get("banner"))
        assertNull(dao.get("interstitial"))
        db.close()
    }
}
