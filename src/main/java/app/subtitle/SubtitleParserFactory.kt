/*
 * Gathers many unrelated interface implementations into one class whose behaviour is picked by the
 * mode given at construction. In mode 9 it acts as a subtitle parser factory: supportsFormat,
 * getSupportLevel and createParser each switch on the sample MIME type, so a type added to one
 * list has to be added to the other two. Mode 28 rejects extractor-output calls, mode 21 reports
 * itself as a rectangle shape, and other modes fall back to no-op or default behaviour.
 * Mode-independent helpers handle value type checks, HTTP response bodies and headers, a one-time
 * clock sync, bundle marshalling and typeface creation.
 */
package app.subtitle

import a3.CustomSpannable
import app.render.SurfaceCallback
import app.ads.AdCallback2
import app.ads.LoadTask
import ah.TimeSync
import ai.BundleFunction
import ai.CueParserProvider
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.Format
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.dvb.DvbParser
import androidx.media3.extractor.text.pgs.PgsParser
import androidx.media3.extractor.text.ssa.SsaParser
import androidx.media3.extractor.text.subrip.SubripParser
import androidx.media3.extractor.text.ttml.TtmlParser
import androidx.media3.extractor.text.tx3g.Tx3gParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import bl.ErrorListener
import preferences.TargetTimeMapper
import cn.CoroutineBuilders
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.common.collect.ImmutableList
import di.BitmapSubtitleReader
import hk.StreamCloser
import hm.ReadyListener
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Objects
import kg.ErrorReporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import yn.HttpResponse
import yn.HttpResponseBuilder
import zg.ValueReader

/**
 * mode is fixed at construction. Methods that do not branch on it behave the same in every mode.
 */
class SubtitleParserFactory(@JvmField val mode: Int) : SurfaceCallback, AdCallback2, ValueReader, CueParserProvider, ReadyListener, Shape, TargetTimeMapper, OnUserEarnedRewardListener, ErrorListener, ExtractorOutput, Loader.Loadable {
    /**
     * The no-argument form uses mode 0, which takes the default branch of every mode switch.
     */
    constructor() : this(0) {
        androidx.emoji2.text.n_2()
    }

    /**
     * Returns the value only when it is already an Int. A Long or a numeric String gives null;
     * nothing is converted.
     */
    override fun asInteger(value: Any?): Int? {
        if (value is Int) {
            return value
        }
        return null
    }

    override fun supportsFormat(format: Format): Boolean {
        when (this.mode) {
            9 -> {
                run {
                    val n: String? = format.sampleMimeType
                    // A null MIME type matches none of the listed types, so it yields false
                    // without throwing.
                    return Objects.equals(n, "text/x-ssa") || Objects.equals(n, "text/vtt") || Objects.equals(n, "application/x-mp4-vtt") || Objects.equals(n, "application/x-subrip") || Objects.equals(n, "application/x-quicktime-tx3g") || Objects.equals(n, "application/pgs") || Objects.equals(n, "application/vobsub") || Objects.equals(n, "application/dvbsubs") || Objects.equals(n, "application/ttml+xml")
                }
            }
            else -> return false
        }
    }

    /**
     * Any size gives a rectangle anchored at the origin that covers the whole size; layout
     * direction and density are ignored.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Rectangle(Rect(Offset.Zero, size))
    }

    /**
     * In mode 28 this throws; every other mode ignores the seek map.
     */
    override fun seekMap(seekIndex: SeekMap) {
        when (this.mode) {
            28 -> throw UnsupportedOperationException()
            else -> {}
        }
    }

    override fun cancelLoad() {}

    override fun getSupportLevel(format: Format): Int {
        // In mode 9, text-based types return 1, the other listed types return 2, and a null or
        // unknown type is reported and returns 0. All other modes return 1.
        when (this.mode) {
            9 -> {
                run {
                    val n: String? = format.sampleMimeType
                    if (n != null) {
                        when (n) {
                            "text/x-ssa", "text/vtt", "application/x-subrip", "application/ttml+xml" -> return 1
                            "application/x-mp4-vtt", "application/x-quicktime-tx3g", "application/pgs", "application/vobsub", "application/dvbsubs" -> return 2
                        }
                    }
                    ErrorReporter.reportFailure("Unsupported MIME type: " + n)
                    return 0
                }
            }
            else -> return 1
        }
    }

    override fun endTracks() {
        when (this.mode) {
            28 -> throw UnsupportedOperationException()
            else -> {}
        }
    }

    override fun createParser(format: Format): SubtitleParser? {
        when (this.mode) {
            9 -> {
                run {
                    val n: String? = format.sampleMimeType
                    val q = format.initializationData
                    if (n != null) {
                        // Only the SSA, tx3g, vobsub and DVB parsers receive the format's
                        // initialization data; the others are built without it.
                        when (n) {
                            "text/x-ssa" -> return SsaParser(q)
                            "text/vtt" -> return WebvttParser()
                            "application/x-mp4-vtt" -> return Mp4WebvttParser()
                            "application/x-subrip" -> return SubripParser()
                            "application/x-quicktime-tx3g" -> return Tx3gParser(q)
                            "application/vobsub" -> return BitmapSubtitleReader(q)
                            "application/pgs" -> return PgsParser()
                            "application/dvbsubs" -> return DvbParser(q)
                            "application/ttml+xml" -> return TtmlParser()
                        }
                    }
                    // In mode 9, a null or unknown type is reported and yields null rather than an
                    // exception; outside mode 9 the call throws.
                    ErrorReporter.reportFailure("Unsupported MIME type: " + n)
                    return null
                }
            }
            else -> throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
        }
    }

    private fun reset() {}

    private fun ignoreTrack(seekIndex: SeekMap) {}

    fun fetchDocument(context: Context, s: String, continuation: Continuation<Any?>): Any? {
        val defaultDispatcher = Dispatchers.Default
        // Runs LoadTask on the main dispatcher. If it suspends, the marker is returned so the
        // caller's coroutine resumes later; otherwise Unit is returned.
        val result = CoroutineBuilders.switchContext(Dispatchers.Main, LoadTask(context, s, null, 3), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun onReady() {}

    override fun load() {
        // loadLock makes loading one caller at a time, while stateLock guards only the flags, so
        // queryTime runs outside stateLock. A second caller waits on loadLock, then sees synced
        // and returns.
        synchronized(TimeSync.loadLock) {
            val stateLock = TimeSync.stateLock
            synchronized(stateLock) {
                if (TimeSync.synced) {
                    return
                }
            }
            val time = TimeSync.queryTime()
            synchronized(stateLock) {
                SystemClock.elapsedRealtime()
                TimeSync.syncedTime = time
                TimeSync.synced = true
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, str: String?): Array<Signature>? {
        // Flag 64 is GET_SIGNATURES. A null name throws NullPointerException, and an unknown
        // package throws NameNotFoundException.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(str!!, 64)
        return packageInfo.signatures
    }

    override fun onError() {}

    override fun onUserEarnedReward(item: RewardItem) {}

    fun isSpannable(sequence: CharSequence): Boolean {
        // Only CustomSpannable counts; any other Spannable returns false.
        return sequence is CustomSpannable
    }

    @Throws(IOException::class)
    fun readResponseBody(httpURLConnection: HttpURLConnection): String {
        var closeable: Closeable? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            val inputStream: InputStream = httpURLConnection.getInputStream()
            closeable = inputStream
            val outputStream = ByteArrayOutputStream()
            byteArrayOutputStream = outputStream
            val bArr = ByteArray(1024)
            // Reads in chunks of up to 1024 bytes and stops at the first read that returns 0 or
            // less.
            while (true) {
                val read: Int = inputStream.read(bArr)
                if (read <= 0) {
                    break
                }
                outputStream.write(bArr, 0, read)
            }
            val byteArray: ByteArray = outputStream.toByteArray()
            // The whole body is decoded as UTF-8, whatever charset the response declares.
            val str = String(byteArray, StandardCharsets.UTF_8)
            return str
        } finally {
            val state = StreamCloser.state
            // Failures while flushing or closing are ignored.
            try {
                byteArrayOutputStream?.flush()
            } catch (e: Throwable) {
            }
            try {
                byteArrayOutputStream?.close()
            } catch (e: Throwable) {
            }
            try {
                closeable?.close()
            } catch (e: Throwable) {
            }
        }
    }

    fun asDouble(value: Any?): Double? {
        if (value is Double) {
            return value
        }
        return null
    }

    fun asFloat(value: Any?): Float? {
        if (value is Float) {
            return value
        }
        return null
    }

    /**
     * Times pass through unchanged; for example, 1500 µs maps to 1500.
     */
    override fun timeUsToTargetTime(l: Long): Long {
        return l
    }

    override fun toString(): String {
        when (this.mode) {
            21 -> return "RectangleShape"
            else -> return super.toString()
        }
    }

    /**
     * Outside mode 28, each requested track gets a new discarding output, so its samples are
     * dropped.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        when (this.mode) {
            28 -> throw UnsupportedOperationException()
            else -> return DiscardingTrackOutput()
        }
    }

    fun asString(value: Any?): String? {
        if (value is String) {
            return value
        }
        return null
    }

    override fun onAdEvent() {
    }

    companion object {
        @JvmStatic
        fun withoutBody(response: HttpResponse?): HttpResponse? {
            var result = response
            // A response with a body is rebuilt without one instead of being modified; null and
            // bodiless responses are returned as they are.
            if (result?.body != null) {
                val builder: HttpResponseBuilder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun isEndToEndHeader(str: String?): Boolean {
            // Returns false for the listed hop-by-hop header names, compared ignoring case; for
            // example, keep-alive gives false and Content-Type gives true. A null name matches
            // none of them and gives true.
            return !"Connection".equals(str, true) &&
                    !"Keep-Alive".equals(str, true) &&
                    !"Proxy-Authenticate".equals(str, true) &&
                    !"Proxy-Authorization".equals(str, true) &&
                    !"TE".equals(str, true) &&
                    !"Trailers".equals(str, true) &&
                    !"Transfer-Encoding".equals(str, true) &&
                    !"Upgrade".equals(str, true)
        }

        @JvmStatic
        fun marshallBundles(l: Long, immutableList: ImmutableList<*>): ByteArray {
            // Each element is converted by this function and must yield a Bundle, or the cast
            // throws.
            val toBundleFunction = BundleFunction(1)
            val arrayList: ArrayList<Bundle> = ArrayList(immutableList.size)
            val listIterator: ListIterator<Any?> = immutableList.listIterator()
            while (listIterator.hasNext()) {
                arrayList.add(toBundleFunction.apply(listIterator.next()) as Bundle)
            }
            val bundle = Bundle()
            // The list and the long are stored under keys c and d, and any reader has to use the
            // same keys.
            bundle.putParcelableArrayList("c", arrayList)
            bundle.putLong("d", l)
            val obtain: Parcel = Parcel.obtain()
            obtain.writeBundle(bundle)
            val marshall: ByteArray = obtain.marshall()
            // The parcel is recycled after marshalling, and the returned byte array remains valid.
            obtain.recycle()
            return marshall
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: FontWeight, style: Int): Typeface {
            // Style 0, normal weight and an empty or null family return Typeface.DEFAULT without
            // creating a new typeface.
            if (style == 0 && fontWeight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                val typeface: Typeface = Typeface.DEFAULT
                return typeface
            }
            // A named family is created with the plain style; weight and italics are applied in
            // the next step.
            val defaultFromStyle: Typeface = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0)
            // Only style 1 gives italic, and any other value stays upright. The weight comes from
            // fontWeight.weight, for example 700 for bold.
            val typeface2: Typeface = Typeface.create(defaultFromStyle, fontWeight.weight, style == 1)
            return typeface2
        }
    }
}
