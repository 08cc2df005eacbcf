// Stand-ins for the BidMachine SDK's core parts that SdkCore holds (the SDK's core is not here):
// its session handler, publisher, request parameters and queue, stores, logger and tracking
// listener, made as SdkCore makes them; the app's activities that start and pause its sessions;
// the auction URL, token and cache settings that the init response sets; the interface of its
// result callbacks; and the rest of the init response's handling, which SdkCore runs in the
// background.
package io.bidmachine

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.bidmachine.util.BidMachineDecoderUtils
import enums.EnumOrdinals
import helpers.MathUtils
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.InitResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class SessionHandler

class Publisher

class PriceFloorParams {
    val priceFloors = LinkedHashMap<String, Double>()

    fun addPriceFloor(id: String, price: Double): PriceFloorParams {
        priceFloors[id] = price
        return this
    }
}

class AppDataProvider

class AppParams(val dataProvider: AppDataProvider)

class DeviceConnectionParams

class DeviceParams(val connectionParams: DeviceConnectionParams)

class SessionParams

class RequestQueue(val concurrency: Int)

class DataStore

class BidMachineAssetCacheInitializer

class InstallInfoProvider

class CustomParams

class SdkLogger(val kind: Int)

class TrackingListener

object ActivityLifecycle {
    @JvmField
    val registered = AtomicBoolean(false)
}

/** The app's activities start the SDK's session when one resumes and pause it when one pauses. */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = SessionManager.get().resume()

    override fun onActivityPaused(activity: Activity) = SessionManager.get().pause()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

object UrlProvider {
    @JvmStatic
    var auctionUrl: String? = null

    @JvmStatic
    fun setAuctionUrlFromInit(url: String?) {
        if (!url.isNullOrEmpty()) {
            auctionUrl = url
        }
    }
}

object TokenStore {
    @JvmField
    val configurations = ConcurrentHashMap<AdFormat, InitResponse.TokenConfiguration>()
}

object PlacementCacheStore {
    @JvmField
    val controls = ConcurrentHashMap<String, AdCachePlacementControl>()
}

interface Executable {
    fun execute(obj: Any?)
}

/**
 * Keeps the init response's restriction mode (as its ordinal, which SdkCore.getRestrictions
 * reads back) and tells the init callbacks that initialisation finished.
 */
internal class AdCallback2(
    private val core: SdkCore,
    private val sessionKey: String?,
    private val initResponse: InitResponse,
    private val platform: String?,
    private val restrictionMode: Int,
) : Runnable {
    override fun run() {
        core.sessionKey = sessionKey
        val context = core.appContext
        if (context != null && restrictionMode != 0) {
            MathUtils.putInt(BidMachineDecoderUtils.getPreferences(context), "restriction_mode", EnumOrdinals.ordinal(restrictionMode))
        }
        core.notifyInitFinished()
    }
}
