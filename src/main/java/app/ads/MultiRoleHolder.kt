/*
 * Implements one class whose behaviour is chosen by the constructor that created it. Each
 * constructor stores its own objects in the four untyped slots primary, secondary, tertiary and
 * extra. Each method casts those slots back to the types its constructor stored, so a method only
 * works on an instance built for its role. The roles cover building a platform notification,
 * timers reachable from JavaScript, forwarding media load events, keystore-backed AES-GCM,
 * decoding bitmap subtitles, weighted entry selection, keyboard command handling and Room queries.
 * Some roles need calls in order: start before encrypt or decrypt, and prepareDispatchers before
 * every forwarded media event.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ads

import ad.process.ExecutionPlan
import android.app.Notification
import android.app.RemoteInput
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.app.a1_2
import androidx.core.app.e1_2
import androidx.core.app.i0_2
import androidx.core.app.j0
import androidx.core.app.k0_2
import androidx.core.app.l0_2
import androidx.core.app.m0_2
import androidx.core.app.n0_2
import androidx.core.app.o0_2
import androidx.core.app.p0_2
import androidx.core.app.q0_2
import androidx.core.app.z0_2
import androidx.core.graphics.drawable.IconCompat
import androidx.work.impl.WorkDatabase_Impl


import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.utility.DraraTixLog

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.core.util.Pools

import bridge.EventRegistry

import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.RenderingTaskPermission

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.zip.Inflater

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext


import app.bidmachine.util.BidMachineDecoderUtils
import app.image.b0_2

import vg.l1_2

import workflow.TaskStep

import w4.e0_2

import y.x0_2
import y.y0_2

/**
 * Holds up to four collaborators whose meaning depends on [kind]; each constructor sets up one role
 * and each method below serves one of those roles.
 */
class MultiRoleHolder : TimerBridge, b8.h_2, b8.n_2, z5.i_2, ok.c_2, m.a_2, e0_2, s4.f_2, x0_2 {
    /**
     * Set once by the constructor. Only start and the database and role constructors branch on it;
     * every other method assumes its own role without checking this value.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose content depends on kind: for example the context for kind 1, the Mutex
     * for kind 15 or, after start, the SecretKey for the encryption role. Each method casts it
     * back to the type its own constructor stored.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Some methods replace it after construction: prepareDispatchers swaps in a new
     * dispatcher when the mapped window or period changes, and i fills it on first use with the
     * vector it returns.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. For the media role it holds the dispatcher built from source.d, and for the
     * animation role g fills it on first use with the vector it returns.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth slot. It also holds state reused between calls: d creates an Inflater here on first
     * need, and f fills a null value with the vector it returns.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Copies an i0_2 builder into a platform Notification.Builder kept in secondary, with the
     * context in primary, the source builder in tertiary and a new extras Bundle in extra. Many
     * steps are gated on SDK_INT, so setters that need a newer API level are only called where
     * they exist.
     */
    constructor(builder: i0_2) {
        kind = 1
        ArrayList<Any?>()
        extra = Bundle()
        tertiary = builder
        val context: Context = builder.a
        var people: ArrayList<*>? = builder.D
        val persons = builder.c
        val invisibleActions = builder.d
        primary = context
        // From API 26, n0_2.a also receives builder.y. Below that level the plain
        // Notification.Builder constructor is used, and builder.y only matters again at the later
        // API 26 block.
        if (Build.VERSION.SDK_INT >= 26) {
            secondary = n0_2.a(context, builder.y)
        } else {
            secondary = Notification.Builder(context)
        }
        val platformBuilder = secondary as Notification.Builder
        val notification: Notification = builder.C
        // The flags of builder.C are mapped bit by bit: 2 feeds setOngoing, 8 setOnlyAlertOnce,
        // 0x10 setAutoCancel and 0x80 the full-screen flag. For example, flags 0x18 give
        // auto-cancel and alert-once but not ongoing.
        platformBuilder.setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
            .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(builder.e).setContentText(builder.f).setContentInfo(null).setContentIntent(builder.g)
            .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags and 0x80) != 0)
            .setNumber(builder.i).setProgress(builder.o, builder.p, builder.q)
        val largeIcon = builder.h
        // The large icon is converted to a platform Icon with the context, or passed as null when
        // builder.h is null.
        l0_2.b(platformBuilder, if (largeIcon == null) null else largeIcon.toIcon(context))
        platformBuilder.setSubText(builder.n).setUsesChronometer(builder.l).setPriority(builder.j)
        val actions = builder.b
        val actionCount = actions.size
        var actionIndex = 0
        while (actionIndex < actionCount) {
            val action = actions[actionIndex] as androidx.core.app.r_2
            actionIndex++
            if (action.b == null) {
                // An action without an icon gets one built from the resource id action.h. The new
                // icon is stored back on the action, so the source action object changes; resource
                // id 0 leaves the icon null.
                val iconRes = action.h
                if (iconRes != 0) {
                    action.b = IconCompat.createWithResource(null, "", iconRes)
                }
            }
            val icon = action.b
            val semanticAction = action.f
            val allowGeneratedReplies = action.d
            val extras = action.a
            // Each visible action becomes a platform action built from its icon, action.i and
            // action.j, and is added to the platform builder in list order.
            val actionBuilder = l0_2.a(if (icon != null) icon.toIcon(null) else null, action.i, action.j)
            val remoteInputs = action.c
            // All remote inputs are converted to platform RemoteInput objects first and then
            // attached in the same order.
            if (remoteInputs != null) {
                val length = remoteInputs.size
                val inputs = arrayOfNulls<RemoteInput>(length)
                for (k in remoteInputs.indices) {
                    inputs[k] = e1_2.a(remoteInputs[k])
                }
                for (k in 0 until length) {
                    j0.c(actionBuilder, inputs[k])
                }
            }
            // The extras are copied, so the support keys written here do not change action.a.
            // allowGeneratedReplies is written both into the extras and through m0_2.a.
            val actionExtras = if (extras != null) Bundle(extras) else Bundle()
            actionExtras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            m0_2.a(actionBuilder, allowGeneratedReplies)
            actionExtras.putInt("android.support.action.semanticAction", semanticAction)
            val sdk = Build.VERSION.SDK_INT
            // The semantic action is always in the extras, and is also set natively from API 28.
            // action.g needs API 29 and action.k needs API 31; on lower levels they are not passed
            // at all.
            if (sdk >= 28) {
                o0_2.b(actionBuilder, semanticAction)
            }
            if (sdk >= 29) {
                p0_2.c(actionBuilder, action.g)
            }
            if (sdk >= 31) {
                q0_2.a(actionBuilder, action.k)
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", action.e)
            j0.b(actionBuilder, actionExtras)
            j0.a(platformBuilder, j0.d(actionBuilder))
        }
        // The builder's own extras are merged into the Bundle in extra. The car extension copy
        // written further down also ends up there.
        val builderExtras = builder.v
        if (builderExtras != null) {
            (extra as Bundle).putAll(builderExtras)
        }
        platformBuilder.setShowWhen(builder.k)
        j0.i(platformBuilder, builder.s)
        j0.g(platformBuilder, builder.r)
        j0.j(platformBuilder, null)
        j0.h(platformBuilder, false)
        k0_2.b(platformBuilder, null)
        k0_2.c(platformBuilder, builder.w)
        k0_2.f(platformBuilder, builder.x)
        k0_2.d(platformBuilder, null)
        k0_2.e(platformBuilder, notification.sound, notification.audioAttributes)
        if (Build.VERSION.SDK_INT < 28) {
            // Older platforms take people as URIs, so persons are converted and merged in first.
            val personUris: ArrayList<String>?
            if (persons == null) {
                personUris = null
            } else {
                personUris = ArrayList(persons.size)
                val personCount = persons.size
                var k = 0
                while (k < personCount) {
                    val person = persons[k] as a1_2
                    k++
                    val name = person.a
                    var uri = person.c
                    // A person without a URI falls back to "name:" followed by its name, or to an
                    // empty string when the name is null too. For example, a name of "a" gives
                    // "name:a".
                    if (uri == null) {
                        uri = if (name != null) "name:$name" else ""
                    }
                    personUris.add(uri)
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris
                } else {
                    // Both lists are merged through an ArraySet, so a URI present in both appears
                    // only once. The order of the result follows the set, not necessarily either
                    // input.
                    val merged = ArraySet<Any?>(people.size + personUris.size)
                    merged.addAll(personUris)
                    merged.addAll(people)
                    people = ArrayList<Any?>(merged)
                }
            }
        }
        // Each remaining entry is passed as a string to k0_2.a on the platform builder; a null or
        // empty list adds nothing.
        if (people != null && !people.isEmpty()) {
            val peopleCount = people.size
            var k = 0
            while (k < peopleCount) {
                val person = people[k] as String
                k++
                k0_2.a(platformBuilder, person)
            }
        }
        // Invisible actions are not added as platform actions. Each one is serialized into a
        // Bundle keyed by its index ("0", "1", and so on) under invisible_actions inside the
        // android.car.EXTENSIONS bundle.
        if (invisibleActions.size > 0) {
            if (builder.v == null) {
                builder.v = Bundle()
            }
            // An existing extension bundle in builder.v is extended rather than replaced. The copy
            // is taken before the actions are written, so extra receives a separate Bundle
            // instance.
            var carExtender: Bundle? = builder.v.getBundle("android.car.EXTENSIONS")
            if (carExtender == null) {
                carExtender = Bundle()
            }
            val carExtenderCopy = Bundle(carExtender)
            val invisibleBundle = Bundle()
            for (i in 0 until invisibleActions.size) {
                val key = Integer.toString(i)
                val action = invisibleActions[i] as androidx.core.app.r_2
                val actionBundle = Bundle()
                if (action.b == null) {
                    val iconRes = action.h
                    if (iconRes != 0) {
                        action.b = IconCompat.createWithResource(null, "", iconRes)
                    }
                }
                val icon = action.b
                val extras = action.a
                // The icon is stored only as its resource id, or 0 when the action has no icon.
                actionBundle.putInt("icon", if (icon != null) icon.resId else 0)
                actionBundle.putCharSequence("title", action.i)
                actionBundle.putParcelable("actionIntent", action.j)
                val actionExtras = if (extras != null) Bundle(extras) else Bundle()
                actionExtras.putBoolean("android.support.allowGeneratedReplies", action.d)
                actionBundle.putBundle("extras", actionExtras)
                val remoteInputs = action.c
                val inputBundles: Array<Bundle?>?
                if (remoteInputs == null) {
                    inputBundles = null
                } else {
                    inputBundles = arrayOfNulls(remoteInputs.size)
                    for (k in remoteInputs.indices) {
                        val remoteInput = remoteInputs[k]
                        val inputBundle = Bundle()
                        inputBundle.putString("resultKey", remoteInput.a)
                        inputBundle.putCharSequence("label", remoteInput.b)
                        inputBundle.putCharSequenceArray("choices", remoteInput.c)
                        inputBundle.putBoolean("allowFreeFormInput", remoteInput.d)
                        inputBundle.putBundle("extras", remoteInput.f)
                        val allowedDataTypes = remoteInput.g
                        // The allowedDataTypes key is written only for a non-empty set, so readers
                        // must treat a missing key as no types.
                        if (allowedDataTypes != null && !allowedDataTypes.isEmpty()) {
                            val types = ArrayList<String>(allowedDataTypes.size)
                            for (type in allowedDataTypes) {
                                types.add(type as String)
                            }
                            inputBundle.putStringArrayList("allowedDataTypes", types)
                        }
                        inputBundles[k] = inputBundle
                    }
                }
                actionBundle.putParcelableArray("remoteInputs", inputBundles)
                actionBundle.putBoolean("showsUserInterface", action.e)
                actionBundle.putInt("semanticAction", action.f)
                invisibleBundle.putBundle(key, actionBundle)
            }
            carExtender.putBundle("invisible_actions", invisibleBundle)
            carExtenderCopy.putBundle("invisible_actions", invisibleBundle)
            if (builder.v == null) {
                builder.v = Bundle()
            }
            // The extension bundle goes back into builder.v, which setExtras then hands to the
            // platform, and its copy goes into the extras kept in extra.
            builder.v.putBundle("android.car.EXTENSIONS", carExtender)
            (extra as Bundle).putBundle("android.car.EXTENSIONS", carExtenderCopy)
        }
        // setExtras must come after the car extension is written, or the platform notification
        // would lack the invisible actions.
        platformBuilder.setExtras(builder.v)
        m0_2.e(platformBuilder, null)
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26) {
            n0_2.b(platformBuilder, builder.z)
            n0_2.e(platformBuilder, null)
            n0_2.f(platformBuilder, null)
            n0_2.g(platformBuilder, 0L)
            n0_2.d(platformBuilder, 0)
            if (builder.u) {
                n0_2.c(platformBuilder, builder.t)
            }
            // On API 26 and above, a non-empty builder.y clears the sound, defaults, lights and
            // vibration that were set earlier.
            if (!TextUtils.isEmpty(builder.y)) {
                platformBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
        }
        // From API 28, persons are added as platform objects through z0_2.b instead of the URI
        // strings used below 28, so persons must not be null on these levels.
        if (sdk >= 28) {
            val personCount = persons.size
            var k = 0
            while (k < personCount) {
                val person = persons[k] as a1_2
                k++
                o0_2.a(platformBuilder, z0_2.b(person))
            }
        }
        val currentSdk = Build.VERSION.SDK_INT
        if (currentSdk >= 29) {
            p0_2.a(platformBuilder, builder.B)
            p0_2.b(platformBuilder, null)
        }
        // builder.A is applied only on API 31+ and only when it is nonzero.
        if (currentSdk >= 31) {
            val foregroundBehavior = builder.A
            if (foregroundBehavior != 0) {
                q0_2.b(platformBuilder, foregroundBehavior)
            }
        }
    }

    /**
     * Stores the inputs for edge scanning and bitmap analysis: findEdge reads its colour threshold
     * from secondary. extra is the given context plus the element from xi.x_2.e.a(), and
     * analyzeBitmap uses it as its dispatch context.
     */
    constructor(context: CoroutineContext, config: pj.a_2, colorConfig: ni.v_2?, listener: pj.o_2) {
        kind = 19
        primary = config
        secondary = colorConfig
        tertiary = listener
        extra = context.plus(xi.x_2.e.a())
    }

    /**
     * Timer role: this object is added to the registry as a JavaScript interface under the given
     * name. tertiary maps each timer id to its Job and extra maps each id to its callback string;
     * jobs are launched in scope.
     */
    constructor(registry: EventRegistry, scope: CoroutineScope?) {
        kind = 0
        primary = registry
        secondary = scope
        registry.addJavascriptInterface("HYPRNativeTimer", this)
        tertiary = HashMap<Any?, Any?>()
        extra = HashMap<Any?, Any?>()
    }

    /**
     * Registers itself as host.c immediately, so the host refers to this holder before the caller
     * receives it. extra starts as an empty insertion-ordered map.
     */
    constructor(host: j4.b_2, first: DraraTixBaseViewController?, second: DraraTixBaseViewController?) {
        kind = 18
        primary = host
        secondary = first
        tertiary = second
        extra = LinkedHashMap<Any?, Any?>()
        host.c = this
    }

    /**
     * Stores the given objects without further setup: the handler goes to extra, and source, scope
     * and dispatchers fill the other three slots.
     */
    constructor(source: ti.b_2?, handler: hk.e_2?, scope: CoroutineScope, dispatchers: xi.x_2) {
        kind = 20
        extra = handler
        primary = source
        secondary = scope
        tertiary = dispatchers
    }

    /**
     * Stores the inputs that buildPermissionRequest reads: the event, its source name, an optional
     * value and the list of ExecutionPlan buckets.
     */
    constructor(event: wj.y_2, eventSource: String, eventValue: String?, taskBuckets: List<*>) {
        kind = 21
        primary = event
        secondary = eventSource
        tertiary = eventValue
        extra = taskBuckets
    }

    /**
     * A channel with capacity Integer.MAX_VALUE is unlimited in kotlinx, so sends to tertiary
     * never suspend.
     */
    constructor(scope: CoroutineScope, onCancel: a2.g_2?, handler: ac.m_2?) {
        kind = 16
        primary = scope
        secondary = handler
        tertiary = Channel<Any?>(Integer.MAX_VALUE)
        extra = ni.v_2(4)
        // When the scope has a Job, a2.h_2 built with onCancel and this holder is registered to
        // run on its completion. A scope without a Job registers nothing.
        val job = scope.coroutineContext.get(Job) as Job?
        if (job != null) {
            job.invokeOnCompletion(a2.h_2(20, onCancel, this))
        }
    }

    /**
     * Room role: role 5 builds its helpers with indices 4, 2 and 3, and any other role with 2, 0
     * and 1. insertSystemIdInfo uses the b8.c_2 in secondary, and getSystemIdInfo queries primary
     * directly.
     */
    constructor(database: WorkDatabase_Impl?, role: Int) {
        kind = role
        when (role) {
            5 -> {
                primary = database
                secondary = b8.c_2(database, 4)
                tertiary = b8.i_2(database, 2)
                extra = b8.i_2(database, 3)
            }
            else -> {
                primary = database
                secondary = b8.c_2(database, 2)
                tertiary = b8.i_2(database, 0)
                extra = b8.i_2(database, 1)
            }
        }
    }

    /**
     * Splits the text into paragraph ranges and measures each one with a d2.c_2 built from its
     * slice, merged style and shifted annotations; the resulting list goes to extra. secondary and
     * tertiary hold unsynchronized lazies computed by v1.f_2 on this holder, so they must be read
     * from one thread.
     */
    constructor(text: v1.b_2, style: v1.s_2, density: h2.b_2, fontResolver: a2.f_2) {
        kind = 24
        val annotations = text.c
        primary = text
        val maxIntrinsicWidth = v1.f_2(this, 1)
        val mode = LazyThreadSafetyMode.NONE
        secondary = lazy(mode, maxIntrinsicWidth)
        tertiary = lazy(mode, v1.f_2(this, 0))
        val paragraphStyle = style.b
        v1.c_2.a
        val fullText = text.b
        val length = fullText.length
        val paragraphStyles = text.d
        // Split the text into ranges, filling gaps between styled ranges with the default paragraph style.
        val ranges = ArrayList<Any?>()
        val styleCount = paragraphStyles.size
        var styleIndex = 0
        var lastEnd = 0
        // Style ranges are read in list order, and a gap is found whenever a start differs from
        // the previous end. For example, length 10 with one styled range 3..6 gives 0..3 default,
        // 3..6 merged and 6..10 default.
        while (styleIndex < styleCount) {
            val range = paragraphStyles[styleIndex] as v1.a_2<*>
            val item = range.a as v1.i_2
            val start = range.b
            val end = range.c
            if (start != lastEnd) {
                ranges.add(v1.a_2(paragraphStyle, lastEnd, start))
            }
            val merged = paragraphStyle.a(item)
            ranges.add(v1.a_2(merged, start, end))
            styleIndex++
            lastEnd = end
        }
        if (lastEnd != length) {
            ranges.add(v1.a_2(paragraphStyle, lastEnd, length))
        }
        // An empty text with no styles still yields one empty range, so there is always at least
        // one paragraph.
        if (ranges.isEmpty()) {
            ranges.add(v1.a_2(paragraphStyle, 0, 0))
        }
        val paragraphs = ArrayList<Any?>(ranges.size)
        val rangeCount = ranges.size
        var rangeIndex = 0
        while (rangeIndex < rangeCount) {
            val range = ranges[rangeIndex] as v1.a_2<*>
            val start = range.b
            val end = range.c
            // An empty range is measured as an empty string with no annotations.
            val paragraphText = if (start != end) fullText.substring(start, end) else ""
            val paragraphAnnotations: List<Any?>
            if (start == end) {
                paragraphAnnotations = emptyList()
            } else if (start == 0 && end >= fullText.length) {
                // A range covering the whole text reuses the annotation list unchanged, with no
                // filtering or shifting.
                paragraphAnnotations = annotations
            } else {
                // Annotations selected by v1.c_2.b get bounds adjusted through coerceIn, made
                // relative to start.
                val matching = ArrayList<Any?>(annotations.size)
                val annotationCount = annotations.size
                for (k in 0 until annotationCount) {
                    val annotation = annotations[k]
                    val annotationRange = annotation as v1.a_2<*>
                    if (v1.c_2.b(start, end, annotationRange.b, annotationRange.c)) {
                        matching.add(annotation)
                    }
                }
                val shifted = ArrayList<Any?>(matching.size)
                val matchingCount = matching.size
                for (k in 0 until matchingCount) {
                    val annotationRange = matching[k] as v1.a_2<*>
                    val item = annotationRange.a
                    // For example, an annotation at 2..8 in paragraph 3..6 is clamped to 3..6 and
                    // then shifted to 0..3.
                    val shiftedStart = annotationRange.b.coerceIn(start, end) - start
                    val shiftedEnd = annotationRange.c.coerceIn(start, end) - start
                    shifted.add(v1.a_2(item, shiftedStart, shiftedEnd))
                }
                paragraphAnnotations = shifted
            }
            var rangeStyle = range.a as v1.i_2
            // A range style with no b of its own takes b from the default paragraph style, so
            // every paragraph has one.
            if (rangeStyle.b == null) {
                rangeStyle = v1.i_2(rangeStyle.a, paragraphStyle.b, rangeStyle.c, rangeStyle.d, null)
            }
            v1.s_2.c
            val spanStyle = style.a
            val mergedStyle = paragraphStyle.a(rangeStyle)
            val paragraphTextStyle = v1.s_2(spanStyle, mergedStyle, 0)
            val placeholders = ArrayList<Any?>(0)
            val shiftedPlaceholders = ArrayList<Any?>(placeholders.size)
            val placeholderCount = placeholders.size
            var placeholderIndex = 0
            while (placeholderIndex < placeholderCount) {
                val placeholder = placeholders[placeholderIndex] as v1.a_2<*>
                val placeholderStart = placeholder.b
                if (start <= placeholderStart) {
                    val placeholderEnd = placeholder.c
                    if (placeholderEnd <= end) {
                        val item = placeholder.a
                        shiftedPlaceholders.add(v1.a_2(item, placeholderStart - start, placeholderEnd - start))
                        placeholderIndex++
                        continue
                    }
                }
                kg.e_2.h("placeholder can not overlap with paragraph.")
                throw NullPointerException()
            }
            // Each paragraph keeps its start and end in the full text next to its measured
            // intrinsics, which hasStaleResolvedState later reads.
            val intrinsics = d2.c_2(paragraphText, paragraphTextStyle, paragraphAnnotations, shiftedPlaceholders, fontResolver, density)
            paragraphs.add(v1.h_2(intrinsics, start, end))
            rangeIndex++
        }
        extra = paragraphs
    }

    constructor(source: so.c_2?, first: String?, second: String?) {
        kind = 22
        primary = source
        secondary = first
        tertiary = second
    }

    /**
     * Allocates the containers each role needs. 7 gets maps and sparse arrays, 14 selection state,
     * 17 a pool and the edge map for visit, and 23 a key spec; any other value gets the buffers
     * and cue builder used by d.
     */
    constructor(role: Int) {
        kind = role
        when (role) {
            7 -> {
                primary = ArrayMap<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                tertiary = LongSparseArray<Any?>()
                extra = ArrayMap<Any?, Any?>(0)
            }
            // Selection role: primary caches the draw for each tied group and secondary is the
            // random source. tertiary and extra map excluded keys and excluded priorities to
            // expiry times on the elapsedRealtime clock.
            14 -> {
                val random = Random()
                primary = HashMap<Any?, ng.b_2>()
                secondary = random
                tertiary = HashMap<Any?, Long>()
                extra = HashMap<Any?, Long>()
            }
            // secondary is the node-to-edges map that visit walks; the pool keeps up to 10
            // objects.
            17 -> {
                primary = Pools.SimplePool<Any>(10)
                secondary = SimpleArrayMap<Any?, Any?>(0)
                tertiary = ArrayList<Any?>()
                extra = HashSet<Any?>()
            }
            // Purpose 3 combines encrypt and decrypt. GCM without padding, with randomized
            // encryption not required, lets encrypt pass its own IV. start generates the key from
            // this spec only when the alias is missing.
            23 -> {
                primary = null
                oa.a_2.a("%s : create specs", "KeyGeneratorSpecCreator")
                extra = KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3).setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).build()
            }
            else -> {
                // State for the subtitle decoder d: primary is the input buffer, secondary
                // receives inflated data and tertiary is the cue builder.
                primary = j4.n_2()
                secondary = j4.n_2()
                tertiary = c6.a_2(0)
            }
        }
    }

    /**
     * Sets only kind and leaves all four slots null.
     */
    constructor(role: Int, flag: Boolean) {
        kind = role
    }

    /**
     * Reads emoji metadata. secondary gets two chars per entry, holding that entry's id code
     * point, and every entry is passed to the node in tertiary, which is created with 1024.
     */
    constructor(typeface: Typeface?, metadata: v3.b_2) {
        kind = 2
        extra = typeface
        primary = metadata
        tertiary = androidx.emoji2.text.q_2(1024)
        // Vector lengths are read indirectly. The field offset plus metadata.b gives a slot whose
        // int is a relative offset to the vector start, and the int stored there is the length. A
        // field offset of 0 means there is no vector, so the length is 0.
        val listOffset = metadata.a(6)
        val listLength: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadata.b
            val vectorStart = (metadata.e as ByteBuffer).getInt(vectorPosition) + vectorPosition
            listLength = (metadata.e as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        // Two chars per entry leave room for a code point above U+FFFF, which toChars writes as a
        // surrogate pair. For example, entry 3 writes at indices 6 and 7.
        secondary = CharArray(listLength * 2)
        val countOffset = metadata.a(6)
        val emojiCount: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadata.b
            val vectorStart = (metadata.e as ByteBuffer).getInt(vectorPosition) + vectorPosition
            emojiCount = (metadata.e as ByteBuffer).getInt(vectorStart)
        } else {
            emojiCount = 0
        }
        for (i in 0 until emojiCount) {
            val emoji = androidx.emoji2.text.m_2(this, i)
            val idItem: c3.n0_2 = emoji.b()
            val idOffset = idItem.a(4)
            Character.toChars(
                if (idOffset != 0) (idItem.e as ByteBuffer).getInt(idOffset + idItem.b) else 0,
                secondary as CharArray,
                i * 2
            )
            val lengthItem: c3.n0_2 = emoji.b()
            val lengthOffset = lengthItem.a(16)
            val codepointCount: Int
            if (lengthOffset != 0) {
                val vectorPosition = lengthOffset + lengthItem.b
                val vectorStart = (lengthItem.e as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointCount = (lengthItem.e as ByteBuffer).getInt(vectorStart)
            } else {
                codepointCount = 0
            }
            // Each entry must report a positive code point count; otherwise dg.d_2.n is called
            // with false.
            dg.d_2.n(codepointCount > 0, "invalid metadata codepoint length")
            val rootNode = tertiary as androidx.emoji2.text.q_2
            val endItem: c3.n0_2 = emoji.b()
            val endOffset = endItem.a(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorPosition = endOffset + endItem.b
                val vectorStart = (endItem.e as ByteBuffer).getInt(vectorPosition) + vectorPosition
                endLength = (endItem.e as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // The entry is added through rootNode.a with the range 0 to its length minus one, for
            // example 0 to 1 for an entry of two code points.
            rootNode.a(emoji, 0, endLength - 1)
        }
    }

    /**
     * Keyboard role: extra is an unlimited channel of commands drained by processKeyboardCommands.
     * secondary wraps the InputMethodManager, created lazily from the view's context through
     * b2.b_2, and tertiary lazily builds ag.v_2 for this holder.
     */
    constructor(view: View) {
        kind = 3
        val context = view.context
        val inputMethodManager = b2.c_2()
        val managerFactory = b2.b_2(context, 0)
        inputMethodManager.a = lazy(LazyThreadSafetyMode.NONE, managerFactory)
        primary = view
        secondary = inputMethodManager
        val emptyRange = v1.r_2.b
        val emptyText = v1.b_2("", null, 6)
        b2.f_2(emptyText, emptyRange)
        val connectionFactory = ag.v_2(this, 8)
        tertiary = lazy(LazyThreadSafetyMode.NONE, connectionFactory)
        extra = Channel<Any?>(Integer.MAX_VALUE)
    }

    /**
     * Adapts a platform ActionMode.Callback. tertiary caches mode wrappers and extra maps each
     * menu to its wrapping Menu; e, o, m and q all reuse these caches.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        kind = 13
        secondary = context
        primary = callback
        tertiary = ArrayList<Any?>()
        extra = SimpleArrayMap<Any?, Any?>(0)
    }

    /**
     * Connects callbacks to a suspended caller. extra is not set here, so onSuccess and p pass
     * null as the first argument of their mapping functions.
     */
    constructor(continuation: CancellableContinuation<*>?, onResult: Function2<*, *, *>?, onFailure: Function2<*, *, *>?) {
        kind = 12
        primary = continuation
        secondary = onResult
        tertiary = onFailure
    }

    /**
     * Both dispatchers start for window 0 with no period, and prepareDispatchers replaces them
     * once events arrive. primary is the child id that every mapping call passes to source.
     */
    constructor(source: w4.j, childId: Any?) {
        kind = 26
        extra = source
        val mediaDispatcher = source.c
        secondary = s4.e_2(mediaDispatcher.c, 0, null)
        val drmDispatcher = source.d
        tertiary = s4.e_2(drmDispatcher.c, 0, null)
        primary = childId
    }

    /**
     * A null item list becomes an empty ImmutableList; otherwise the items go through copyOf.
     */
    constructor(items: ImmutableList<*>?, first: gg.j?, second: gg.j?, third: gg.j?) {
        kind = 10
        primary = if (items != null) ImmutableList.copyOf(items as Collection<Any>) else ImmutableList.of<Any>()
        secondary = first
        tertiary = second
        extra = third
    }

    /**
     * State for initializeOnce: primary serializes initialization, secondary completes once it has
     * run, tertiary is a copy of migrations taken now, and extra is the store.
     */
    constructor(store: o3.c0_2?, migrations: List<*>) {
        kind = 15
        extra = store
        primary = Mutex()
        secondary = CompletableDeferred<Any?>()
        tertiary = (migrations as Iterable<*>).toList()
    }

    /**
     * extra uses neverEqualPolicy, so every write, even of the same Unit, counts as a change for
     * anything reading it.
     */
    constructor(source: g0.j?, offset: Long) {
        kind = 8
        primary = source
        secondary = g0.e_2.k
        a1.c_2.e
        b1.q_2.j
        extra = mutableStateOf(Unit, neverEqualPolicy())
    }

    /**
     * Holds the per-index animations that f, g, i and j look up by vector index.
     */
    constructor(animations: y.n_2?) {
        kind = 28
        primary = animations
    }

    /**
     * Wraps a single spec in y0_2, so that one object serves every index for f, g, i and j.
     */
    constructor(spec: y.u_2?) {
        kind = 28
        val wrapped = y0_2(spec)
        primary = wrapped
    }

    /**
     * tertiary and extra start as all-false arrays sized to groups.a; selected is stored as given
     * and may be null.
     */
    constructor(groups: w4.a1_2, selected: BooleanArray?) {
        kind = 27
        primary = groups
        secondary = selected
        val count = groups.a
        tertiary = BooleanArray(count)
        extra = BooleanArray(count)
    }

    /**
     * Same layout as the w4.a1_2 constructor, sized from l1_2's a.
     */
    constructor(groups: l1_2, selected: BooleanArray?) {
        kind = 25
        primary = groups
        secondary = selected
        val count = groups.a
        tertiary = BooleanArray(count)
        extra = BooleanArray(count)
    }

    /**
     * The insert runs in one transaction. endTransaction in finally commits only if
     * setTransactionSuccessful was reached, so an insert that throws is rolled back.
     */
    fun insertSystemIdInfo(info: b8.g_2?) {
        val database: androidx.room.RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as b8.c_2).insert(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Forwards a load event through the current dispatcher after mapping window, period and times
     * to this source, and drops the event when the period cannot be mapped. F, G, n and t follow
     * the same pattern and differ only in the dispatcher method they call.
     */
    override fun B(windowIndex: Int, mediaPeriodId: w4.z_2?, loadEventInfo: w4.q_2?, mediaLoadData: w4.v_2) {
        if (prepareDispatchers(windowIndex, mediaPeriodId)) {
            (secondary as s4.e_2).e(loadEventInfo, adjustLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    /** Maps the child's window and period onto this source and refreshes both dispatchers if they changed. */
    fun prepareDispatchers(windowIndex: Int, mediaPeriodId: w4.z_2?): Boolean {
        val childId = primary
        val source = extra as w4.j
        val mappedPeriodId: w4.z_2?
        if (mediaPeriodId != null) {
            mappedPeriodId = source.o(childId, mediaPeriodId)
            // A child period with no mapping makes every forwarding method drop its event.
            if (mappedPeriodId == null) {
                return false
            }
        } else {
            mappedPeriodId = null
        }
        // A new dispatcher is built only when the mapped window or period differs from the current
        // one, compared through j4.u_2.a, so repeated events for the same period reuse the
        // existing dispatchers.
        val mappedWindowIndex = source.q(childId, windowIndex)
        val mediaDispatcher = secondary as s4.e_2
        if (mediaDispatcher.a != mappedWindowIndex || !j4.u_2.a(mediaDispatcher.b, mappedPeriodId)) {
            val sourceDispatcher = source.c
            secondary = s4.e_2(sourceDispatcher.c, mappedWindowIndex, mappedPeriodId)
        }
        val drmDispatcher = tertiary as s4.e_2
        if (drmDispatcher.a != mappedWindowIndex || !j4.u_2.a(drmDispatcher.b, mappedPeriodId)) {
            val sourceDrmDispatcher = source.d
            tertiary = s4.e_2(sourceDrmDispatcher.c, mappedWindowIndex, mappedPeriodId)
        }
        return true
    }

    /**
     * Maps both time bounds through source.p with the child id. If neither changes, the same
     * object is returned without allocating; otherwise a copy keeps fields b and e and takes the
     * new times.
     */
    fun adjustLoadData(mediaLoadData: w4.v_2, mediaPeriodId: w4.z_2?): w4.v_2 {
        val source = extra as w4.j
        val childId = primary
        val startTime = mediaLoadData.c
        val adjustedStart = source.p(childId, startTime)
        val endTime = mediaLoadData.d
        val adjustedEnd = source.p(childId, endTime)
        if (adjustedStart == startTime && adjustedEnd == endTime) {
            return mediaLoadData
        }
        return w4.v_2(mediaLoadData.b, mediaLoadData.e as androidx.media3.common.b_2?, adjustedStart, adjustedEnd)
    }

    override fun F(windowIndex: Int, mediaPeriodId: w4.z_2?, loadEventInfo: w4.q_2?, mediaLoadData: w4.v_2) {
        if (prepareDispatchers(windowIndex, mediaPeriodId)) {
            (secondary as s4.e_2).b(loadEventInfo, adjustLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    /**
     * Works like the other forwarding methods but also passes error and wasCanceled on unchanged.
     */
    override fun G(
        windowIndex: Int,
        mediaPeriodId: w4.z_2?,
        loadEventInfo: w4.q_2?,
        mediaLoadData: w4.v_2,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        if (prepareDispatchers(windowIndex, mediaPeriodId)) {
            (secondary as s4.e_2).d(loadEventInfo, adjustLoadData(mediaLoadData, mediaPeriodId), error, wasCanceled)
        }
    }

    /** Runs the initialization once under the mutex and completes the deferred afterwards. */
    suspend fun initializeOnce() {
        // The first check skips the lock once initialization is done. The second check, under the
        // lock, stops a caller that waited while another finished it. If runInitialization throws,
        // the deferred stays incomplete and finally releases the lock, so a later call tries
        // again.
        if ((secondary as CompletableDeferred<*>).isCompleted) {
            return
        }
        val mutex = primary as Mutex
        mutex.lock()
        try {
            if ((secondary as CompletableDeferred<*>).isCompleted) {
                return
            }
            runInitialization()
            (secondary as CompletableDeferred<Any?>).complete(Unit)
        } finally {
            mutex.unlock(null)
        }
    }

    /** Picks an entry of the best priority, weighted by its weight, and remembers the choice per group. */
    fun selectEntry(entries: List<*>): ng.b_2? {
        val selections = primary as HashMap<Any?, ng.b_2>
        val candidates = filterExcluded(entries)
        // With zero or one eligible entry no draw is needed: the first entry, or null, is returned
        // and nothing is cached.
        if (candidates.size < 2) {
            return Iterables.getFirst(candidates, null)
        }
        // After sorting with a6.d_2(21), the entries at the front that share candidates[0].c form
        // the tied group, and the key records each one's b and d.
        Collections.sort(candidates, a6.d_2(21))
        val groupKey = ArrayList<Any?>()
        var index = 0
        val topPriority = candidates[0].c
        var i = 0
        while (i < candidates.size) {
            val candidate = candidates[i]
            if (topPriority == candidate.c) {
                groupKey.add(Pair(candidate.b, Integer.valueOf(candidate.d)))
                i++
                continue
            }
            // A different c right after a single leading entry means there is no tie, so that
            // entry is returned without caching.
            if (groupKey.size == 1) {
                return candidates[0]
            }
            break
        }
        // The key compares by content. The same tied set of b and d pairs therefore gets its first
        // draw back for as long as this holder lives.
        val cached = selections[groupKey]
        if (cached == null) {
            val group = candidates.subList(0, groupKey.size)
            var totalWeight = 0
            for (k in group.indices) {
                totalWeight += group[k].d
            }
            // Weighted draw. With weights 1 and 3 the total is 4: a target of 0 picks the first
            // entry and 1 to 3 the second. A total of 0 or less makes nextInt throw
            // IllegalArgumentException.
            val target = (secondary as Random).nextInt(totalWeight)
            var cumulativeWeight = 0
            var chosen: ng.b_2
            while (true) {
                // If the cumulative weight never passes the target, the last entry of the group is
                // chosen.
                if (index >= group.size) {
                    chosen = Iterables.getLast(group)
                    break
                }
                chosen = group[index]
                cumulativeWeight += chosen.d
                if (target < cumulativeWeight) {
                    break
                }
                index++
            }
            selections[groupKey] = chosen
            return chosen
        }
        return cached
    }

    /** Applies queued keyboard commands to the view while it is focused, otherwise drops them. */
    suspend fun processKeyboardCommands() {
        // The channel iterator suspends until a command arrives, so this loop lasts as long as the
        // calling coroutine. The view and manager are read again for every command.
        val commands = (extra as Channel<*>).iterator()
        while (commands.hasNext()) {
            var command = commands.next() as b2.h_2?
            val view: View = primary as View
            val inputMethodManager = secondary as b2.c_2
            val channel = extra as Channel<*>
            // While the view is focused, the received command and every command already queued are
            // folded into at most one restart and one show or hide decision.
            if (view.isFocused) {
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                while (command != null) {
                    // Ordinal 0 asks for a restart before showing, and 1 asks for hiding before a
                    // restart. Ordinals 2 and 3 set show or hide only when 1 has not been seen,
                    // and the last one wins. For example, 1 followed by ShowKeyboard gives a hide
                    // and then a restart.
                    when (command.ordinal) {
                        0 -> {
                            restartInput = true
                            showKeyboard = restartInput
                        }
                        1 -> {
                            restartInput = false
                            showKeyboard = restartInput
                        }
                        2, 3 -> if (restartInput != false) {
                            showKeyboard = command == b2.h_2.ShowKeyboard
                        }
                    }
                    command = channel.tryReceive().getOrNull() as b2.h_2?
                }
                // A true restart runs before show or hide and a false one after, so the order
                // depends on whether ordinal 0 or 1 came last.
                if (restartInput == true) {
                    ((inputMethodManager.a as Lazy<*>).value as InputMethodManager).restartInput(view)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputMethodManager.a as Lazy<*>).value as InputMethodManager).showSoftInput(view, 0)
                    } else {
                        val windowToken: IBinder? = view.windowToken
                        ((inputMethodManager.a as Lazy<*>).value as InputMethodManager)
                            .hideSoftInputFromWindow(windowToken, 0)
                    }
                }
                if (restartInput == false) {
                    ((inputMethodManager.a as Lazy<*>).value as InputMethodManager).restartInput(view)
                }
            } else {
                // While unfocused, queued commands are consumed until the channel has none, so they
                // are not replayed on focus.
                while (!channel.tryReceive().isFailure) {
                }
            }
        }
    }

    /**
     * Builds a fresh event from the values copied out of the source's a.b. It sets key 3 to null
     * and keys 36 to 38 to the three stored strings, then passes the event to tracker while
     * holding tracker.e.
     */
    fun reportEvent(tracker: qo.b_2) {
        val base = (primary as so.c_2).a
        val event = ni.v_2()
        val values = HashMap<Any?, Any?>(14)
        event.b = values
        values.putAll(base.b as HashMap<Any?, Any?>)
        event.L(3, null)
        event.L(36, secondary as String?)
        event.L(37, tertiary as String?)
        event.L(38, extra as String?)
        synchronized(tracker.e) {
            // tracker.c gets the event at most once per tracker.k milliseconds, counted from
            // tracker.l, which is updated when it fires. For example, with k at 1000, an event 500
            // ms later skips c but still reaches b.
            if (System.currentTimeMillis() - tracker.l > tracker.k) {
                tracker.l = System.currentTimeMillis()
                tracker.c(event)
            }
            tracker.b(event)
            val listeners = tracker.o.iterator()
            if (listeners.hasNext()) {
                if (listeners.next() == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            // tracker.j keeps the latest event, and tracker.f.b receives it only while tracker.m
            // is false.
            tracker.j = event
            if (!tracker.m) {
                tracker.f.b(event)
                yo.a_2.a(qo.b_2.q)
                y0_2.c()
            } else {
                yo.a_2.a(qo.b_2.q)
                y0_2.c()
            }
        }
    }

    /** Encrypts [plainText] with AES-GCM and returns the Base64 IV and the Base64 cipher text. */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns null until start has set the marker in secondary. Each call draws a fresh 12-byte IV
     * and uses a 128-bit tag, so the IV string returned first in the pair must be stored with the
     * cipher text. Closing the cipher stream finishes the cipher and appends the tag, which is why
     * the output is read only after close. Base64.DEFAULT output contains line breaks.
     */
    fun encrypt(plainText: String): Pair<String, String>? {
        if ((secondary as ok.a_2?) != null) {
            val key = primary as SecretKey?
            val iv = SecureRandom().generateSeed(12)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            val output = ByteArrayOutputStream()
            val cipherOutput = CipherOutputStream(output, cipher)
            cipherOutput.write(plainText.toByteArray(Charsets.UTF_8))
            cipherOutput.close()
            val encrypted = output.toByteArray()
            output.close()
            val encoded = Base64.encodeToString(encrypted, Base64.DEFAULT)
            return Pair(Base64.encodeToString(iv, Base64.DEFAULT), encoded)
        }
        return null
    }

    /**
     * Decodes one sample of bitmap subtitles into cues. The bytes are read from primary's buffer,
     * inflated first if needed, and then section by section into the cue builder; an end section
     * turns the collected palette, size, position and bitmap into a cue. All cues of the call go
     * out together through output.accept.
     */
    override fun d(data: ByteArray, offset: Int, length: Int, outputOptions: z5.h_2?, output: j4.e_2) {
        val cueBuilder = tertiary as c6.a_2
        val buffer = primary as j4.n_2
        buffer.D(data, offset + length)
        buffer.F(offset)
        val inflatedBuffer = secondary as j4.n_2
        // Zlib-compressed input is inflated first.
        if (buffer.a() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120) {
            // The Inflater is created on first use and kept in extra. When j4.u_2.A succeeds, the
            // buffer switches to the inflated bytes; otherwise the input is parsed as it is.
            if ((extra as Inflater?) == null) {
                extra = Inflater()
            }
            if (j4.u_2.A(buffer, inflatedBuffer, extra as Inflater)) {
                buffer.D(inflatedBuffer.a, inflatedBuffer.c)
            }
        }
        // Builder state is reset on every call, so a cue needs its palette, bitmap and composition
        // sections within the same call.
        cueBuilder.c = 0
        val palette = cueBuilder.a
        val bitmapData = cueBuilder.i as j4.n_2
        cueBuilder.d = 0
        cueBuilder.e = 0
        cueBuilder.f = 0
        cueBuilder.g = 0
        cueBuilder.h = 0
        bitmapData.C(0)
        cueBuilder.b = false
        val cues = ArrayList<i4.b_2>()
        // A section needs at least three bytes for its header. A section whose length runs past
        // the limit ends parsing by moving the position to the limit.
        while (buffer.a() >= 3) {
            val limit = buffer.c
            val sectionType = buffer.t()
            val sectionLength = buffer.z()
            val nextSectionPosition = buffer.b + sectionLength
            val cue: i4.b_2?
            if (nextSectionPosition > limit) {
                buffer.F(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    run section@{
                        when (sectionType) {
                            20 -> {
                                // A palette section is 2 header bytes plus 5 bytes per entry:
                                // length 12 gives 2 entries, while 11 is skipped. The old palette
                                // is cleared first, so indices not listed become 0.
                                if (sectionLength % 5 != 2) {
                                    return@section
                                }
                                buffer.G(2)
                                Arrays.fill(palette, 0)
                                val entryCount = sectionLength / 5
                                // Each palette entry: index, Y, Cr, Cb, alpha.
                                for (k in 0 until entryCount) {
                                    val entryIndex = buffer.t()
                                    val luma = buffer.t()
                                    val chromaRed = buffer.t()
                                    val chromaBlue = buffer.t()
                                    val alpha = buffer.t()
                                    // Example: Y at 128 with Cr and Cb both at 128 gives zero
                                    // differences and 128 in every colour channel. Each channel
                                    // passes through j4.u_2.h with bounds 0 and 255 before being
                                    // packed with alpha at the top.
                                    val lumaValue = luma.toDouble()
                                    val redDiff = (chromaRed - 128).toDouble()
                                    val blueDiff = (chromaBlue - 128).toDouble()
                                    palette[entryIndex] =
                                        (j4.u_2.h((1.402 * redDiff + lumaValue).toInt(), 0, 255) shl 16) or (alpha shl 24) or
                                            (j4.u_2.h((lumaValue - 0.34414 * blueDiff - redDiff * 0.71414).toInt(), 0, 255) shl 8) or
                                            j4.u_2.h((blueDiff * 1.772 + lumaValue).toInt(), 0, 255)
                                }
                                cueBuilder.b = true
                            }
                            21 -> {
                                if (sectionLength < 4) {
                                    return@section
                                }
                                buffer.G(3)
                                // Bit 0x80 of this byte marks the first fragment, which carries
                                // the total length, the width g and the height h. Later fragments
                                // only append, and bytes beyond bitmapData's remaining space are
                                // not copied.
                                val isFirstFragment = (0x80 and buffer.t()) != 0
                                var remaining = sectionLength - 4
                                if (isFirstFragment) {
                                    if (remaining < 7) {
                                        return@section
                                    }
                                    var totalLength = buffer.w()
                                    if (totalLength < 4) {
                                        return@section
                                    }
                                    cueBuilder.g = buffer.z()
                                    cueBuilder.h = buffer.z()
                                    totalLength -= 4
                                    // bitmapData is sized to the total length minus 4, and a cue
                                    // is built only once it has been filled exactly to that size.
                                    bitmapData.C(totalLength)
                                    remaining = sectionLength - 11
                                }
                                val position = bitmapData.b
                                val dataLimit = bitmapData.c
                                if (position < dataLimit && remaining > 0) {
                                    val bytesToRead = Math.min(remaining, dataLimit - position)
                                    buffer.e(bitmapData.a, position, bytesToRead)
                                    bitmapData.F(position + bytesToRead)
                                }
                            }
                            22 -> {
                                if (sectionLength < 19) {
                                    return@section
                                }
                                // Composition section: c and d become the plane width and height
                                // that divide the cue position and size. 11 bytes are skipped,
                                // then e and f give the bitmap's x and y.
                                cueBuilder.c = buffer.z()
                                cueBuilder.d = buffer.z()
                                buffer.G(11)
                                cueBuilder.e = buffer.z()
                                cueBuilder.f = buffer.z()
                            }
                            else -> {
                            }
                        }
                    }
                    cue = null
                } else {
                    // A cue is built only when plane size, bitmap size and a palette are all known
                    // and bitmapData is exactly full; otherwise the end section yields nothing. In
                    // both cases every builder field is reset afterwards.
                    if (cueBuilder.c != 0 && cueBuilder.d != 0 && cueBuilder.g != 0 && cueBuilder.h != 0 &&
                        bitmapData.c != 0 && bitmapData.b == bitmapData.c && cueBuilder.b
                    ) {
                        bitmapData.F(0)
                        val pixelCount = cueBuilder.g * cueBuilder.h
                        val argb = IntArray(pixelCount)
                        var pixel = 0
                        // Run-length decoding of palette indices.
                        while (pixel < pixelCount) {
                            val colorIndex = bitmapData.t()
                            val nextPixel: Int
                            // A nonzero byte is one pixel of that palette index. A zero starts a
                            // run: a following 0 adds nothing, bit 0x40 adds a second length byte,
                            // and bit 0x80 adds an explicit colour byte instead of palette[0]. For
                            // example, 0 then 0x05 writes five pixels of palette[0].
                            if (colorIndex != 0) {
                                nextPixel = pixel + 1
                                argb[pixel] = palette[colorIndex]
                            } else {
                                val switchBits = bitmapData.t()
                                if (switchBits == 0) {
                                    continue
                                }
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.t()
                                }
                                val color = if ((switchBits and 0x80) == 0) palette[0] else palette[bitmapData.t()]
                                nextPixel = runLength + pixel
                                Arrays.fill(argb, pixel, nextPixel, color)
                            }
                            pixel = nextPixel
                        }
                        val bitmap = Bitmap.createBitmap(argb, cueBuilder.g, cueBuilder.h, Bitmap.Config.ARGB_8888)
                        val horizontalPosition = cueBuilder.e.toFloat()
                        val planeWidth = cueBuilder.c.toFloat()
                        val verticalPosition = cueBuilder.f.toFloat()
                        val planeHeight = cueBuilder.d.toFloat()
                        // Example: a plane of 1920 by 1080 with a 960-wide bitmap at x 480 gives a
                        // horizontal position of 0.25 and a width fraction of 0.5.
                        val widthFraction = cueBuilder.g / planeWidth
                        val heightFraction = cueBuilder.h / planeHeight
                        cue = i4.b_2(
                            null, null, null, bitmap, verticalPosition / planeHeight, 0, 0,
                            horizontalPosition / planeWidth, 0, Int.MIN_VALUE, -3.4028235E38f, widthFraction,
                            heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f
                        )
                    } else {
                        cue = null
                    }
                    cueBuilder.c = 0
                    cueBuilder.d = 0
                    cueBuilder.e = 0
                    cueBuilder.f = 0
                    cueBuilder.g = 0
                    cueBuilder.h = 0
                    bitmapData.C(0)
                    cueBuilder.b = false
                }
                buffer.F(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // All cues of this call are emitted as one result, even when the list is empty.
        output.accept(z5.a_2(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * The menu wrapper cached in extra is created on first use, so create and prepare calls for
     * the same menu pass the same wrapped Menu.
     */
    override fun e(mode: m.b_2?, menu: Menu): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = wrapperFor(mode)
        val menus = extra as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = n.b0_2(secondary as Context?, menu as n.l_2)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Fills one entry per index from that index's animation. The result vector is created once
     * from initialVelocity.c() and then reused, so the returned object is overwritten by the next
     * call.
     */
    override fun f(initialValue: y.m_2, targetValue: y.m_2, initialVelocity: y.m_2): y.m_2 {
        if ((extra as y.m_2?) == null) {
            extra = initialVelocity.c()
        }
        val endVelocityVector = extra as y.m_2
        val size = endVelocityVector.b()
        var index = 0
        while (index < size) {
            (extra as y.m_2).e(
                (primary as y.n_2).get(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
            index++
        }
        return extra as y.m_2
    }

    /**
     * Same scheme as f with the extra playTime argument, writing into the vector kept in tertiary,
     * which the next call overwrites.
     */
    override fun g(playTime: Long, initialValue: y.m_2, targetValue: y.m_2, initialVelocity: y.m_2): y.m_2 {
        if ((tertiary as y.m_2?) == null) {
            tertiary = initialVelocity.c()
        }
        val velocityVector = tertiary as y.m_2
        val size = velocityVector.b()
        var index = 0
        while (index < size) {
            (tertiary as y.m_2).e(
                (primary as y.n_2).get(index)
                    .c(playTime, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
            index++
        }
        return tertiary as y.m_2
    }

    /**
     * Scans [rect] in [direction] and returns the first line whose pixel color differs from the reference
     * color by more than the configured threshold, or null when none does.
     */
    fun findEdge(direction: pj.b_2, rect: Rect, pixels: IntArray, flag: Boolean, crossRange: IntRange?): Int? {
        val ranges: Pair<*, *>
        // Ordinals 0 and 2 step the outer loop over x, from the left or from the right, and use
        // crossRange for y when it is given. Ordinals 1 and 3 step over y, from the top or from
        // the bottom, across the full width.
        when (direction.ordinal) {
            0 -> {
                val outerRange = rect.left until rect.right
                val innerRange = crossRange ?: (rect.top until rect.bottom)
                ranges = Pair(outerRange, innerRange)
            }
            1 -> {
                val outerRange = rect.top until rect.bottom
                val innerRange = rect.left until rect.right
                ranges = Pair(outerRange, innerRange)
            }
            2 -> {
                val outerRange = IntProgression.fromClosedRange(rect.right - 1, rect.left, -1)
                val innerRange = crossRange ?: (rect.top until rect.bottom)
                ranges = Pair(outerRange, innerRange)
            }
            3 -> {
                val outerRange = IntProgression.fromClosedRange(rect.bottom - 1, rect.top, -1)
                val innerRange = rect.left until rect.right
                ranges = Pair(outerRange, innerRange)
            }
            else -> {
                i6.z_2.b()
                return null
            }
        }
        val outer = ranges.first as IntProgression
        val inner = ranges.second as IntProgression
        val width = rect.width()
        var outerValue = outer.first
        val outerLast = outer.last
        val outerStep = outer.step
        // An empty range, such as a rect of zero width, returns null without reading any pixels.
        if (outerStep > 0 && outerValue <= outerLast || outerStep < 0 && outerLast <= outerValue) {
            while (true) {
                var innerValue = inner.first
                val innerLast = inner.last
                val innerStep = inner.step
                if (innerStep > 0 && innerValue <= innerLast || innerStep < 0 && innerLast <= innerValue) {
                    while (true) {
                        // When direction.b is 1 the outer value is the column; otherwise outer and
                        // inner swap roles.
                        val point: Pair<*, *> = if (direction.b == 1) {
                            Pair(outerValue, innerValue)
                        } else {
                            Pair(innerValue, outerValue)
                        }
                        val column = (point.first as Number).toInt()
                        val row = (point.second as Number).toInt()
                        val colorConfig = secondary as ni.v_2
                        // pixels is row-major with a stride of rect.width() and is indexed from
                        // the rect's top-left corner. For example, a rect at left 10 and top 5
                        // with width 100 maps (12, 7) to index 202.
                        val rowOffset = (row - rect.top) * width
                        val pixel = pixels[column - rect.left + rowOffset]
                        val threshold = colorConfig.b as pj.f_2
                        val reference = threshold.a
                        val firstDiff = hk.q_2.Q(pixel) - hk.q_2.Q(reference)
                        val secondDiff = hk.q_2.z(pixel) - hk.q_2.z(reference)
                        val thirdDiff = hk.q_2.g(pixel) - hk.q_2.g(reference)
                        // The distance is Euclidean over the three components extracted by hk.q_2.
                        // For example, differences of 3, 4 and 0 give 5, which returns the line
                        // when threshold.c is below 5.
                        val distance = Math.sqrt(
                            (thirdDiff * thirdDiff + (secondDiff * secondDiff + firstDiff * firstDiff)).toDouble()
                        ).toFloat()
                        if (distance > threshold.c) {
                            // The result is the outer coordinate of the first differing pixel, not
                            // its position along the inner range.
                            return outerValue
                        }
                        if (innerValue == innerLast) {
                            break
                        }
                        innerValue += innerStep
                    }
                }
                if (outerValue == outerLast) {
                    return null
                }
                outerValue += outerStep
            }
        }
        return null
    }

    /**
     * Same scheme as f with playTime, using the h value of each animation and writing into the
     * vector kept in secondary, which starts as a copy of initialValue.
     */
    override fun i(playTime: Long, initialValue: y.m_2, targetValue: y.m_2, initialVelocity: y.m_2): y.m_2 {
        if ((secondary as y.m_2?) == null) {
            secondary = initialValue.c()
        }
        val valueVector = secondary as y.m_2
        val size = valueVector.b()
        var index = 0
        while (index < size) {
            (secondary as y.m_2).e(
                (primary as y.n_2).get(index)
                    .h(playTime, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
            index++
        }
        return secondary as y.m_2
    }

    /**
     * The overall duration is the longest duration of any index; a vector of size zero gives 0.
     */
    override fun j(initialValue: y.m_2, targetValue: y.m_2, initialVelocity: y.m_2): Long {
        val iterator = (0 until initialValue.b()).iterator()
        var duration = 0L
        while (iterator.hasNext()) {
            val index = iterator.nextInt()
            duration = Math.max(
                duration,
                (primary as y.n_2).get(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return duration
    }

    /** Decrypts the Base64 [cipherText] with AES-GCM using [iv]. */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns null until start has set the marker in tertiary. iv must be the raw IV bytes, not
     * the Base64 text that encrypt returns. The plain text is read one byte at a time and then
     * decoded as UTF-8.
     */
    fun decrypt(cipherText: String?, iv: ByteArray?): String? {
        if ((tertiary as ok.a_2?) != null) {
            val key = primary as SecretKey?
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
            var index = 0
            val encrypted = Base64.decode(cipherText, Base64.DEFAULT)
            val input = ByteArrayInputStream(encrypted)
            val cipherInput = CipherInputStream(input, cipher)
            val bytes = ArrayList<Byte>()
            while (true) {
                val read = cipherInput.read()
                if (read == -1) {
                    break
                }
                bytes.add(read.toByte())
            }
            val result = ByteArray(bytes.size)
            while (index < bytes.size) {
                result[index] = bytes[index]
                index++
            }
            return String(result, Charsets.UTF_8)
        }
        return null
    }

    /**
     * Ends the wrapped callback with the cached wrapper for mode; the wrapper and menu caches are
     * not cleared here.
     */
    override fun m(mode: m.b_2?) {
        (primary as ActionMode.Callback).onDestroyActionMode(wrapperFor(mode))
    }

    override fun n(windowIndex: Int, mediaPeriodId: w4.z_2?, loadEventInfo: w4.q_2?, mediaLoadData: w4.v_2) {
        if (prepareDispatchers(windowIndex, mediaPeriodId)) {
            (secondary as s4.e_2).c(loadEventInfo, adjustLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    override fun o(mode: m.b_2?, menu: Menu): Boolean {
        val callback = primary as ActionMode.Callback
        val wrapper = wrapperFor(mode)
        val menus = extra as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = n.b0_2(secondary as Context?, menu as n.l_2)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * Does nothing once the continuation is no longer active, so a result that arrives after
     * cancellation is ignored. Otherwise the value from secondary's function resumes it.
     */
    override fun onSuccess(result: Any?) {
        val continuation = primary as CancellableContinuation<Any?>
        if (!continuation.isActive) {
            return
        }
        continuation.resume((secondary as Function2<Any?, Any?, Any?>).invoke(extra as ok.g_2?, result))
    }

    /**
     * Failure path of onSuccess, using tertiary as the mapping function.
     */
    override fun p(failure: ok.b_2?) {
        val continuation = primary as CancellableContinuation<Any?>
        if (!continuation.isActive) {
            return
        }
        continuation.resume((tertiary as Function2<Any?, Any?, Any?>).invoke(extra as ok.g_2?, failure))
    }

    /**
     * The clicked item is wrapped anew in n.s_2 on every call rather than cached.
     */
    override fun q(mode: m.b_2?, item: n.n_2?): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(wrapperFor(mode), n.s_2(secondary as Context?, item))
    }

    /** Starts the property watcher or prepares the encryption key, depending on [kind]. */
    fun start() {
        // Kind 9 registers a broadcast receiver; every other kind prepares the keystore key that
        // encrypt and decrypt need.
        when (kind) {
            9 -> {
                oa.a_2.a("%s : start", "OneDTPropertyWatchdog")
                val context = secondary as Context?
                if (context != null) {
                    val receiver = primary as qa.a_2?
                    if (receiver != null && !receiver.b) {
                        // receiver.b records the registration, so repeated starts register the
                        // receiver only once. On API 33+ registration goes through fd.l0_2.u
                        // instead of registerReceiver.
                        val filter = IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED")
                        if (Build.VERSION.SDK_INT >= 33) {
                            fd.l0_2.u(context, receiver, filter)
                        } else {
                            context.registerReceiver(receiver, filter)
                        }
                        (primary as qa.a_2).b = true
                    }
                }
            }
            else -> {
                oa.a_2.a("%s : init", "EncryptionManager")
                // The key is generated from the spec in extra only when the alias is missing, so
                // later starts reuse the stored key.
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
                    val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    generator.init(extra as KeyGenParameterSpec?)
                    generator.generateKey()
                }
                val key = keyStore.getKey("dtx_ignite_service_storage", null)
                // Only a SecretKey result enables encrypt and decrypt; they check secondary and
                // tertiary for the ok.a_2 markers set here.
                if (key is SecretKey) {
                    primary = key
                    secondary = ok.a_2(24)
                    tertiary = ok.a_2(23)
                }
            }
        }
    }

    /** Returns the entries whose key and priority are not currently excluded. */
    fun filterExcluded(entries: List<*>): ArrayList<ng.b_2> {
        // Expired exclusions are removed on every call. An expiry equal to now already counts as
        // expired, so an entry excluded until T is eligible again at T.
        val now = SystemClock.elapsedRealtime()
        val excludedKeys = tertiary as HashMap<Any?, Long>
        removeExpiredEntries(now, excludedKeys)
        val excludedPriorities = extra as HashMap<Any?, Long>
        removeExpiredEntries(now, excludedPriorities)
        val result = ArrayList<ng.b_2>()
        for (i in entries.indices) {
            val entry = entries[i] as ng.b_2
            if (!excludedKeys.containsKey(entry.b) && !excludedPriorities.containsKey(entry.c)) {
                result.add(entry)
            }
        }
        return result
    }

    /**
     * The callback is stored under id before the job starts, and y_2 receives the delay, this
     * holder and the id.
     */
    override fun startNativeTimer(id: String, delayMs: Long, callback: String) {
        DraraTixLog.d("DraraTixNativeTimer", "startNativeTimer($id, $delayMs)")
        (extra as HashMap<Any?, Any?>).put(id, callback)
        (tertiary as HashMap<Any?, Any?>).put(id, (secondary as CoroutineScope).launch(block = y_2(delayMs, this, id, null)))
    }

    /**
     * Cancels the job but leaves id mapped to null rather than removing it, and keeps the stored
     * callback. An unknown id just gains a null entry.
     */
    override fun stopTimer(id: String) {
        DraraTixLog.d("DraraTixNativeTimer", "stopTimer($id)")
        val timers = tertiary as HashMap<Any?, Any?>
        val job = timers.get(id) as Job?
        if (job != null) {
            job.cancel(null)
        }
        timers.put(id, null)
    }

    override fun t(windowIndex: Int, mediaPeriodId: w4.z_2?, mediaLoadData: w4.v_2) {
        if (prepareDispatchers(windowIndex, mediaPeriodId)) {
            (secondary as s4.e_2).a(adjustLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    /** Depth-first visit that appends [node] after all its dependencies; fails on cycles. */
    fun visit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node already in result is skipped, so shared dependencies appear once. For example,
        // edges A to B and B to C give C, B, A when visiting from A. Meeting a node that is still
        // on the visiting path is a cycle and goes to the cycle report.
        if (result.contains(node)) {
            return
        }
        if (!visiting.contains(node)) {
            visiting.add(node)
            val edges = (secondary as SimpleArrayMap<Any?, Any?>).get(node) as ArrayList<*>?
            if (edges != null) {
                val size = edges.size
                for (i in 0 until size) {
                    visit(edges[i], result, visiting)
                }
            }
            visiting.remove(node)
            result.add(node)
            return
        }
        com.pgl.ssdk.b0_2.n("This graph contains cyclic dependencies")
    }

    /**
     * Cancels any running job for id and launches a new one with the new delay; the callback
     * stored by startNativeTimer stays in extra.
     */
    override fun updateTimer(id: String, delayMs: Long) {
        DraraTixLog.d("DraraTixNativeTimer", "updateTimer($id, $delayMs)")
        val timers = tertiary as HashMap<Any?, Any?>
        val job = timers.get(id) as Job?
        if (job != null) {
            job.cancel(null)
        }
        timers.put(id, (secondary as CoroutineScope).launch(block = y_2(delayMs, this, id, null)))
    }

    /** Reads the initial data, running the migrations first when there are any, and publishes it. */
    suspend fun runInitialization() {
        // Non-empty migrations run inside store.g()'s runner with an o3.m_2 block bound to this
        // holder; otherwise o3.c0_2.f reads with false. Either result is then passed to store.h.Q.
        val store = extra as o3.c0_2
        val migrations = tertiary as List<*>?
        val data: o3.e_2
        if (migrations != null && !migrations.isEmpty()) {
            val runner: o3.n0_2 = store.g()
            val migrationBlock = o3.m_2(store, this, null)
            data = runner.a(migrationBlock) as o3.e_2
        } else {
            data = o3.c0_2.f(store, false) as o3.e_2
        }
        (extra as o3.c0_2).h.Q(data)
    }

    /** Returns the wrapper for [mode], creating and caching one if needed. */
    fun wrapperFor(mode: m.b_2?): m.g_2 {
        // Searches the cache by identity on wrapper.b. New wrappers are appended and never
        // removed, so the list grows with every distinct mode.
        val wrappers = tertiary as ArrayList<Any?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i] as m.g_2?
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = m.g_2(secondary as Context?, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Serializes a request for the event in primary, whose ordinal picks one of 22 event names;
     * any other ordinal calls i6.z_2.b() and returns null. Each ExecutionPlan becomes a task
     * bucket with its mode name, label and state groups, and its second, steps and fallback lists
     * become the before, main and after tasks.
     */
    fun buildPermissionRequest(): ByteArray? {
        val builder = RenderingTaskPermission.Request.newBuilder()
        val event = primary as wj.y_2
        val name: Rendering.Phase.Event.EventName
        when (event.ordinal) {
            0 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_IMPRESSION
            1 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_BILLABLE_IMPRESSION
            2 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK
            3 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK_RESOLVED
            4 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_MUTE
            5 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_UNMUTE
            6 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_PAUSE
            7 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_RESUME
            8 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_SKIP
            9 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLOSE
            10 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_START
            11 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_FIRST_QUARTILE
            12 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_MIDPOINT
            13 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_THIRD_QUARTILE
            14 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_COMPLETE
            15 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_PROGRESS
            16 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_USE_CUSTOM_CLOSE
            17 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_SCHEDULED
            18 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_NAVIGATE
            19 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_EXPAND
            20 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_COLLAPSE
            21 -> name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_LAYOUT_CHANGED
            else -> {
                i6.z_2.b()
                return null
            }
        }
        val withEvent = builder.setEventName(name).setEventSource(secondary as String)
        val buckets = extra as List<*>
        val taskBuckets = ArrayList<Rendering.Phase.Event.TaskBucket>(buckets.size)
        for (item in buckets) {
            val bucket = item as ExecutionPlan
            val taskBucket = Rendering.Phase.Event.TaskBucket.newBuilder().setMode(bucket.mode.name)
                .setAnimationTiming(bucket.label).addAllStateGroups(bucket.first as List<String>)
                .addAllBeforeTasks(BidMachineDecoderUtils.toProtoTasks(bucket.second as List<TaskStep>))
                .addAllTasks(BidMachineDecoderUtils.toProtoTasks(bucket.steps as List<TaskStep>))
                .addAllAfterTasks(BidMachineDecoderUtils.toProtoTasks(bucket.fallback as List<TaskStep>)).build()
            taskBuckets.add(taskBucket)
        }
        val withBuckets = withEvent.addAllTaskBuckets(taskBuckets)
        // The event value is set only when present, because generated protobuf setters reject
        // null.
        val eventValue = tertiary as String?
        if (eventValue != null) {
            withBuckets.setEventValue(eventValue)
        }
        return RenderingTaskPermission.newBuilder().setRequest(withBuckets).build().toByteArray()
    }

    /** Whether any paragraph holds a resolved state whose current value no longer matches the cached one. */
    fun hasStaleResolvedState(): Boolean {
        // Compares by identity, so a new but equal value still counts as stale; empty paragraph or
        // state lists give false.
        val paragraphs = extra as ArrayList<*>
        val size = paragraphs.size
        for (i in 0 until size) {
            val states = (paragraphs[i] as v1.h_2).a.c
            val stateCount = states.size
            for (k in 0 until stateCount) {
                val state = states[k] as d2.e_2
                if (state.a.value !== state.b) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Binds the work spec id and the generation. A null id binds SQL NULL, which no row equals, so
     * the result is null. Only the first row is read, and the cursor and statement are released in
     * finally even when a column lookup throws.
     */
    fun getSystemIdInfo(id: b8.j): b8.g_2? {
        val workSpecId = id.a
        val generation = id.b
        val database: androidx.room.RoomDatabase = primary as WorkDatabase_Impl
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2)
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        statement.bindLong(2, generation.toLong())
        database.assertNotSuspendingTransaction()
        var info: b8.g_2? = null
        val cursor: Cursor = database.query(statement, null)
        try {
            val workSpecIdColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "work_spec_id")
            val generationColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "generation")
            val systemIdColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val storedWorkSpecId = if (!cursor.isNull(workSpecIdColumn)) cursor.getString(workSpecIdColumn) else null
                val storedGeneration = cursor.getInt(generationColumn)
                val systemId = cursor.getInt(systemIdColumn)
                info = b8.g_2(storedWorkSpecId, storedGeneration, systemId)
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return info
    }

    companion object {
        /** Removes every entry whose expiry time is not after [nowMs]. */
        @JvmStatic
        fun removeExpiredEntries(nowMs: Long, map: HashMap<Any?, Long>) {
            // Keys are collected first and removed afterwards, because removing while iterating
            // the entry set would throw ConcurrentModificationException. For example, with now at
            // 1000 and expiries of 999, 1000 and 1001, the first two are removed.
            val expired = ArrayList<Any?>()
            for (entry in map.entries) {
                if (entry.value <= nowMs) {
                    expired.add(entry.key)
                }
            }
            for (i in 0 until expired.size) {
                map.remove(expired[i])
            }
        }

        /**
         * Runs b0_2 over a rect covering the whole bitmap, in the context held in holder.extra, so
         * the holder must come from the kind 19 constructor that puts a CoroutineContext there.
         */
        @JvmStatic
        suspend fun analyzeBitmap(holder: MultiRoleHolder, bitmap: Bitmap): Any? {
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            return withContext(holder.extra as CoroutineContext, b0_2(holder, bitmap, rect, null))
        }
    }
}
