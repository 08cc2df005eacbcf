package app.subtitle

import app.coroutines.TaskContinuation
import a1.PointValue
import a3.CustomSpannable
import app.render.SurfaceCallback
import app.ads.AdCallback2
import app.ads.LoadTask
import ah.TimeSync
import ai.BundleFunction
import ai.CueParser
import ai.CueParserProvider
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import b1.LayerShape
import b1.RectOutline
import b1.ShapeOutline
import preferences.TargetTimeMapper
import bl.ErrorListener
import c5.ExtractorListener
import c5.NullTrack
import c5.OutputSink
import c5.SampleTrack
import c5.SeekIndex
import ci.DvbSubtitleReader
import cn.CoroutineBuilders
import cn.CoroutineDispatchers
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.common.collect.ImmutableList
import dh.VariantReader
import di.BitmapSubtitleReader
import ei.SsaReader
import fi.SrtReader
import gi.TtmlReader
import h2.LayoutOrientation
import h2.ScreenDensity
import hi.Tx3gReader
import hk.StreamCloser
import hm.ReadyListener
import hm.Toolkit
import hn.MainDispatcherHolder
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Objects
import ji.VttReader
import kg.ErrorReporter
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import o6.Strings
import yn.HttpResponse
import yn.HttpResponseBuilder
import zg.ValueReader

/**
 * Behaviour is chosen by mode: 9 serves subtitle parsing, 28 rejects every extractor output call,
 * and 21 only changes toString. The other modes get the fallback branches.
 */
class SubtitleParserFactory(@JvmField val mode: Int) : SurfaceCallback, AdCallback2, ValueReader, CueParserProvider, ReadyListener, LayerShape, TargetTimeMapper, OnUserEarnedRewardListener, ErrorListener, ExtractorListener, OutputSink {
    constructor() : this(0) {
        androidx.emoji2.text.n_2()
    }

    override fun asInteger(value: Any?): Int? {
        if (value is Int) {
            return value
        }
        return null
    }

    override fun supportsFormat(format: io.bidmachine.media3.common.b_2): Boolean {
        when (this.mode) {
            9 -> {
                run {
                    val n: String? = format.n
                    // Keep this list in step with the MIME cases in getSupportLevel and
                    // createParser. A format accepted here but missing there gets null and an
                    // error report.
                    return Objects.equals(n, "text/x-ssa") || Objects.equals(n, "text/vtt") || Objects.equals(n, "application/x-mp4-vtt") || Objects.equals(n, "application/x-subrip") || Objects.equals(n, "application/x-quicktime-tx3g") || Objects.equals(n, "application/pgs") || Objects.equals(n, "application/vobsub") || Objects.equals(n, "application/dvbsubs") || Objects.equals(n, "application/ttml+xml")
                }
            }
            else -> return false
        }
    }

    override fun createSampleStream(size: Long, layoutDirection: LayoutOrientation, density: ScreenDensity): ShapeOutline {
        return RectOutline(Toolkit.rectOf(PointValue.ORIGIN, size))
    }

    override fun output(seekIndex: SeekIndex) {
        when (this.mode) {
            28 -> throw UnsupportedOperationException()
            else -> {}
        }
    }

    override fun cancelLoad() {}

    override fun getSupportLevel(format: io.bidmachine.media3.common.b_2): Int {
        when (this.mode) {
            9 -> {
                run {
                    val n: String? = format.n
                    if (n != null) {
                        when (n) {
                            "text/x-ssa", "text/vtt", "application/x-subrip", "application/ttml+xml" -> return 1
                            "application/x-mp4-vtt", "application/x-quicktime-tx3g", "application/pgs", "application/vobsub", "application/dvbsubs" -> return 2
                        }
                    }
                    ErrorReporter.reportFailure(Strings.concat("Unsupported MIME type: ", n))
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

    override fun createParser(format: io.bidmachine.media3.common.b_2): CueParser? {
        when (this.mode) {
            9 -> {
                run {
                    val n: String? = format.n
                    val q = format.q
                    if (n != null) {
                        // format.q is passed only to the SSA, tx3g, vobsub and DVB readers. The
                        // other readers are built without it.
                        when (n) {
                            "text/x-ssa" -> return SsaReader(q)
                            "text/vtt" -> return VttReader()
                            "application/x-mp4-vtt" -> return VariantReader(1)
                            "application/x-subrip" -> return SrtReader()
                            "application/x-quicktime-tx3g" -> return Tx3gReader(q)
                            "application/vobsub" -> return BitmapSubtitleReader(q)
                            "application/pgs" -> return BitmapSubtitleReader()
                            "application/dvbsubs" -> return DvbSubtitleReader(q)
                            "application/ttml+xml" -> return TtmlReader()
                        }
                    }
                    ErrorReporter.reportFailure(Strings.concat("Unsupported MIME type: ", n))
                    return null
                }
            }
            else -> throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
        }
    }

    private fun reset() {}

    private fun ignoreTrack(seekIndex: SeekIndex) {}

    fun fetchDocument(context: Context, s: String, continuation: TaskContinuation): Any? {
        val defaultDispatcher = CoroutineDispatchers.DEFAULT
        // Either COROUTINE_SUSPENDED or Unit is returned. Whatever the switched context produces
        // is not handed back to the caller.
        val result = CoroutineBuilders.switchContext(MainDispatcherHolder.DISPATCHER, LoadTask(context, s, null, 3), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun onReady() {}

    override fun load() {
        // loadLock lets only one thread run the query. stateLock is held only briefly, so readers
        // of synced are not blocked while queryTime runs.
        synchronized(TimeSync.loadLock) {
            val stateLock = TimeSync.stateLock
            synchronized(stateLock) {
                // A second call after a successful sync returns here without querying again.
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
        // 64 is PackageManager.GET_SIGNATURES. A missing package throws NameNotFoundException, not
        // null.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(str, 64)
        return packageInfo.signatures
    }

    override fun onError() {}

    override fun onUserEarnedReward(item: RewardItem) {}

    fun isSpannable(sequence: CharSequence): Boolean {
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
            while (true) {
                val read: Int = inputStream.read(bArr)
                // read returns -1 at end of stream. A 0 would also end the loop.
                if (read <= 0) {
                    break
                }
                outputStream.write(bArr, 0, read)
            }
            val byteArray: ByteArray = outputStream.toByteArray()
            val str = String(byteArray, StandardCharsets.UTF_8)
            return str
        } finally {
            // Each flush or close sits in its own try, so one failure does not skip the others.
            // Close errors never replace the returned body or the exception already in flight.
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
     * Times pass through unchanged: 1500 in gives 1500 out.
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

    override fun track(id: Int, type: Int): SampleTrack {
        when (this.mode) {
            // Outside mode 28, each call returns a new NullTrack, so tracks are not shared between
            // ids.
            28 -> throw UnsupportedOperationException()
            else -> return NullTrack()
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
            if (result?.body != null) {
                val builder: HttpResponseBuilder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun isEndToEndHeader(str: String?): Boolean {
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
            // Each element must become a Bundle, or the cast throws ClassCastException. The list
            // is stored under "c" and the long under "d".
            val toBundleFunction = BundleFunction(1)
            val arrayList: ArrayList<Bundle> = ArrayList(immutableList.size)
            val listIterator: ListIterator<Any?> = immutableList.listIterator()
            while (listIterator.hasNext()) {
                arrayList.add(toBundleFunction.apply(listIterator.next()) as Bundle)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", arrayList)
            bundle.putLong("d", l)
            val obtain: Parcel = Parcel.obtain()
            obtain.writeBundle(bundle)
            // marshall must run before recycle, because recycle returns the parcel to the pool and
            // its data can no longer be read.
            val marshall: ByteArray = obtain.marshall()
            obtain.recycle()
            return marshall
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: AnalyticsHub, style: Int): Typeface {
            // The shared default is returned only when all three hold: style 0, weight NORMAL, and
            // no family name. An empty name with any other weight or style goes to
            // Typeface.create("", 0).
            if (style == 0 && fontWeight == AnalyticsHub.NORMAL && (familyName == null || familyName.length == 0)) {
                val typeface: Typeface = Typeface.DEFAULT
                return typeface
            }
            val defaultFromStyle: Typeface = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0)
            // style 1 is taken as italic; any other value is upright. This three-argument
            // Typeface.create needs API 28.
            val typeface2: Typeface = Typeface.create(defaultFromStyle, fontWeight.weight, style == 1)
            return typeface2
        }
    }
}
