// Stand-in for the Moloco SDK's ad cap entity, its DAO contract and the Room database that holds
// them (the ad SDK is not to be had here; Room's compiler would make MolocoDb_Impl from MolocoDb).
// src/main/java has the generated AdCapDao_Impl; the DAO's default method counts a shown ad in the
// placement's day and hour, setting each window's start time on its first show.
package com.moloco.sdk.internal.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

data class AdCap(
    val placementId: String,
    val dayAdsShown: Int,
    val dayStartUtcMillis: Long?,
    val hourAdsShown: Int,
    val hourStartUtcMillis: Long?,
)

interface AdCapDao {
    suspend fun get(placementId: String): AdCap?

    suspend fun insertOrUpdate(adCap: AdCap)

    suspend fun incrementAdShowCountAndTrySetDayHourStartTime(placementId: String, utcMillis: Long) {
        val adCap = get(placementId) ?: AdCap(placementId, 0, null, 0, null)
        insertOrUpdate(
            adCap.copy(
                dayAdsShown = adCap.dayAdsShown + 1,
                dayStartUtcMillis = adCap.dayStartUtcMillis ?: utcMillis,
                hourAdsShown = adCap.hourAdsShown + 1,
                hourStartUtcMillis = adCap.hourStartUtcMillis ?: utcMillis,
            )
        )
    }
}

abstract class MolocoDb : RoomDatabase() {
    abstract fun adCapDao(): AdCapDao
}

class MolocoDb_Impl : MolocoDb() {
    private val adCapDao by lazy { AdCapDao_Impl(this) }

    override fun adCapDao(): AdCapDao = adCapDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AdCap` (`placementId` TEXT NOT NULL, `dayAdsShown` INTEGER NOT NULL, " +
                        "`dayStartUtcMillis` INTEGER, `hourAdsShown` INTEGER NOT NULL, `hourStartUtcMillis` INTEGER, " +
                        "PRIMARY KEY(`placementId`))"
                )
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "AdCap")

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `AdCap`")
    }
}
