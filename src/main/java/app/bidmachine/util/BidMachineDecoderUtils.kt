package app.bidmachine.util

import app.subtitle.w_2
import ad.process.ExecutionMode
import ad.process.ExecutionPlan
import app.playback.CodecAdapterWrapper
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.a1_2
import compose.layout.o_2
import c8.t_2
import cg.d0_2
import cg.e0_2
import cg.n_2
import com.google.protobuf.ProtocolStringList
import com.google.common.collect.ImmutableList
import com.draratix.android.sdk.utility.DraraTixLog
import diagnostics.EnumMessage
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter
import i6.z_2
import app.mediacache.p_2
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.z1_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import logging.ErrorLogger
import l0.g1_2
import l0.j
import l0.m1_2
import l0.u0_2
import l0.y_2
import app.lists.f_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reporting.AnimationMessage
import reporting.ValueMessage
import util.MathUtils
import workflow.TaskStep
import sg.l_2
import sg.q_2
import sg.u_2
import w0.i_2
import w0.k_2
import ad.process.r0_2
import x.h_2
import y.s0_2
import y.t0_2
import y0.c_2
import yn.l0_2
import yn.m_2
import z0.g_2
import z0.s_2

/**
 * A single instance plays both roles: beginStructure and decodeInline return this same object, so
 * nested structures and inline values are read from whatever position the subclass keeps, with no
 * separate decoder per level.
 */
abstract class BidMachineDecoderUtils : Decoder, CompositeDecoder {
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    /**
     * Closing a structure neither checks nor consumes anything here, so any bookkeeping at the end
     * of a structure has to happen in the subclass.
     */
    override fun endStructure(descriptor: SerialDescriptor) = Unit

    /**
     * Because this is true unless overridden, the nullable reads, including
     * decodeNullableSerializableElement below, treat every value as present and never reach
     * decodeNull on their own.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun decodeNull(): Nothing? = null

    override fun decodeBoolean(): Boolean = decodeValue()

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    override fun decodeFloat(): Float = decodeValue()

    override fun decodeDouble(): Double = decodeValue()

    override fun decodeChar(): Char = decodeValue()

    override fun decodeString(): String = decodeValue()

    /**
     * A subclass that overrides this must return the element index of the constant within
     * descriptor. Without an override the call throws from decodeValue.
     */
    override fun decodeEnum(descriptor: SerialDescriptor): Int = decodeValue()

    /**
     * Returning this means an inline class's underlying value is read with the same primitive
     * methods, with no wrapping or extra state.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * The element reads ignore descriptor and index and delegate to the plain read. Which value
     * comes back therefore depends only on the subclass's current position, so the subclass must
     * deliver values in the order the elements are requested.
     */
    override fun decodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Boolean = decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte =
        decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short =
        decodeShort()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        decodeLong()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        decodeFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        decodeDouble()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char =
        decodeChar()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        decodeString()

    /**
     * Unlike the other element reads, this one resolves the element's own descriptor with
     * getElementDescriptor(index) before delegating, though decodeInline here ignores it and
     * returns this.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    /**
     * previousValue is dropped, so a repeated element replaces the earlier value and is never
     * merged with it.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T = decodeSerializableValue(deserializer)

    /**
     * A nullable deserializer always decodes through itself. For other deserializers
     * decodeNotNullMark decides, and because that mark is true by default, decodeNull is reached
     * only when a subclass overrides the mark.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? = if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
        decodeSerializableValue(deserializer)
    } else {
        decodeNull()
    }

    /**
     * Boolean, Float, Double, Char, String and enum reads end here unless overridden, and throw
     * SerializationException naming the runtime class. Only byte, short, int and long must be implemented.
     */
    open fun decodeValue(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")

    abstract fun processList(list: ArrayList<*>)

    abstract fun transformList(list: MutableList<*>, s: String): MutableList<*>
    companion object {
        // ensureScaleAndRotateReflection fills these three fields together and skips its lookups
        // only when all three are non-null.
        @JvmField
        var scaleAndRotateBuilderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationDegreesMethod: Method? = null

        @JvmField
        var buildMethod: Method? = null

        // Holds the cache for getPreferences. It is null until the first call and afterwards holds
        // the instance from that call.
        @JvmField
        var sharedPreferences: SharedPreferences? = null

        @JvmField
        var firstThreshold: Int = 50

        @JvmField
        var secondThreshold: Int = 10

        @JvmField
        var thirdThreshold: Int = 10

        @JvmField
        var fourthThreshold: Int = 10

        @JvmField
        var sharedInstance: i9.b_2? = null

        @JvmField
        var isFlagged: Boolean = false

        @JvmField
        var multiplier: Int = 1

        @JvmField
        var bufferSize: Int = 8192

        @JvmField
        var isActive: Boolean = false

        @JvmField
        var isEnabled: Boolean = true

        @JvmStatic
        fun thenElement(modifier: k_2, block: Function1<*, *>): k_2 = modifier.t(c_2(block))

        // 2 when an AVC decoder covers the reference performance point, 1 when none does, 0 when unknown.
        @JvmStatic
        fun evaluateAvcPerformance(requiresSecureDecoder: Boolean): Int {
            // A q_2 thrown anywhere in the block ends the method with 0. Any other throwable
            // passes to the caller.
            try {
                // The format is built from an n_2 whose m is set from d0_2.p("video/avc"), and its
                // mime is read back as format.n. When that is null nothing is queried and the
                // result is 0.
                val formatBuilder = n_2()
                formatBuilder.m = d0_2.p("video/avc")
                val format = io.bidmachine.media3.common.b_2(formatBuilder)
                val mimeType = format.n
                if (mimeType != null) {
                    // The list holds the decoders for the main mime type first, then those for
                    // u_2.b(format) when it is non-null. Either list may be empty, and an empty
                    // list simply adds nothing.
                    val decoderInfos: List<l_2> = u_2.e(mimeType, requiresSecureDecoder, false)
                    val alternativeMimeType = u_2.b(format)
                    val alternativeDecoderInfos: List<l_2> = if (alternativeMimeType == null) {
                        ImmutableList.of<l_2>()
                    } else {
                        u_2.e(alternativeMimeType, requiresSecureDecoder, false)
                    }
                    val allDecoderInfos: List<l_2> = ImmutableList.builder<l_2>()
                        .addAll(decoderInfos).addAll(alternativeDecoderInfos).build()
                    // Only the first decoder whose capabilities carry a non-empty
                    // performance-point list is judged. It returns 2 or 1 and ends the loop, so
                    // later decoders are never consulted. Decoders with null capabilities, a null
                    // list or an empty list are passed over, and when none qualify the result is
                    // 0.
                    for (index in 0 until allDecoderInfos.size) {
                        val videoCapabilities = allDecoderInfos[index].d?.videoCapabilities
                        if (videoCapabilities != null) {
                            val supportedPerformancePoints: List<MediaCodecInfo.VideoCapabilities.PerformancePoint>? =
                                videoCapabilities.supportedPerformancePoints
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                pe.a_2.D()
                                // The reference point comes from pe.a_2.h(), read after pe.a_2.D()
                                // has run. Each supported point is tested against it with the
                                // platform's covers check.
                                val point = pe.a_2.h()
                                for (pointIndex in 0 until supportedPerformancePoints.size) {
                                    if (supportedPerformancePoints[pointIndex].covers(point)) {
                                        return 2
                                    }
                                }
                                return 1
                            }
                        }
                    }
                }
            } catch (ignored: q_2) {
            }
            return 0
        }

        @JvmStatic
        fun executeInTransaction(
            database: androidx.room.RoomDatabase,
            callable: Callable<*>,
            continuation: Continuation<Any?>,
        ): Any? {
            // When the database is open and already inside a transaction, the callable runs
            // directly on the caller's thread and its result returns at once, with no dispatch and
            // no suspension.
            if (database.isOpenInternal && database.inTransaction()) {
                return callable.call()
            }
            // When the continuation's context holds an androidx.room.u_2 element, that element's b
            // becomes the dispatcher. Otherwise the database's own transaction dispatcher is used.
            val transactionElement = continuation.context.get(androidx.room.u_2.d) as androidx.room.u_2?
            val dispatcher: CoroutineDispatcher
            if (transactionElement != null) {
                dispatcher = transactionElement.b
            } else {
                // The first call wraps transactionExecutor and stores the result under
                // "TransactionDispatcher" in backingFieldMap. Later calls on the same database
                // reuse that dispatcher instead of wrapping the executor again.
                val backingFieldMap = database.backingFieldMap
                var transactionDispatcher = backingFieldMap["TransactionDispatcher"]
                if (transactionDispatcher == null) {
                    transactionDispatcher = database.transactionExecutor.asCoroutineDispatcher()
                    backingFieldMap["TransactionDispatcher"] = transactionDispatcher
                }
                dispatcher = transactionDispatcher as CoroutineDispatcher
            }
            // startCoroutineUninterceptedOrReturn starts the block on the caller's continuation.
            // It returns the callable's result if the block finishes without suspending. Otherwise
            // it returns COROUTINE_SUSPENDED and the result arrives later through continuation.
            val block: suspend () -> Any? = { withContext(dispatcher) { callable.call() } }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        // A non-null drawable takes precedence and is set at once, so view must then be non-null
        // because it is dereferenced with !!. Otherwise, a uri with a non-empty path and a
        // non-null view start loading on the executor from e8.b_2.a(). Any other input is reported
        // through kf.a_2.d and loads nothing.
        @JvmStatic
        fun loadImage(context: Context, view: ImageView?, uri: Uri?, drawable: Drawable?) {
            if (drawable != null) {
                view!!.setImageDrawable(drawable)
                return
            }
            // The callback is created before the uri checks, but only the t_2 task receives it.
            val callback = ok.a_2(12)
            if (uri != null && !TextUtils.isEmpty(uri.path)) {
                if (view == null) {
                    kf.a_2.d("Target ImageView is null")
                    return
                }
                e8.b_2.a().execute(t_2(context, uri, view, callback))
                return
            }
            kf.a_2.d("ImagePath is invalid")
        }

        // Each candidate is visited once and the best is kept by the rule in the if below.
        // Candidates for which z1_2.M returns false are never measured. The result is null when
        // the list is empty or no candidate passes isCandidate, and any direction other than 3, 4,
        // 5 or 6 is reported and also yields null.
        @JvmStatic
        fun findBestCandidate(candidates: f_2<g_2>, focusedRect: a1.d_2, direction: Int): g_2? {
            // Start just outside the focused rect, on the side opposite to the search direction.
            var bestCandidateRect: a1.d_2
            if (direction == 3) {
                bestCandidateRect = focusedRect.d(focusedRect.c() + 1, 0.0f)
            } else if (direction == 4) {
                bestCandidateRect = focusedRect.d(-(focusedRect.c() + 1), 0.0f)
            } else if (direction == 5) {
                bestCandidateRect = focusedRect.d(0.0f, focusedRect.b() + 1)
            } else {
                if (direction != 6) {
                    kg.e_2.o("This function should only be used for 2-D focus search")
                    return null
                }
                bestCandidateRect = focusedRect.d(0.0f, -(focusedRect.b() + 1))
            }
            val size = candidates.d
            var bestCandidate: g_2? = null
            if (size > 0) {
                val content = candidates.b
                var index = 0
                do {
                    val candidate = content[index] as g_2
                    if (z1_2.M(candidate)) {
                        val candidateRect = z1_2.E(candidate)
                        // Because && binds tighter than ||, a candidate that lies in the search
                        // direction replaces the best when one of three things holds: the best
                        // fails isCandidate, as the starting rect is placed to do; it beats the
                        // best on the beam; or the best does not beat it on the beam and its
                        // weightedDistance is strictly smaller. Ties keep the earlier candidate.
                        if (isCandidate(direction, candidateRect, focusedRect) &&
                            (!isCandidate(direction, bestCandidateRect, focusedRect) ||
                                beamBeats(focusedRect, candidateRect, bestCandidateRect, direction) ||
                                !beamBeats(focusedRect, bestCandidateRect, candidateRect, direction) &&
                                weightedDistance(direction, focusedRect, candidateRect) <
                                weightedDistance(direction, focusedRect, bestCandidateRect))
                        ) {
                            bestCandidate = candidate
                            bestCandidateRect = candidateRect
                        }
                    }
                } while (++index < size)
            }
            return bestCandidate
        }

        // The view itself is never matched. Only each direct child's findViewById is tried, which
        // covers that child and its descendants, and the first hit in child order is returned. A
        // null view or a view that is not a ViewGroup gives null.
        @JvmStatic
        fun findViewInChildren(id: Int, view: View?): View? {
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    val found = view.getChildAt(index).findViewById<View>(id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        // Each axis gets equal min and max, so fixedConstraints(100, 200) packs min and max width
        // 100 and min and max height 200 through createConstraints. A negative argument is
        // reported through kg.e_2.l, and the method then returns 0L.
        @JvmStatic
        fun fixedConstraints(width: Int, height: Int): Long {
            if (width >= 0 && height >= 0) {
                return createConstraints(width, width, height, height)
            }
            kg.e_2.l(k0.e_2.l("width(", width, ") and height(", height, ") must be >= 0"))
            return 0L
        }

        // Returns null, after a kg.e_2 report, when the cipher suite is null or one of the two
        // NULL_WITH_NULL_NULL suites, or when the protocol is null or "NONE". Otherwise the suite
        // and protocol are converted by m_2.b.c and zm.a_2.c and combined with the local and peer
        // certificate lists.
        @JvmStatic
        fun handshakeOf(session: SSLSession): yn.q_2? {
            val emptyList: List<Certificate> = emptyList()
            val cipherSuite: String? = session.cipherSuite
            if (cipherSuite != null) {
                if (cipherSuite != "TLS_NULL_WITH_NULL_NULL" && cipherSuite != "SSL_NULL_WITH_NULL_NULL") {
                    val suite: m_2 = m_2.b.c(cipherSuite)
                    val protocol: String? = session.protocol
                    if (protocol != null) {
                        if ("NONE" != protocol) {
                            val tlsVersion: l0_2 = zm.a_2.c(protocol)
                            // An unverified peer makes peerCertificates throw
                            // SSLPeerUnverifiedException. That case, like a null array, yields an
                            // empty peer list rather than failing the whole call.
                            val peerCertificatesCopy: List<Certificate> = try {
                                val peerCertificates: Array<Certificate>? = session.peerCertificates
                                if (peerCertificates != null) {
                                    zn.b_2.j(*peerCertificates)
                                } else {
                                    emptyList
                                }
                            } catch (e: SSLPeerUnverifiedException) {
                                emptyList
                            }
                            // The local certificates get the same treatment: a null array becomes
                            // the shared empty list.
                            val localCertificates: Array<Certificate>? = session.localCertificates
                            return yn.q_2(
                                tlsVersion, suite,
                                if (localCertificates != null) zn.b_2.j(*localCertificates) else emptyList,
                                p_2(peerCertificatesCopy, 3),
                            )
                        }
                        kg.e_2.q("tlsVersion == NONE")
                    } else {
                        kg.e_2.o("tlsVersion == null")
                    }
                } else {
                    kg.e_2.q("cipherSuite == $cipherSuite")
                }
            } else {
                kg.e_2.o("cipherSuite == null")
            }
            return null
        }

        // Copies LocaleList.getDefault() in its order, wrapping each Locale first in c2.a_2 and
        // then in c2.b_2. requireNonNull throws if the platform returns a null entry, and an empty
        // default list gives a c2.c_2 over an empty list.
        @JvmStatic
        fun currentLocaleList(): c2.c_2 {
            val localeList = LocaleList.getDefault()
            val locales = ArrayList<c2.a_2>()
            val size = localeList.size()
            for (index in 0 until size) {
                locales.add(c2.a_2(Objects.requireNonNull(localeList.get(index))))
            }
            val result = ArrayList<c2.b_2>(locales.size)
            val localesSize = locales.size
            for (index in 0 until localesSize) {
                val locale = locales[index]
                result.add(c2.b_2(locale))
            }
            return c2.c_2(result)
        }

        // EdgeEffect.getDistance exists only from API 31, so earlier releases always get 0.0f.
        @JvmStatic
        fun edgeEffectDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return effect.distance
            }
            return 0.0f
        }

        // Extracts the 5-bit group of hash that starts at bit shift, which gives a value from 0 to
        // 31. For example, hash 928 (0b1110100000) with shift 5 gives 928 shr 5 = 29, and 29 and
        // 31 = 29.
        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

        // Decides whether rect lies at least partly beyond the focused rect in the search
        // direction. For direction 3, source left 100 and right 200 accept a rect with left 50 and
        // right 150 (200 > 150 and 100 > 50), although the two overlap. A rect with left 120
        // fails, since 100 > 120 is false.
        @JvmStatic
        fun isCandidate(direction: Int, rect: a1.d_2, focusedRect: a1.d_2): Boolean {
            val top = rect.b
            val bottom = rect.d
            val left = rect.a
            val right = rect.c
            val sourceTop = focusedRect.b
            val sourceBottom = focusedRect.d
            val sourceLeft = focusedRect.a
            val sourceRight = focusedRect.c
            if (direction == 3) {
                if ((sourceRight > right || sourceLeft >= right) && sourceLeft > left) {
                    return true
                }
            } else if (direction == 4) {
                if ((sourceLeft < left || sourceRight <= left) && sourceRight < right) {
                    return true
                }
            } else if (direction == 5) {
                if ((sourceBottom > bottom || sourceTop >= bottom) && sourceTop > top) {
                    return true
                }
            } else {
                if (direction != 6) {
                    kg.e_2.o("This function should only be used for 2-D focus search")
                    return false
                }
                if ((sourceTop < top || sourceBottom <= top) && sourceBottom < bottom) {
                    return true
                }
            }
            return false
        }

        // Major-axis distance weighted 13 times against the distance between the centers on the minor axis.
        @JvmStatic
        fun weightedDistance(direction: Int, source: a1.d_2, rect: a1.d_2): Long {
            val sourceTop = source.b
            val sourceLeft = source.a
            val top = rect.b
            val left = rect.a
            val majorDistance: Float
            if (direction == 3) {
                majorDistance = sourceLeft - rect.c
            } else if (direction == 4) {
                majorDistance = left - source.c
            } else if (direction == 5) {
                majorDistance = sourceTop - rect.d
            } else {
                if (direction != 6) {
                    kg.e_2.o("This function should only be used for 2-D focus search")
                    return 0L
                }
                majorDistance = top - source.d
            }
            // The major distance is clamped at 0, so an overlapping rect costs only its minor
            // offset, and both distances are truncated to whole Longs before squaring. For
            // direction 3: source left 100 and rect right 60 give major 40. Source top 0 with b()
            // 20 gives a centre of 10, and rect top 30 with b() 20 gives a centre of 40, so minor
            // is 30. The result is 900 + 13·1600 = 21700.
            val major = Math.abs(Math.max(0.0f, majorDistance)).toLong()
            val sourceCenter: Float
            val rectCenter: Float
            if (direction == 3 || direction == 4) {
                val sourceHeight = source.b()
                val two = 2f
                sourceCenter = sourceHeight / two + sourceTop
                rectCenter = rect.b() / two + top
            } else {
                if (direction != 5 && direction != 6) {
                    kg.e_2.o("This function should only be used for 2-D focus search")
                    return 0L
                }
                val sourceWidth = source.c()
                val two = 2f
                sourceCenter = sourceWidth / two + sourceLeft
                rectCenter = rect.c() / two + left
            }
            val minor = Math.abs(sourceCenter - rectCenter).toLong()
            return minor * minor + 13 * major * major
        }

        @JvmStatic
        fun materializerOf(modifier: k_2): s0.g_2 =
            android.support.v4.media.session.b_2.t(-1586257396, e0.f_2(modifier, 4), true)

        @JvmStatic
        fun edgeEffectPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31 the platform returns the distance the effect actually consumed,
                // which can differ from deltaDistance.
                return effect.onPullDistance(deltaDistance, displacement)
            }
            // Below API 31 the pull goes through onPull and deltaDistance is returned unchanged.
            effect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        // The builder class is looked up by name, so it is needed only at run time.
        // ClassNotFoundException or NoSuchMethodException propagates when the class or a method is
        // absent, and fields already assigned stay set. Because the early return needs all three
        // fields, an earlier partial failure leads to a full retry of all three lookups.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun ensureScaleAndRotateReflection() {
            if (scaleAndRotateBuilderConstructor != null && setRotationDegreesMethod != null && buildMethod != null) {
                return
            }
            val builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
            scaleAndRotateBuilderConstructor = builderClass.getConstructor()
            // The lookup asks for a primitive float parameter, so a reflective call must pass a
            // Float that unboxes to float.
            setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
            buildMethod = builderClass.getMethod("build")
        }

        // Builds its own f_2, sized from parent.d.d and filled from parent.d, so the loop's calls
        // act on that list and not on parent.d. Each pass takes the best remaining child relative
        // to focusedItem's rect. When candidate.e.f() is false, onFound's result is returned.
        // Otherwise the search recurses into that candidate and, if that finds nothing, calls
        // children.j(candidate) and tries again. The result is false when children.d reaches 0 or
        // findBestCandidate gives null.
        @JvmStatic
        fun searchChildren(parent: g_2, focusedItem: g_2, direction: Int, onFound: uc.l_2): Boolean {
            val parentChildren = parent.d
            val children = f_2<g_2>()
            children.b = arrayOfNulls<g_2>(parentChildren.d)
            children.d = 0
            children.c(0, parentChildren)
            while (children.d != 0) {
                val candidate = findBestCandidate(children, z1_2.E(focusedItem), direction) ?: return false
                if (!candidate.e.f()) {
                    return onFound.invoke(candidate) as Boolean
                }
                if (searchChildren(candidate, focusedItem, direction, onFound)) {
                    return true
                }
                children.j(candidate)
            }
            return false
        }

        // The delegate's workflow must hold a u.b_2 and its handler a CardView, or the casts throw
        // ClassCastException.
        @JvmStatic
        fun updateCardElevation(cardViewDelegate: CodecAdapterWrapper, elevation: Float) {
            val background = cardViewDelegate.workflow as u.b_2
            val cardView = cardViewDelegate.handler as CardView
            val useCompatPadding = cardView.useCompatPadding
            val preventCornerOverlap = cardView.preventCornerOverlap
            // Only a change in elevation or in either CardView flag stores the three values, calls
            // b(null) and invalidates the drawable, so repeated calls with equal values skip that
            // step.
            if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
                background.e = elevation
                background.f = useCompatPadding
                background.g = preventCornerOverlap
                background.b(null)
                background.invalidateSelf()
            }
            // Padding is recomputed on every call. Without compat padding it is zero on all sides.
            if (!cardView.useCompatPadding) {
                cardViewDelegate.setPaddingInsets(0, 0, 0, 0)
                return
            }
            val currentBackground = cardViewDelegate.workflow as u.b_2
            val maxElevation = currentBackground.e
            val cornerRadius = currentBackground.a
            // With compat padding, both values from u.c_2 are rounded up to whole pixels, so 3.2
            // becomes 4. They are computed from the e and a the background holds after the update
            // above.
            val horizontalPadding = Math.ceil(
                u.c_2.a(maxElevation, cornerRadius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            val verticalPadding = Math.ceil(
                u.c_2.b(maxElevation, cornerRadius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            cardViewDelegate.setPaddingInsets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }

        @JvmStatic
        fun twoDimensionalFocusSearch(focusTarget: g_2, direction: Int, onFound: uc.l_2): Boolean {
            // Branches on the ordinal of focusTarget.e. Ordinals 0 and 2 fall through to the
            // search over focusTarget's own children below, 3 gives false, and 5 hands focusTarget
            // itself to onFound. Ordinals 1 and 4 follow focusTarget.f, which must be non-null.
            when (focusTarget.e.ordinal) {
                0, 2 -> {
                }
                1, 4 -> {
                    val focusedChild = focusTarget.f
                    if (focusedChild == null) {
                        kg.e_2.o("ActiveParent must have a focusedChild")
                        return false
                    }
                    // For a child with ordinal 0 or 2, focusTarget's children are searched
                    // relative to that child. For 1 or 4, the child is searched recursively first,
                    // and only if that finds nothing are focusTarget's children searched relative
                    // to z1_2.C(focusedChild); the result is true if either step succeeds.
                    // Ordinals 3 and 5 are reported and give false.
                    when (focusedChild.e.ordinal) {
                        0, 2 -> return searchChildren(focusTarget, focusedChild, direction, onFound)
                        1, 4 -> {
                            if (!twoDimensionalFocusSearch(focusedChild, direction, onFound)) {
                                val childState = focusedChild.e
                                if (childState != s_2.ActiveParent && childState != s_2.DeactivatedParent) {
                                    kg.e_2.o("Check failed.")
                                    return false
                                }
                                val activeChild = z1_2.C(focusedChild)
                                if (activeChild == null) {
                                    kg.e_2.o("ActiveParent must have a focusedChild")
                                    return false
                                }
                                if (!searchChildren(focusTarget, activeChild, direction, onFound)) {
                                    return false
                                }
                            }
                            return true
                        }
                        3, 5 -> {
                            kg.e_2.o("ActiveParent must have a focusedChild")
                            return false
                        }
                        else -> {
                            z_2.b()
                            return false
                        }
                    }
                }
                3 -> return false
                5 -> return onFound.invoke(focusTarget) as Boolean
                else -> {
                    z_2.b()
                    return false
                }
            }
            // With at most one child, that child, when present, goes straight to onFound with no
            // geometry involved. With more children, the search compares them against a zero-size
            // rect at one corner of focusTarget.
            val children = z1_2.k(focusTarget)
            if (children.d <= 1) {
                val onlyChild = (if (children.i()) null else children.b[0]) as g_2?
                if (onlyChild != null) {
                    return onFound.invoke(onlyChild) as Boolean
                }
            } else {
                val initialRect: a1.d_2
                // Directions 4 and 6 start from the (a, b) corner and 3 and 5 from the (c, d)
                // corner, so every child on the search side of that corner can pass isCandidate.
                // Any other direction is reported and gives false.
                if (direction == 4 || direction == 6) {
                    val rect = z1_2.E(focusTarget)
                    initialRect = a1.d_2(rect.a, rect.b, rect.a, rect.b)
                } else {
                    if (direction != 3 && direction != 5) {
                        kg.e_2.o("This function should only be used for 2-D focus search")
                        return false
                    }
                    val rect = z1_2.E(focusTarget)
                    initialRect = a1.d_2(rect.c, rect.d, rect.c, rect.d)
                }
                val bestCandidate = findBestCandidate(children, initialRect, direction)
                if (bestCandidate != null) {
                    return onFound.invoke(bestCandidate) as Boolean
                }
            }
            return false
        }

        @JvmStatic
        fun crossfade(
            targetState: Any?,
            modifier: k_2?,
            animationSpec: y.t_2?,
            content: s0.g_2,
            composer: j,
            changed: Int,
            defaults: Int,
        ) {
            // changed and defaults carry the caller's flags for each argument. Where changed has
            // none, they are filled in locally before the skip test below.
            val composerImpl = composer as l0.x_2
            composerImpl.R(523603005)
            var dirty: Int
            // For each argument whose bits in changed are zero, composerImpl.e picks the bits: 4
            // or 2 for targetState (mask 0xe), 32 or 16 for modifier (mask 0x70), and 2048 or 1024
            // for content (mask 0x1c00). Bit 0x80 is always set for animationSpec, and a defaulted
            // modifier (bit 2 of defaults) forces 0x30.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.e(targetState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefaulted = defaults and 2
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.e(modifier)) 32 else 16)
            }
            var dirtyFlags = dirty or 0x80
            if ((changed and 0x1c00) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.e(content)) 2048 else 1024)
            }
            // The body is skipped only when the masked flags equal 1170 (0x492), meaning bits 1,
            // 4, 7 and 10 are set and bits 0, 3, 6, 9 and 12 are clear, as the 2, 16, 0x80 and
            // 1024 choices give, and composerImpl.w() is true. In that case the passed modifier
            // and spec are kept as they are.
            val resolvedSpec: y.t_2?
            val resolvedModifier: k_2?
            if ((dirtyFlags and 0x16db) == 1170 && composerImpl.w()) {
                composerImpl.K()
                resolvedSpec = animationSpec
                resolvedModifier = modifier
            } else {
                // Otherwise a defaulted modifier becomes i_2.b, and the transition uses the spec
                // from y.s_2.i(0, null, 7), which is also what the restart lambda receives.
                resolvedModifier = if (modifierDefaulted != 0) i_2.b else modifier
                val tweenSpec: t0_2 = y.s_2.i(0, null, 7)
                // The flags passed on keep the targetState and modifier bits, add 0x200, and shift
                // the content bits up three places from 0x1c00 to 0xe000, where
                // crossfadeTransition reads them.
                crossfadeTransition(
                    y.s_2.k(targetState, composerImpl, dirtyFlags and 0xe, 2),
                    resolvedModifier!!,
                    tweenSpec,
                    null,
                    content,
                    composerImpl,
                    (dirtyFlags and 0x70) or 0x200 or ((dirtyFlags shl 3) and 0xe000),
                )
                resolvedSpec = tweenSpec
            }
            // When composerImpl.r() returns a scope, its d is set to an h8.a_2 built from the
            // original targetState, changed and defaults, together with the resolved modifier and
            // spec.
            val scope: g1_2 = composerImpl.r() ?: return
            scope.d = h8.a_2(targetState, resolvedModifier, resolvedSpec, content, changed, defaults)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun crossfadeTransition(
            transition: s0_2,
            modifier: k_2,
            animationSpec: y.t_2,
            contentKey: Function1<*, *>?,
            content: s0.g_2,
            composer: j,
            changed: Int,
        ) {
            // Renders every state still in the visible list side by side in one node, each with
            // its own content lambda. The list and the map of lambdas are kept in the composer
            // between passes.
            val zero: Int = 0
            val currentState = transition.c
            val composerImpl = composer as l0.x_2
            composerImpl.R(679005231)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composerImpl.e(transition)) 4 else 2)
            } else {
                dirty = changed
            }
            // Modifier bits are filled in as in crossfade when changed lacks them, 0xc00 is always
            // set, and content's bits under 0xe000 come from composerImpl.e as 16384 or 8192.
            var dirtyFlags = (if ((changed and 0x70) == 0) dirty or (if (composerImpl.e(modifier)) 32 else 16) else dirty) or 0xc00
            if ((changed and 0xe000) == 0) {
                dirtyFlags = dirtyFlags or (if (composerImpl.e(content)) 16384 else 8192)
            }
            val defaultContentKey = x.b_2.k
            composerImpl.Q(-492369756)
            // When y() returns the marker l0.i_2.a, a new list seeded with transition.b() is
            // created and passed to b0. Otherwise the object y() returned is used.
            var cachedList = composerImpl.y()
            val empty: u0_2 = l0.i_2.a
            if (cachedList === empty) {
                val stateList: u0.s_2<Any?> = y_2.y()
                cachedList = stateList
                stateList.add(transition.b())
                composerImpl.b0(cachedList)
            }
            composerImpl.p(false)
            val currentlyVisible = cachedList as u0.s_2<Any?>
            composerImpl.Q(-492369756)
            // The state-to-content map is obtained the same way, starting empty.
            var cachedMap = composerImpl.y()
            if (cachedMap === empty) {
                cachedMap = LinkedHashMap<Any?, Any?>()
                composerImpl.b0(cachedMap)
            }
            composerImpl.p(false)
            val contentMap = cachedMap as MutableMap<Any?, Any?>
            composerImpl.Q(-1621449801)
            // Once transition.b() equals currentState.value, the list is pruned with the predicate
            // from h_2(transition, 0) and the map is cleared. This is skipped when the list
            // already holds exactly that one value.
            if (transition.b() == currentState.value &&
                (currentlyVisible.size != 1 || currentlyVisible[0] != currentState.value)
            ) {
                composerImpl.Q(1157296644)
                val transitionChanged = composerImpl.e(transition)
                var removePredicate = composerImpl.y()
                // The predicate object is rebuilt when composerImpl.e(transition) is true or
                // nothing has been stored yet.
                if (transitionChanged || removePredicate === empty) {
                    removePredicate = h_2(transition, 0)
                    composerImpl.b0(removePredicate)
                }
                composerImpl.p(false)
                currentlyVisible.removeAll(removePredicate as (Any?) -> Boolean)
                contentMap.clear()
            }
            composerImpl.p(false)
            // Lambdas are rebuilt only when the current value has none. The value is searched for
            // by equality through the list iterator, with the index set to -1 when it is absent.
            if (!contentMap.containsKey(currentState.value)) {
                val iterator = currentlyVisible.listIterator()
                var index = 0
                while (true) {
                    val stateIterator = iterator as u0.x_2<*>
                    if (!stateIterator.hasNext()) {
                        index = -1
                        break
                    }
                    if (stateIterator.next() == currentState.value) {
                        break
                    }
                    index++
                }
                // An absent value is appended and a present one is written back at its index. For
                // example, visible [A] with current B becomes [A, B].
                if (index == -1) {
                    currentlyVisible.add(currentState.value)
                } else {
                    currentlyVisible.set(index, currentState.value)
                }
                // Every visible state then gets a fresh lambda from b_2.s wrapping s0.a_2 for that
                // state, so [A, B] yields two entries.
                contentMap.clear()
                val size = currentlyVisible.size
                for (stateIndex in 0 until size) {
                    val stateForContent = currentlyVisible[stateIndex]
                    contentMap[stateForContent] = android.support.v4.media.session.b_2.s(
                        composerImpl, -1426421288,
                        s0.a_2(transition, dirtyFlags, animationSpec, stateForContent, content),
                    )
                }
            }
            // Emits one node. Measure policy, density and layout direction are written with y_2.F,
            // and the node is created through j(nodeConstructor) when composerImpl.K is true, or
            // through d0() otherwise.
            composerImpl.Q(-1990474327)
            val measurePolicy = o_2.c(w0.a_2.b, false, composerImpl)
            composerImpl.Q(1376089335)
            val density = composerImpl.i(a1_2.e) as h2.b_2
            val layoutDirection = composerImpl.i(a1_2.k) as h2.j
            val nodeConstructor = q1.b_2.b
            // The materializer is computed before the node starts and is invoked with
            // m1_2(composerImpl) after the node's values are written, before any content runs.
            val materialized = materializerOf(modifier)
            composerImpl.S()
            if (composerImpl.K) {
                composerImpl.j(nodeConstructor)
            } else {
                composerImpl.d0()
            }
            composerImpl.x = false
            y_2.F(measurePolicy, composerImpl, q1.b_2.e)
            y_2.F(density, composerImpl, q1.b_2.d)
            y_2.F(layoutDirection, composerImpl, q1.b_2.f)
            composerImpl.o()
            materialized.invoke(m1_2(composerImpl), composerImpl, zero)
            composerImpl.Q(2058660585)
            composerImpl.Q(-1253629305)
            composerImpl.Q(1930908853)
            // Each visible state's lambda runs inside a group opened by L with the state as key
            // and closed by p(false). A state without a map entry still gets that empty group.
            val visibleCount = currentlyVisible.size
            for (stateIndex in 0 until visibleCount) {
                val stateForContent = currentlyVisible[stateIndex]
                composerImpl.L(-450541954, stateForContent, false, null)
                val stateContent = contentMap[stateForContent] as Function2<Any?, Any?, Any?>?
                if (stateContent != null) {
                    stateContent.invoke(composerImpl, zero)
                }
                composerImpl.p(false)
            }
            r0_2.i(composerImpl, false, false, false, true)
            composerImpl.p(false)
            composerImpl.p(false)
            // When a scope is returned, its d is set to an s0.b_2 built from the same arguments,
            // with x.b_2.k as the key argument and 3 as the last value.
            val scope: g1_2 = composerImpl.r() ?: return
            scope.d = s0.b_2(transition, modifier, animationSpec, defaultContentKey, content, changed, 3)
        }

        // The first caller's Context creates the cache in mode 0 (Context.MODE_PRIVATE) under a
        // fixed file name. Later calls return that cached instance whatever Context they pass.
        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences? {
            if (sharedPreferences == null) {
                sharedPreferences = context.getSharedPreferences("BidMachinePref", 0)
            }
            return sharedPreferences
        }

        // Returns null when the indent check below fails after its report. Otherwise it returns a
        // vn.o_2 built from the adjusted configuration and module.
        @JvmStatic
        fun buildJson(builderAction: Function1<vn.f_2, *>): vn.o_2? {
            // Starts from vn.c_2.d. Its configuration fields are copied into the builder under
            // different letters (builder.b takes f, builder.c takes b, and so on), along with its
            // module b.
            val defaultJson = vn.c_2.d
            val builder = vn.f_2()
            val configuration = defaultJson.a
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.e
            var prettyPrintIndent = configuration.g
            builder.f = prettyPrintIndent
            builder.g = configuration.h
            builder.h = configuration.j
            builder.i = configuration.i
            builder.j = configuration.d
            builder.k = defaultJson.b
            // builderAction may change any field, and only then is the indent checked against
            // builder.e.
            builderAction.invoke(builder)
            prettyPrintIndent = builder.f
            // With builder.e false, any indent other than the four-space default is reported
            // through kg.e_2.h and null is returned.
            if (!builder.e) {
                if (prettyPrintIndent != "    ") {
                    kg.e_2.h("Indent should not be specified when default printing mode is used")
                    return null
                }
            } else if (prettyPrintIndent != "    ") {
                // With builder.e true, a non-default indent may contain only space, tab, CR and
                // LF. "\t" passes, while "--" is reported through kg.e_2.l and gives null.
                for (index in 0 until prettyPrintIndent.length) {
                    val symbol = prettyPrintIndent[index]
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        kg.e_2.l(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " +
                                prettyPrintIndent
                        )
                        return null
                    }
                }
            }
            // The arguments go back in the order of the configuration fields they were copied
            // from, a through j, so a builder left untouched reproduces the default
            // configuration's values.
            val jsonConfiguration = vn.h_2(
                builder.a, builder.c, builder.d, builder.j, builder.e,
                builder.b, builder.f, builder.g, builder.i, builder.h,
            )
            // requireNonNull throws if builderAction set builder.k to null.
            val serializersModule: SerializersModule = Objects.requireNonNull(builder.k)
            val json = vn.o_2(jsonConfiguration, serializersModule)
            serializersModule.equals(EmptySerializersModule())
            return json
        }

        // Every path returns a w_2. Missing parts take fixed defaults: a no-ad entry with the
        // standard message, size 18 and colour #282828, and a user-info form made from "",
        // "FFFFFF", 16 and lc.b_2.h.
        @JvmStatic
        fun parseUiComponents(json: String): w_2 {
            // A JSONException from the root parse or from a getJSONObject call reaches the outer
            // catch, which logs once and replaces both parts with defaults, even if one of them
            // had parsed.
            try {
                val root = JSONObject(json)
                val userInfoForm: cc.i_2
                if (root.has("user_info_form")) {
                    val formObject = root.getJSONObject("user_info_form")
                    // A present user_info_form is passed to s2.f_2.c as it is.
                    userInfoForm = s2.f_2.c(formObject)
                } else {
                    userInfoForm = cc.i_2("", "FFFFFF", 16, lc.b_2.h)
                }
                val noAd: cc.i_2
                if (root.has("no_ad")) {
                    val noAdObject = root.getJSONObject("no_ad")
                    // Inside no_ad, absent fields take the defaults given to optString and optInt.
                    // A JSONException here resets only the no-ad part.
                    noAd = try {
                        val title = noAdObject.optString(
                            "title",
                            "This ad is not available based on your response. Tap close or the back key to continue.",
                        )
                        val titleColor = noAdObject.optString("title_color", "#282828")
                        val titleSize = noAdObject.optInt("title_size", 18)
                        cc.i_2(Objects.requireNonNull(title), titleSize, Objects.requireNonNull(titleColor), 0)
                    } catch (e: JSONException) {
                        cc.i_2(
                            "This ad is not available based on your response. Tap close or the back key to continue.",
                            18, "#282828", 0,
                        )
                    }
                } else {
                    noAd = cc.i_2(
                        "This ad is not available based on your response. Tap close or the back key to continue.",
                        18, "#282828", 0,
                    )
                }
                return w_2(15, noAd, userInfoForm)
            } catch (e: JSONException) {
                DraraTixLog.e("UiComponents", "Exception parsing UI Components")
                return w_2(
                    15,
                    cc.i_2(
                        "This ad is not available based on your response. Tap close or the back key to continue.",
                        18, "#282828", 0,
                    ),
                    cc.i_2("", "FFFFFF", 16, lc.b_2.h),
                )
            }
        }

        // -1 serves as the missing marker: hk.q_2.G is called with default -1, so a stored value
        // of -1 also comes back as null.
        @JvmStatic
        fun getLongOrNull(preferences: SharedPreferences, key: String): Long? {
            val value = hk.q_2.G(preferences, key, -1L)
            if (value != -1L) {
                return value
            }
            return null
        }

        // Produces at most one TaskStep per task, in input order.
        @JvmStatic
        fun getTasks(tasks: List<Rendering.Phase.Event.Task>, transition: androidx.recyclerview.widget.c_2?): ArrayList<TaskStep> {
            val result = ArrayList<TaskStep>()
            for (task in tasks) {
                // A task identical to the protobuf default instance is skipped by identity. So is
                // a name with no case below, which is logged with EnumMessage and gets type 0.
                val mapped: TaskStep?
                if (task !== Rendering.Phase.Event.Task.getDefaultInstance()) {
                    val name = task.name
                    val type: Int
                    if (name != null) {
                        // These numbers are the TaskStep types. toProtoTasks matches each name at
                        // one less, for example START is 13 here and 12 there.
                        type = when (name) {
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_START -> 13
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE -> 6
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE -> 7
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK -> 1
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE -> 5
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP -> 4
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN -> 2
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW -> 9
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE -> 10
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS -> 11
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE -> 12
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY -> 14
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY -> 15
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN -> 3
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK -> 16
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET -> 17
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT -> 8
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> 18
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND -> 19
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE -> 20
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION -> 21
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK -> 22
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY -> 23
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE -> 24
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT -> 25
                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY -> 26
                            else -> {
                                ErrorLogger.error(EnumMessage(name, 15))
                                0
                            }
                        }
                    } else {
                        type = 0
                    }
                    // Only a non-zero type produces a TaskStep, with target and value copied as
                    // they are.
                    if (type != 0) {
                        val target = task.target
                        val value = task.value
                        val animation: CodecAdapterWrapper?
                        if (transition != null) {
                            // Animations are parsed only when a transition is given, which
                            // getPhases does only for the main task list. animationEffect is
                            // lowercased, split on '+', and each part is split on ':'.
                            val effectsText = task.animationEffect.lowercase(Locale.ROOT)
                            val effectTexts = effectsText.split("+")
                            var effects: ArrayList<Any>? = ArrayList()
                            for (effectText in effectTexts) {
                                val effectLower = effectText.lowercase(Locale.ROOT)
                                val split = effectLower.split(":")
                                // split always returns at least one part, so an empty
                                // animationEffect reaches the else branch with kind "" and is
                                // logged with ValueMessage.
                                val effect: Any? = if (!split.isEmpty()) {
                                    val kind = split[0]
                                    when (kind) {
                                        "slide" -> {
                                            // "slide:x:y" becomes a zj.f_2 when x and y match
                                            // values of zj.b_2 and zj.a_2 through
                                            // MathUtils.findByValue. A slide with fewer than three
                                            // parts is logged with code 0, and a failed second or
                                            // third part with code 1 or 2.
                                            if (split.size < 3) {
                                                ErrorLogger.error(AnimationMessage(kind, effectLower, 0))
                                                null
                                            } else {
                                                val dirText = split[1]
                                                val dir = MathUtils.findByValue(zj.b_2.values(), dirText) as zj.b_2?
                                                if (dir == null) {
                                                    ErrorLogger.error(AnimationMessage(dirText, effectLower, 1))
                                                    null
                                                } else {
                                                    val directionText = split[2]
                                                    val direction = MathUtils.findByValue(zj.a_2.values(), directionText) as zj.a_2?
                                                    if (direction == null) {
                                                        ErrorLogger.error(AnimationMessage(directionText, effectLower, 2))
                                                        null
                                                    } else {
                                                        zj.f_2(dir, direction)
                                                    }
                                                }
                                            }
                                        }
                                        "fade" -> {
                                            // "fade" yields a zj.d_2 with a set to 1.0f, and
                                            // "layout" yields a plain zj.e_2. Any other kind is
                                            // logged and dropped.
                                            val fade = zj.d_2()
                                            fade.a = 1.0f
                                            fade
                                        }
                                        "layout" -> zj.e_2()
                                        else -> {
                                            ErrorLogger.error(ValueMessage(kind, 2))
                                            null
                                        }
                                    }
                                } else {
                                    ErrorLogger.error(ValueMessage(effectLower, 1))
                                    null
                                }
                                if (effect != null) {
                                    effects!!.add(effect)
                                }
                            }
                            // Only a non-empty effect list produces an animation: a
                            // CodecAdapterWrapper holding the transition in workflow and the
                            // effects in handler. "fade+layout" gives two effects. "bounce" gives
                            // none, so the step's animation is null.
                            if (effects!!.isEmpty()) {
                                effects = null
                            }
                            if (effects != null) {
                                val transitionAnimation = CodecAdapterWrapper()
                                transitionAnimation.workflow = transition
                                transitionAnimation.handler = effects
                                animation = transitionAnimation
                            } else {
                                animation = null
                            }
                        } else {
                            animation = null
                        }
                        mapped = TaskStep(type, target, value, animation)
                    } else {
                        mapped = null
                    }
                } else {
                    mapped = null
                }
                if (mapped != null) {
                    result.add(mapped)
                }
            }
            return result
        }

        // Declares JSONException because getString throws it when an image lacks portrait_url.
        @JvmStatic
        @Throws(JSONException::class)
        fun parseFormComponent(json: JSONObject?): lc.b_2 {
            // A null json returns the shared lc.b_2.h. Otherwise the text fields and up to two
            // images are read.
            if (json != null) {
                val hasImages = json.has("images")
                val secondImage: lc.e_2?
                val firstImage: lc.e_2?
                if (hasImages) {
                    val images: JSONArray = json.getJSONArray("images")
                    // Only the first two entries of "images" are read, and each needs an "image"
                    // object. optJSONObject returns null past the end, so a one-entry array leaves
                    // the second image null, and extra entries are ignored.
                    val firstEntry = images.optJSONObject(0)
                    val firstImageObject: JSONObject? = if (firstEntry != null) {
                        firstEntry.optJSONObject("image")
                    } else {
                        null
                    }
                    // height and width default to 15, and a missing link becomes optString's empty
                    // string.
                    firstImage = if (firstImageObject != null) {
                        lc.e_2(
                            Objects.requireNonNull(firstImageObject.getString("portrait_url")),
                            firstImageObject.optInt("height", 15), firstImageObject.optInt("width", 15),
                            Objects.requireNonNull(firstImageObject.optString("link")),
                        )
                    } else {
                        null
                    }
                    val secondEntry = images.optJSONObject(1)
                    val secondImageObject: JSONObject? = if (secondEntry != null) {
                        secondEntry.optJSONObject("image")
                    } else {
                        null
                    }
                    secondImage = if (secondImageObject != null) {
                        lc.e_2(
                            Objects.requireNonNull(secondImageObject.getString("portrait_url")),
                            secondImageObject.optInt("height", 15), secondImageObject.optInt("width", 15),
                            Objects.requireNonNull(secondImageObject.optString("link")),
                        )
                    } else {
                        null
                    }
                } else {
                    firstImage = null
                    secondImage = null
                }
                // A missing text or background_color becomes "", and min_height defaults to 51.
                return lc.b_2(
                    json.optString("text"), json.optString("background_color"),
                    json.optInt("min_height", 51), firstImage, secondImage, 32,
                )
            }
            return lc.b_2.h
        }

        // Float bits in the high 32 bits, the flag in the low bit.
        @JvmStatic
        fun packFloatAndFlag(value: Float, flag: Boolean): Long {
            // For example, 1.0f (bits 0x3F800000) with flag true gives 0x3F80000000000001. Bits 1
            // to 31 are always zero.
            return ((if (flag) 1L else 0L) and 0xffffffffL) or (value.toBits().toLong() shl 32)
        }

        // Returns a new array two longer and leaves the input unchanged. index must lie between 0
        // and array.size. For example, [k0, v0] with index 0 gives [key, value, k0, v0], and with
        // index 2 gives [k0, v0, key, value].
        @JvmStatic
        fun insertEntryAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        // Drops the slots at index and index + 1 into a new array two shorter, so index + 2 must
        // not exceed array.size. An array with fewer than two elements makes arrayOfNulls throw
        // NegativeArraySizeException. For example, [k0, v0, k1, v1] with index 2 gives [k0, v0].
        @JvmStatic
        fun removeEntryAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        // Single-slot counterpart of removeEntryAt: [a, b, c] with index 1 gives [a, c]. An empty
        // array makes arrayOfNulls(-1) throw.
        @JvmStatic
        fun removeElementAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        // Copies each name with all its values into target and URL-encodes both. Names use
        // encodeURLParameter(false), which keeps a space as %20, and values use
        // encodeURLParameter(true), which turns a space into '+', so "a b" becomes "a+b".
        // decodeParameters reverses this.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun appendEncoded(target: pl.p_2, source: pl.o_2) {
            for (name in source.names() as Set<String>) {
                var values: List<*>? = source.a(name)
                // A name whose value list is null is still added, with an empty list.
                if (values == null) {
                    values = emptyList<String>()
                }
                val encodedName = name.encodeURLParameter(false)
                val iterable = values as Iterable<String>
                val encodedValues = ArrayList<String>(if (iterable is Collection<*>) iterable.size else 10)
                for (value in iterable) {
                    encodedValues.add(value.encodeURLParameter(true))
                }
                target.h(encodedName, encodedValues)
            }
        }

        // Produces one ExecutionPlan per non-default bucket, in input order.
        @JvmStatic
        fun getPhases(phases: List<Rendering.Phase.Event.TaskBucket>): ArrayList<ExecutionPlan> {
            val result = ArrayList<ExecutionPlan>()
            for (phase in phases) {
                val defaultInstance = Rendering.Phase.Event.TaskBucket.getDefaultInstance()
                var bucket: ExecutionPlan? = null
                // A bucket identical to the protobuf default instance is skipped by identity, as
                // tasks are in getTasks.
                if (phase !== defaultInstance) {
                    val mode = phase.mode
                    val locale = Locale.ROOT
                    val modeText = mode.lowercase(locale)
                    // When no ExecutionMode value matches the lowercased mode, Parallel is used.
                    var executionMode = MathUtils.findByValue(ExecutionMode.values(), modeText) as ExecutionMode?
                    if (executionMode == null) {
                        executionMode = ExecutionMode.Parallel
                    }
                    val stateGroupsList: ProtocolStringList = phase.stateGroupsList
                    val stateGroups = stateGroupsList.toList()
                    // Only the main tasks receive the transition. Before and after tasks are
                    // always parsed without animation.
                    val beforeTasks = getTasks(phase.beforeTasksList, null)
                    val tasksList = phase.tasksList
                    val animationTiming = phase.animationTiming
                    // animationTiming has the form duration[:curve]. An empty string means no
                    // transition.
                    val transition: androidx.recyclerview.widget.c_2?
                    if (animationTiming.length == 0) {
                        transition = null
                    } else {
                        // Parts after the second are ignored. "fast" is logged and leaves the main
                        // tasks without a transition.
                        val timingParts = animationTiming.split(":")
                        val durationText = timingParts.getOrNull(0)
                        var duration: Duration? = null
                        if (durationText != null) {
                            // The trimmed first part is taken as milliseconds. When it isn't a
                            // number, the timing is logged and the tasks get no transition.
                            val millis = durationText.trim().toLongOrNull()
                            if (millis != null) {
                                duration = millis.toDuration(DurationUnit.MILLISECONDS)
                            }
                        }
                        if (duration == null) {
                            ErrorLogger.error(ValueMessage(animationTiming, 0))
                            transition = null
                        } else {
                            val curveText = timingParts.getOrNull(1)
                            var interpolator: to.b_2? = null
                            if (curveText != null) {
                                val curveRaw = curveText.trim().lowercase(locale)
                                // Anything from '(' onwards is dropped, so "300:ease-in(0.4)"
                                // gives 300 ms with to.b_2(26).
                                val parenIndex = curveRaw.indexOf("(")
                                val curveName = if (parenIndex == -1) {
                                    curveRaw
                                } else {
                                    curveRaw.substring(0, parenIndex).trim()
                                }
                                interpolator = when (curveName) {
                                    "ease-in-out" -> to.b_2(27)
                                    "ease-out" -> to.b_2(28)
                                    "linear" -> to.b_2(29)
                                    "ease-in" -> to.b_2(26)
                                    else -> {
                                        ErrorLogger.error(AnimationMessage(curveName, curveRaw, 3))
                                        null
                                    }
                                }
                            }
                            // A missing curve, or an unknown one (which is logged), falls back to
                            // to.b_2(28), the same value as "ease-out". So "300" alone gives 300
                            // ms with that curve.
                            if (interpolator == null) {
                                interpolator = to.b_2(28)
                            }
                            transition = androidx.recyclerview.widget.c_2(interpolator, duration.inWholeMilliseconds, 9)
                        }
                    }
                    val tasks = getTasks(tasksList, transition)
                    val afterTasks = getTasks(phase.afterTasksList, null)
                    // The raw timing string is kept on the plan as it was given, even when it
                    // failed to parse.
                    val bucketAnimationTiming = phase.animationTiming
                    bucket = ExecutionPlan(executionMode, stateGroups, beforeTasks, tasks, afterTasks, bucketAnimationTiming)
                }
                if (bucket != null) {
                    result.add(bucket)
                }
            }
            return result
        }

        // Tells whether rect1 beats rect2 on beam alignment, which decides the choice in
        // findBestCandidate before distance is considered.
        @JvmStatic
        fun beamBeats(source: a1.d_2, rect1: a1.d_2, rect2: a1.d_2, direction: Int): Boolean {
            val rect2InSourceBeam = inSourceBeam(direction, rect2, source)
            val rect2Top = rect2.b
            val rect2Bottom = rect2.d
            val rect2Left = rect2.a
            val rect2Right = rect2.c
            val sourceBottom = source.d
            val sourceTop = source.b
            val sourceRight = source.c
            val sourceLeft = source.a
            // rect1 must be in the source's beam and rect2 outside it. rect1 then wins at once
            // unless rect2 lies fully behind the source's leading edge; for direction 3 it wins
            // whenever sourceLeft < rect2's right.
            if (!rect2InSourceBeam && inSourceBeam(direction, rect1, source)) {
                if (direction == 3) {
                    if (!(sourceLeft >= rect2Right)) {
                        return true
                    }
                } else if (direction == 4) {
                    if (!(sourceRight <= rect2Left)) {
                        return true
                    }
                } else if (direction == 5) {
                    if (!(sourceTop >= rect2Bottom)) {
                        return true
                    }
                } else {
                    if (direction != 6) {
                        kg.e_2.o("This function should only be used for 2-D focus search")
                        return false
                    }
                    if (!(sourceBottom <= rect2Top)) {
                        return true
                    }
                }
                // Directions 3 and 4 skip this test and return true. For 5 and 6, rect1's
                // near-edge distance must be below max(1, rect2's far-edge distance). For
                // direction 5 with sourceTop 100, rect1 bottom 80 (20) and rect2 top 30 (70), 20 <
                // 70 gives true. With rect1 bottom 20 the distance is 80 and the result is false.
                if (direction != 3 && direction != 4) {
                    val majorDistance: Float
                    if (direction == 3) {
                        majorDistance = sourceLeft - rect1.c
                    } else if (direction == 4) {
                        majorDistance = rect1.a - sourceRight
                    } else if (direction == 5) {
                        majorDistance = sourceTop - rect1.d
                    } else {
                        if (direction != 6) {
                            kg.e_2.o("This function should only be used for 2-D focus search")
                            return false
                        }
                        majorDistance = rect1.b - sourceBottom
                    }
                    val max = Math.max(0.0f, majorDistance)
                    val farEdgeDistance: Float
                    if (direction == 3) {
                        farEdgeDistance = sourceLeft - rect2Left
                    } else if (direction == 4) {
                        farEdgeDistance = rect2Right - sourceRight
                    } else if (direction == 5) {
                        farEdgeDistance = sourceTop - rect2Top
                    } else {
                        if (direction != 6) {
                            kg.e_2.o("This function should only be used for 2-D focus search")
                            return false
                        }
                        farEdgeDistance = rect2Bottom - sourceBottom
                    }
                    if (!(max < Math.max(1.0f, farEdgeDistance))) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        // Directions 3 and 4 need vertical overlap and 5 and 6 need horizontal overlap, both
        // strict. For direction 3, source b 0 and d 100 overlap a rect with b 90 and d 150, since
        // 150 > 0 and 90 < 100. A rect whose d equals source.b only touches and lies outside the
        // beam.
        @JvmStatic
        fun inSourceBeam(direction: Int, rect: a1.d_2, source: a1.d_2): Boolean {
            if (direction == 3 || direction == 4) {
                if (!(rect.d > source.b) || !(rect.b < source.d)) {
                    return false
                }
            } else {
                if (direction != 5 && direction != 6) {
                    kg.e_2.o("This function should only be used for 2-D focus search")
                    return false
                }
                if (!(rect.c > source.a) || !(rect.a < source.c)) {
                    return false
                }
            }
            return true
        }

        // Picks the smallest of 13, 15, 16 or 18 bits whose limit 2^n − 1 the size stays below:
        // 1000 needs 13, 8191 itself needs 15, 50000 needs 16 and 100000 needs 18. A size of
        // 262143 or more is reported and gives 0.
        @JvmStatic
        fun bitsNeededForSize(size: Int): Int {
            if (size < 8191) {
                return 13
            }
            if (size < 32767) {
                return 15
            }
            if (size < 65535) {
                return 16
            }
            if (size < 262143) {
                return 18
            }
            kg.e_2.h(k0.e_2.i(size, "Can't represent a size of ", " in Constraints"))
            return 0
        }

        // Keeps input order. An unknown type ends with null for the whole result, never a partial
        // list.
        @JvmStatic
        fun toProtoTasks(tasks: List<TaskStep>): ArrayList<Rendering.Phase.Event.Task>? {
            val result = ArrayList<Rendering.Phase.Event.Task>(tasks.size)
            for (task in tasks) {
                val builder = Rendering.Phase.Event.Task.newBuilder()
                val type = task.type
                val name: Rendering.Phase.Event.Task.TaskName
                // Each index is one below the type getTasks gives the same name. An index outside
                // 0 to 25 calls z_2.b() before returning null.
                when (y.e_2.c(type)) {
                    0 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK
                    1 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN
                    2 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN
                    3 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP
                    4 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE
                    5 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE
                    6 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE
                    7 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT
                    8 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW
                    9 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE
                    10 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS
                    11 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE
                    12 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_START
                    13 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY
                    14 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY
                    15 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK
                    16 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET
                    17 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                    18 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND
                    19 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE
                    20 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION
                    21 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK
                    22 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY
                    23 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE
                    24 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT
                    25 -> name = Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY
                    else -> {
                        z_2.b()
                        return null
                    }
                }
                // setTarget receives task.name. The value is sent as its toString only when
                // non-null.
                val namedBuilder = builder.setName(name).setTarget(task.name)
                val value = task.value
                if (value != null) {
                    namedBuilder.setValue(value.toString())
                }
                val protoTask = namedBuilder.build()
                result.add(protoTask)
            }
            return result
        }

        // A null handler gives null. The proxy lives in this class's loader and implements only
        // type, so type must be an interface visible from that loader, or newProxyInstance throws
        // IllegalArgumentException.
        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            if (handler == null) {
                return null
            }
            return type.cast(
                Proxy.newProxyInstance(BidMachineDecoderUtils::class.java.classLoader, arrayOf(type), handler)
            )
        }

        // Both values must be positive. When they are equal, the message names only size, so size
        // 0 with step 0 mentions one value while size 0 with step 3 mentions both.
        @JvmStatic
        fun checkWindowSizeStep(size: Int, step: Int) {
            if (size > 0 && step > 0) {
                return
            }
            kg.e_2.l(
                if (size != step) {
                    k0.e_2.l("Both size ", size, " and step ", step, " must be greater than zero.")
                } else {
                    k0.e_2.i(size, "size ", " must be greater than zero.")
                }
            )
        }

        // Packs min/max width and height into one Long; the bit layout depends on how many bits the width needs.
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // For an unbounded axis (max Int.MAX_VALUE), the min value sets the bit budget.
            val heightForBits = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeededForSize(heightForBits)
            val widthForBits = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeededForSize(widthForBits)
            // Width and height bits together must fit in 31. 18 + 13 fits, while 18 + 15 is
            // reported and gives 0L.
            if (heightBits + widthBits <= 31) {
                // The two low bits record the width budget: 13 → 3, 15 → 2, 16 → 0, 18 → 1.
                val focus: Long = when (widthBits) {
                    13 -> 3L
                    18 -> 1L
                    15 -> 2L
                    16 -> 0L
                    else -> {
                        kg.e_2.o("Should only have the provided constants.")
                        return 0L
                    }
                }
                // Maxima are stored plus one so that 0 can stand for Int.MAX_VALUE. For
                // fixedConstraints(100, 200), both sizes need 13 bits and the low bits are 3.
                // minWidth 100 sits from bit 2 and 101 from bit 33, while minHeight 200 sits at
                // h2.a_2.b[3] and 201 sits 31 bits above that.
                val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
                val maxHeightValue = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
                val minHeightOffset = h2.a_2.b[focus.toInt()]
                return (maxWidthValue.toLong() shl 33) or
                    (focus or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl minHeightOffset) or
                    (maxHeightValue.toLong() shl (minHeightOffset + 31))
            }
            kg.e_2.h(k0.e_2.l("Can't represent a width of ", widthForBits, " and height of ", heightForBits, " in Constraints"))
            return 0L
        }

        // Declares IOException for the rotation read from the image data.
        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap {
            // Only the first length bytes are decoded. A null result throws the exception built by
            // e0_2.a instead of returning.
            val bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw e0_2.a(IllegalStateException(), "Could not decode image data")
            // The rotation is read from the whole data array, not just its first length bytes, and
            // the stream is closed by use.
            val exif = ByteArrayInputStream(data).use { stream -> x3.g_2(stream) }
            val rotation = exif.l()
            // A non-zero rotation yields a new bitmap rotated by that many degrees with filtering
            // off. A rotation of 0 returns the decoded bitmap itself.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        // Reverses appendEncoded. Null value lists become empty, and each name's values are added
        // under the decoded name.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun decodeParameters(parameters: pl.p_2): Parameters {
            val builder = ParametersBuilder()
            for (name in parameters.names() as Set<String>) {
                var values: List<*>? = parameters.a(name)
                if (values == null) {
                    values = emptyList<String>()
                }
                // Names are decoded with plusIsSpace false, so a literal '+' stays. Values use
                // plusIsSpace true, so "a+b" becomes "a b".
                val decodedName = name.decodeURLQueryComponent()
                val iterable = values as Iterable<String>
                val decodedValues = ArrayList<String>(if (iterable is Collection<*>) iterable.size else 10)
                for (value in iterable) {
                    decodedValues.add(value.decodeURLQueryComponent(plusIsSpace = true))
                }
                builder.appendAll(decodedName, decodedValues)
            }
            return builder.build()
        }
    }

}
