/*
 * Holds the process-wide SDK state in a lazily created singleton and derives privacy restrictions,
 * boot timestamps and a device identifier from it. The companion's initialize runs once per
 * process to register activity lifecycle callbacks and start analytics. applyInitResponse copies
 * server settings into the shared fields and static stores, then hands the rest to a background
 * task along with a restriction mode. buildRestrictions merges publisher privacy values with IAB
 * keys read from shared preferences into one PrivacyState, and getRestrictions picks the mode from
 * a stored preference. notifyInitFinished updates the initialization flags and posts each queued
 * callback to the UI thread.
 */
package io.bidmachine

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.TextUtils
import cache.AdCache
import callbacks.MultiCallback
import com.google.protobuf.Struct
import com.google.protobuf.Value
import app.webkit.compat.CompatAdapter
import app.webkit.compat.FeatureWrapper
import connectivity.InternetPolicy
import enums.EnumOrdinals as EnumUnboxing
import helpers.MathUtils
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.sdk.RestrictionMode
import limits.CacheLimits
import mraid.MraidScript
import org.json.JSONArray
import ad.internal.PlatformPrivacySettings
import ad.internal.PrivacyGroupRestrictions
import ad.internal.PrivacyState
import privacy.PublisherPrivacy
import ad.internal.RestrictionLevel
import privacy.RestrictionReason
import ad.internal.SessionIdObserver
import ad.internal.SignalEncoder
import ad.internal.SingletonHolder
import ad.internal.TcfSignals
import app.bidmachine.util.BidMachineDecoderUtils
import app.coroutines2.StorePictureManagerImpl
import logging.ErrorLogger
import utils.ThreadUtils
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

internal class SdkCore {

    @JvmField
    var sessionHolder: SessionHandler? = null

    @JvmField
    var appContext: Context? = null

    @JvmField
    var sessionKey: String? = null

    @JvmField
    var publisher: Publisher? = null

    /**
     * Kept as a plain var with no synchronization, unlike the atomic flags below.
     */
    @JvmField
    var ready: Boolean = false

    /**
     * Callbacks waiting for initialization to finish; notifyInitFinished posts each non-null entry
     * and then empties the set.
     */
    @JvmField
    val initCallbacks: CopyOnWriteArraySet<InitializationCallback?> = CopyOnWriteArraySet()

    /**
     * notifyInitFinished clears this flag at the moment it sets initFinished.
     */
    @JvmField
    val initializing: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    val initFinished: AtomicBoolean = AtomicBoolean(false)

    /**
     * Its delegate is set to null by applyInitResponse when the server sends the protobuf default
     * EventConfiguration, so null here means no configuration was received.
     */
    @JvmField
    val eventConfigHolder: FeatureWrapper = FeatureWrapper(null as AdExtension.EventConfiguration?)

    /**
     * Shares eventConfigHolder, so later changes to that holder's delegate are seen through this
     * tracking state as well.
     */
    @JvmField
    val trackingState: StorePictureManagerImpl = StorePictureManagerImpl(0).apply {
        eventConfig = eventConfigHolder
        trackers = ConcurrentHashMap<Any, Any>()
        listener = TrackingListener()
    }

    /**
     * Publisher privacy starts with every value null, so buildRestrictions falls back to the
     * platform (IAB) values until a publisher sets them.
     */
    @JvmField
    val privacyState: SingletonHolder = SingletonHolder().apply {
        publisherPrivacy = PublisherPrivacy(null, null, null, null, null, null, null, null)
    }

    /**
     * Starts with a single floor of 0.01 under a freshly generated random identifier.
     */
    @JvmField
    val priceFloorParams: PriceFloorParams = PriceFloorParams()
        .addPriceFloor(UUID.randomUUID().toString(), 0.01)

    @JvmField
    val appParams: AppParams = AppParams(AppDataProvider())

    @JvmField
    val deviceParams: DeviceParams = DeviceParams(DeviceConnectionParams())

    @JvmField
    val sessionParams: SessionParams = SessionParams()

    @JvmField
    val requestQueue = RequestQueue(1)

    @JvmField
    val trackEvents = EnumMap<TrackEventType, Any?>(TrackEventType::class.java)

    @JvmField
    val pendingListeners = CopyOnWriteArrayList<Any?>()

    @JvmField
    val dataStore: DataStore = DataStore()

    @JvmField
    val fingerprintCache: SessionIdObserver = SessionIdObserver()

    @JvmField
    val adCache: AdCache = AdCache(7, false)

    @JvmField
    val assetCacheInitializer = BidMachineAssetCacheInitializer()

    @JvmField
    val installInfoProvider: InstallInfoProvider = InstallInfoProvider()

    /**
     * A var, so the whole targeting object can be replaced rather than only mutated.
     */
    @JvmField
    var targetingParams: TargetingParams = TargetingParams()

    init {
        CustomParams()
    }

    /**
     * Both timeouts stay 0 until applyInitResponse copies them from the server.
     */
    @JvmField
    var adRequestTmax: Int = 0

    @JvmField
    var adNetworksLoadingTimeout: Int = 0

    /**
     * Set to 0 on creation; this file never assigns it.
     */
    @JvmField
    var sessionStartTime: Long = 0

    /**
     * 0 means not yet computed; getBootupTime fills it on first use and returns the cached value
     * afterwards.
     */
    @JvmField
    var bootupTime: Long = 0

    /**
     * null means not yet loaded; getBootupHistory fills it once and returns the same list
     * afterwards.
     */
    @JvmField
    var bootupHistory: ArrayList<Long>? = null

    @JvmField
    val initTask = CompatAdapter(this, 14)

    companion object {

        // Volatile so the double-checked lookup in getInstance never sees a half-built object from
        // another thread.
        @Volatile
        @JvmField
        var instance: SdkCore? = null

        // Guards initialize so its body runs only for the first caller in the process.
        @JvmField
        val initialized = AtomicBoolean(false)

        init {
            // Runs when the companion is first used, so the logger is installed before any call
            // below logs.
            ErrorLogger.logger = SdkLogger(27)
            ErrorLogger.setLevel(ErrorLogger.level)
        }

        @JvmStatic
        fun getInstance(): SdkCore {
            // The fast path reads the volatile field without locking. Only the first callers take
            // the class lock, and the re-check inside it keeps two threads from each creating an
            // instance.
            return instance
                ?: synchronized(SdkCore::class.java) {
                    instance ?: SdkCore().also {
                        instance = it
                    }
                }
        }

        @JvmStatic
        fun initialize(context: Context) {
            // compareAndSet lets a single call through. Later calls return at once, even if the
            // first one failed partway.
            if (initialized.compareAndSet(false, true)) {
                try {
                    // This separate flag keeps the lifecycle callbacks from being registered
                    // twice.
                    if (ActivityLifecycle.registered.compareAndSet(false, true)) {
                        try {
                            val applicationContext = context.applicationContext
                            // Registration needs an Application; for any other context type the
                            // step is skipped silently.
                            if (applicationContext is Application) {
                                applicationContext.registerActivityLifecycleCallbacks(ActivityCallbacks())
                            }
                        } catch (e: Throwable) {
                            ErrorLogger.log(e)
                        }
                    }
                } catch (_: Throwable) {
                    // Lifecycle tracking is optional
                }
                try {
                    BidMachineAnalytics.initialize(context)
                } catch (_: Throwable) {
                    // Analytics failures must not break initialization
                }
            }
        }
    }

    /**
     * restrictionMode 0 is treated as 1. Each privacy group yields one reason, and each reason
     * together with the mode maps to per-group levels. The strictest level per field is kept, and
     * the result is bundled with the inputs, the session id and a signal encoder.
     */
    fun buildRestrictions(restrictionMode: Int): PrivacyState {
        val manager = privacyState
        val sessionId = SessionManager.get().sessionId
        val publisherPrivacy = manager.publisherPrivacy
        val preferencesHolder = manager.instance
        val platformSettings =
            if (preferencesHolder == null) {
                ErrorLogger.tagged.log("PrivacyManager", MultiCallback(4))
                PlatformPrivacySettings(null, null, null, null, null, null, null)
            } else {
                val consentString = MathUtils.getString(preferencesHolder.delegate as SharedPreferences?, "IABConsent_ConsentString")
                val subjectToGdprValue = MathUtils.getString(preferencesHolder.delegate as SharedPreferences?, "IABConsent_SubjectToGDPR")
                // Only the exact string "1" gives true; any other stored string gives false, and a
                // missing key stays null.
                val subjectToGdpr: Boolean? = subjectToGdprValue?.let { it == "1" }
                val tcString = MathUtils.getString(preferencesHolder.delegate as SharedPreferences?, "IABTCF_TCString")
                val preferences = preferencesHolder.delegate as SharedPreferences?
                var gdprAppliesValue: Int? = try {
                    // The key may hold an Int or a Long. Any other type, or a read error, is
                    // treated as absent.
                    if (preferences!!.contains("IABTCF_gdprApplies")) {
                        when (val stored = preferences.all["IABTCF_gdprApplies"]) {
                            is Int -> stored
                            is Long -> stored.toInt()
                            else -> null
                        }
                    } else {
                        null
                    }
                } catch (_: Throwable) {
                    null
                }
                val gdprApplies: Boolean? =
                    if (gdprAppliesValue != null) {
                        // Only 0 and 1 are valid values
                        if (gdprAppliesValue != 0 && gdprAppliesValue != 1) {
                            gdprAppliesValue = null
                        }
                        if (gdprAppliesValue != null) gdprAppliesValue == 1 else null
                    } else {
                        null
                    }
                val usPrivacyString = MathUtils.getString(preferencesHolder.delegate as SharedPreferences?, "IABUSPrivacy_String")
                val gppString = MathUtils.getString(preferencesHolder.delegate as SharedPreferences?, "IABGPP_HDR_GppString")
                val gppSid = MathUtils.getString(preferencesHolder.delegate as SharedPreferences?, "IABGPP_GppSID")
                // Example: "2_7" gives [2, 7], and "2_x" gives [2] because non-numeric parts are
                // dropped. An empty string splits into one empty part, so it yields an empty list
                // rather than null.
                val sidParts = gppSid?.split("_")
                val sections: ArrayList<Int>? =
                    if (sidParts != null && !sidParts.isEmpty()) {
                        val parsed = ArrayList<Int>()
                        for (part in sidParts) {
                            val section = part.toIntOrNull()
                            if (section != null) {
                                parsed.add(section)
                            }
                        }
                        parsed
                    } else {
                        null
                    }
                PlatformPrivacySettings(consentString, subjectToGdpr, tcString, gdprApplies, usPrivacyString, gppString, sections)
            }

        // Publisher values take precedence over platform values in every group.
        val groupReasons = SingletonHolder.PRIORITY_ORDER.map { group ->
            when (group.value) {
                0 -> {
                    val usPrivacy = publisherPrivacy.usPrivacyString ?: platformSettings.ccpa
                    // Example: "1YYN" has length 4 and 'Y' at index 2, so the reason is CCPA
                    // opt-out. "1YNN", or a string of any other length, gives NONE.
                    if (usPrivacy != null && usPrivacy.length == 4 && usPrivacy[2].equals('Y', ignoreCase = true)) {
                        RestrictionReason.CCPA_OPT_OUT
                    } else {
                        RestrictionReason.NONE
                    }
                }
                1 -> if (publisherPrivacy.coppa == true) RestrictionReason.COPPA else RestrictionReason.NONE
                2 -> {
                    val subjectToGdpr = publisherPrivacy.subjectToGdpr ?: platformSettings.tcfV2Subject
                    if (subjectToGdpr == true) {
                        val consent = publisherPrivacy.gdprConsent
                        val consentGiven =
                            if (consent != null) {
                                consent
                            } else {
                                val signals = platformSettings.tcfSignals.value as TcfSignals?
                                signals != null && signals.purpose1Consent
                            }
                        if (consentGiven) RestrictionReason.NONE else RestrictionReason.GDPR_NO_CONSENT
                    } else {
                        RestrictionReason.NONE
                    }
                }
                else -> if (publisherPrivacy.nonPersonalized == true) RestrictionReason.NON_PERSONALIZED else RestrictionReason.NONE
            }
        }
        // Duplicates collapse, and NONE is dropped when any other reason is present. Example:
        // [NONE, COPPA, NONE, NONE] becomes [COPPA], while four NONE values leave [NONE].
        var reasons: List<RestrictionReason> = groupReasons.toSet().toList()
        val activeReasons = reasons - RestrictionReason.NONE
        if (activeReasons.isNotEmpty()) {
            reasons = activeReasons
        }
        // Fall back to the first restriction mode when none is set
        val mode = if (restrictionMode == 0) 1 else restrictionMode
        val pass = RestrictionLevel.PASS
        val applied = if (reasons.isEmpty()) listOf(RestrictionReason.NONE) else reasons
        // Each reason's branch is chosen by the reason's ordinal and then by the ordinal of the
        // mode.
        val list = applied.map { reason ->
            val mask = RestrictionLevel.MASK
            // Branches follow the declaration order of RestrictionReason and of the restriction modes
            when (reason.ordinal) {
                0 -> when (EnumUnboxing.ordinal(mode)) {
                    0 -> PrivacyGroupRestrictions(31)
                    1 -> PrivacyGroupRestrictions(mask, mask, mask, mask, mask)
                    2 -> PrivacyGroupRestrictions(pass, pass, pass, pass, pass)
                    else -> throw NoWhenBranchMatchedException()
                }
                1 -> when (EnumUnboxing.ordinal(mode)) {
                    0 -> PrivacyGroupRestrictions(17)
                    1 -> PrivacyGroupRestrictions(mask, pass, pass, pass, mask)
                    2 -> PrivacyGroupRestrictions(pass, pass, pass, pass, pass)
                    else -> throw NoWhenBranchMatchedException()
                }
                2 -> when (EnumUnboxing.ordinal(mode)) {
                    0 -> PrivacyGroupRestrictions(17)
                    1 -> PrivacyGroupRestrictions(mask, pass, pass, pass, mask)
                    2 -> PrivacyGroupRestrictions(pass, pass, pass, pass, pass)
                    else -> throw NoWhenBranchMatchedException()
                }
                3 -> when (EnumUnboxing.ordinal(mode)) {
                    0 -> PrivacyGroupRestrictions(pass, pass, pass, pass, pass)
                    1 -> PrivacyGroupRestrictions(pass, pass, pass, pass, pass)
                    2 -> PrivacyGroupRestrictions(pass, pass, pass, pass, pass)
                    else -> throw NoWhenBranchMatchedException()
                }
                4 -> PrivacyGroupRestrictions(pass, pass, pass, pass, pass)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The strictest level of every group wins
        var combined = PrivacyGroupRestrictions(pass, pass, pass, pass, pass)
        for (item in list) {
            // maxOf relies on RestrictionLevel ordering. Every field starts at PASS, so a single
            // stricter entry in any group is enough to raise that field.
            combined = PrivacyGroupRestrictions(
                maxOf(combined.sensitiveId, item.sensitiveId),
                maxOf(combined.network, item.network),
                maxOf(combined.preciseLocation, item.preciseLocation),
                maxOf(combined.deviceFingerprint, item.deviceFingerprint),
                maxOf(combined.demographics, item.demographics)
            )
        }
        val impl = DataRestrictionsImpl(combined, publisherPrivacy, platformSettings)
        val encoder = SignalEncoder(sessionId)
        return PrivacyState(sessionId, mode, publisherPrivacy, platformSettings, reasons, combined, impl, encoder)
    }

    /**
     * The order matters only at the end: all static stores are updated on the calling thread
     * before the background task starts with the derived mode.
     */
    fun applyInitResponse(sessionKey: String?, initResponse: InitResponse, platform: String?) {
        UrlProvider.setAuctionUrlFromInit(initResponse.endpoint)
        trackEvents.apply {
            clear()
            // The previous event map is cleared first, so events missing from this response do not
            // survive.
            androidx.core.app.e_2.R(this, initResponse.getEventList())
        }
        val eventConfiguration: AdExtension.EventConfiguration = initResponse.eventConfiguration
        // An identity check against the default instance sets the delegate to null, so an unset
        // configuration is stored as no configuration.
        eventConfigHolder.delegate = if (eventConfiguration === AdExtension.EventConfiguration.getDefaultInstance()) null else eventConfiguration
        SessionManager.get().setSessionResetAfter(initResponse.getSessionResetAfter())
        adRequestTmax = initResponse.getAdRequestTmax()
        adNetworksLoadingTimeout = initResponse.getAdNetworksLoadingTimeout()

        InternetPolicy.showWithoutInternet = initResponse.getShowWithoutInternet()

        val tokenConfigurationsList = initResponse.getTokenConfigurationsList()
        val tokenConfigurations = TokenStore.configurations
        // The token configurations are replaced, not merged. Entries whose type AdFormat does not
        // recognize are skipped.
        tokenConfigurations.clear()
        if (tokenConfigurationsList != null) {
            for (configuration in tokenConfigurationsList) {
                val format = AdFormat.byRemoteName(configuration.type) ?: continue
                tokenConfigurations.put(format, configuration)
            }
        }

        val adCachePlacementControlMap = initResponse.getAdCachePlacementControlMap()
        if (adCachePlacementControlMap != null) {
            // Placement controls are replaced only when the map is non-null; otherwise the
            // previous controls stay.
            val placementControls = PlacementCacheStore.controls
            placementControls.clear()
            placementControls.putAll(adCachePlacementControlMap)
            val interstitialControl = adCachePlacementControlMap[AdsType.Interstitial.getName()]
            // Example: interstitial 3 plus rewarded 4 gives 7, which exceeds 5, so the cache limit
            // becomes 7. A sum of 5 or less leaves the current limit unchanged.
            var maxCacheSize = interstitialControl?.maxCacheSize ?: 0
            val rewardedControl = adCachePlacementControlMap[AdsType.Rewarded.getName()]
            if (rewardedControl != null) {
                maxCacheSize += rewardedControl.maxCacheSize
            }
            if (maxCacheSize > 5 && maxCacheSize > 0) {
                CacheLimits.maxSize = maxCacheSize
            }
        }

        val internal: Struct = initResponse.extras.internal
        val mraidJs: Value? = internal.getFieldsMap()["mraid_js"]
        // Only a string value is used. A missing key or a value of another kind clears any script
        // stored earlier.
        MraidScript.js = if (mraidJs != null && mraidJs.hasStringValue()) mraidJs.stringValue else null

        // Any mode not listed, including unset values, maps to 0.
        val restrictionModeMask: Int = when (initResponse.getRestrictionMode()) {
            RestrictionMode.INCLUDING_LOCAL -> 2
            RestrictionMode.ONLY_BACKEND -> 1
            RestrictionMode.ONLY_LOCAL -> 3
            else -> 0
        }
        ThreadUtils.runInBackground(
            appContext, AdCallback2(
                this,
                sessionKey,
                initResponse,
                platform,
                restrictionModeMask
            )
        )
    }

    fun getRestrictions(context: Context?): PrivacyState {
        // context must be non-null. A missing key reads as -1.
        val modeValue = MathUtils.getInt(BidMachineDecoderUtils.getPreferences(context!!), "restriction_mode", -1)
        // When no value's ordinal matches the stored number, the mode falls back to 0, which
        // buildRestrictions then treats as 1.
        val modeMask = EnumUnboxing.values(3).find {
            EnumUnboxing.ordinal(it) == modeValue
        } ?: 0
        return buildRestrictions(modeMask)
    }

    /**
     * The first non-empty identifier is cached in fingerprintCache. A null or empty result is
     * cached too, but since it counts as missing, the next call asks again.
     */
    fun getFingerprint(context: Context?): String? {
        return fingerprintCache.let {
            val cache = it.bmifv
            if (cache.isNullOrEmpty()) {
                BidMachineSharedPreferenceKt.obtainBMIFV(context, it.sessionLimit).also { newFingerprint ->
                    it.bmifv = newFingerprint
                }
            } else {
                cache
            }
        }
    }

    /**
     * The in-memory list is returned on every call after the first, so a later change in boot time
     * is not seen until the process restarts.
     */
    fun getBootupHistory(context: Context?): List<Long> {
        val list = bootupHistory
        if (list != null) {
            return list
        }
        val prevBootupTime = getBootupTime(context)
        val prefs = BidMachineDecoderUtils.getPreferences(context!!)
        val historyString = MathUtils.getString(prefs, "last_bootup_history")
        var history: ArrayList<Long> =
            if (TextUtils.isEmpty(historyString)) {
                ArrayList()
            } else {
                try {
                    val jsonArray = JSONArray(historyString)
                    val items = MathUtils.toList(jsonArray)
                    val parsed = ArrayList<Long>(items.size)
                    for (item in items) {
                        val time = MathUtils.converter.convert(item, null) as Long?
                        if (time != null) {
                            parsed.add(time)
                        }
                    }
                    parsed
                } catch (_: Throwable) {
                    ArrayList()
                }
            }

        // Example: a stored history of [B1, B0] with a current boot time of B2 becomes [B2, B1,
        // B0]. If B2 already appears further down, the set keeps only its first position, and at
        // most 100 entries are kept.
        if (history.isEmpty() || history[0] != prevBootupTime) {
            // Newest boot time first, at most 100 distinct entries
            val collection = LinkedHashSet<Long>()
            collection.add(prevBootupTime)
            for (time in history) {
                if (collection.size >= 100) {
                    break
                }
                collection.add(time)
            }
            history = ArrayList(collection)
            // The file is written only when the newest entry changed, so repeated processes in the
            // same boot do not rewrite the stored history.
            MathUtils.putString(
                prefs,
                "last_bootup_history",
                MathUtils.toJsonArray(history).toString()
            )
        }
        bootupHistory = history
        return history
    }

    /**
     * Wall-clock time minus time since boot gives the boot moment, which drifts by a few
     * milliseconds between calls.
     */
    fun getBootupTime(context: Context?): Long {
        return if (bootupTime != 0L) {
            bootupTime
        } else {
            val prefs = BidMachineDecoderUtils.getPreferences(context!!)
            var time = MathUtils.getLong(prefs, "last_bootup_time", 0L)
            val calcTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            // A stored value within 3 seconds of the computed one is reused. Example: a stored
            // 1,000,000 against a computed 1,001,500 differs by 1,500 ms, so the stored value
            // stays, keeping the id stable within the same boot.
            if (abs(time - calcTime) > TimeUnit.SECONDS.toMillis(3)) {
                time = calcTime
                MathUtils.putLong(prefs, "last_bootup_time", calcTime)
            }

            // The result is cached in memory, so later calls skip the preferences. A computed
            // value of exactly 0 would be recalculated each time.
            return time.also {
                bootupTime = it
            }
        }
    }

    /**
     * Sets initFinished before clearing initializing, so a reader never sees both flags false
     * between the two steps.
     */
    fun notifyInitFinished() {
        ErrorLogger.debug("Notify initialization finished")
        initFinished.set(true)
        initializing.set(false)
        for (callback in initCallbacks) {
            if (callback == null) {
                continue
            }
            // Each callback runs later on the UI thread, not inline with this method.
            ThreadUtils.runOnUiThread(ObjectCallbackTask(callback, 4))
        }
        // The set is emptied after the loop, so each registered callback is posted once by this
        // call.
        initCallbacks.clear()
    }

}
