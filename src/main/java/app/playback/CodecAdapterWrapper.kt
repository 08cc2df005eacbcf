/*
 * A general-purpose holder with two untyped slots, workflow and handler, whose meaning depends on
 * the method called. Each method casts the slots to the types it needs, so the constructor used
 * and the objects passed in must match the methods that will be called, or a ClassCastException
 * follows. The uses cover parsing and filtering a manifest, opening an asynchronous codec adapter,
 * routing track types to sample queues, binding SQL arguments, posting font results to a handler,
 * and applying card padding.
 */
package app.playback

import android.graphics.Rect
import android.media.MediaCodec
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace

import androidx.cardview.widget.CardView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.media3.common.MimeTypes
import androidx.media3.common.StreamKey
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.offline.FilterableManifest
import androidx.media3.exoplayer.source.SampleQueue
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.TrackOutput
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

import app.ads.listener.AdLoadListener

import app.codec.BufferEnqueuer
import app.codec.InvokeResult
import app.codec.ThreadedBufferEnqueuer

import app.core.AsyncCodecAdapter

import app.db.BoundQuery

import app.font.FontResult

import app.task.CodeTask
import app.task.ValueTask

import com.google.common.base.Supplier

import java.io.IOException
import java.io.InputStream

import kotlin.jvm.internal.Lambda

class CodecAdapterWrapper: ParsingLoadable.Parser<Any?>, InvokeResult, BoundQuery {
    @JvmField
    var workflow: Any? = null
    @JvmField
    var handler: Any? = null

    constructor(value: Any?) {
        // workflow holds the value as Compose state with structural equality, so writing an equal
        // value does not count as a change. handler holds state that starts as false.
        val policy = structuralEqualityPolicy<Any?>()
        this.workflow = mutableStateOf(value, policy)
        mutableStateOf(value, structuralEqualityPolicy())
        this.handler = mutableStateOf(false, policy)
    }

    constructor(first: Function0<*>?, second: Function0<*>?) {
        this.workflow = first as Lambda<*>?
        this.handler = second as Lambda<*>?
    }

    constructor(first: Any?, second: Any?) {
        this.workflow = first
        this.handler = second
    }

    constructor()


    override fun getDescription(): String? {
        // The description is whatever string the workflow slot holds, and null is allowed.
        return this.workflow as String?
    }

    fun dispatchEvent(d: FontResult) {
        // handler must be an android Handler and workflow an AdLoadListener. The result is posted,
        // not delivered at once, so the listener runs on the handler's thread.
        val f = this.handler as Handler
        val p = this.workflow as AdLoadListener
        // A resultCode of 0 sends the typeface. Any other code is forwarded as it is.
        if (d.resultCode == 0)  f.post(ValueTask(p, d.typeface, false, 25))
        else f.post(CodeTask(p, d.resultCode, 2))
    }
    @Throws(IOException::class)
    override fun parse(
        responseUri: Uri,
        stream: InputStream
    ): Any {
        // The wrapped parser in workflow does the real parsing. Its result must be a
        // FilterableManifest.
        val manifest = (this.workflow as ParsingLoadable.Parser<*>).parse(responseUri, stream) as FilterableManifest<*>
        // A null or empty key list returns the full manifest. Otherwise manifest.copy keeps only
        // the streams with those keys.
        val streamKeys = this.handler as List<StreamKey>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy(streamKeys) as FilterableManifest<*> else manifest
    }

    @Throws(IOException::class)
    override fun openCodec(codecInfo: MediaCodecAdapter.Configuration): AsyncCodecAdapter {
        val codecName = codecInfo.codecInfo.name
        var codec: MediaCodec? = null
        var mediaCodecAdapter: AsyncCodecAdapter? = null
        var asyncRequired: Int
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val format = codecInfo.format
            val sdkInt = Util.SDK_INT
            val enqueuer: BufferEnqueuer
            // Below SDK 34 the threaded enqueuer is always used. On SDK 34 it is used only for
            // non-video formats. From SDK 35 every format takes the other branch with flag 4.
            // Example: SDK 34 with a video MIME type takes the else branch.
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypes.isVideo(format.sampleMimeType)) {
                // handler must hold a Supplier of HandlerThread here. The queueing thread it
                // supplies is separate from the callback thread in workflow.
                enqueuer = ThreadedBufferEnqueuer(codec, (this.handler as Supplier<*>).get() as HandlerThread)
                asyncRequired = 0
            } else {
                enqueuer = AdLoadListener(codec, 9)
                asyncRequired = 0x4
            }
            mediaCodecAdapter = AsyncCodecAdapter(
                codec, (this.workflow as Supplier<*>).get() as HandlerThread,
                enqueuer
            )
            // The trace section covers only codec and adapter creation. initialize runs after the
            // section has ended.
            Trace.endSection()
            AsyncCodecAdapter.initialize(
                mediaCodecAdapter,
                codecInfo.mediaFormat,
                codecInfo.surface,
                codecInfo.crypto,
                asyncRequired
            )
            return mediaCodecAdapter
        } catch (e: Exception) {
            // Once the adapter exists it releases the codec itself. Before that, only the raw
            // codec needs releasing.
            if (mediaCodecAdapter == null) {
                codec?.release()
            } else {
                mediaCodecAdapter.release()
            }
            throw e
        }
    }

    fun getTrackOutput(trackType: Int): TrackOutput {
        var index = 0
        // workflow holds track types and handler holds sample queues, as parallel arrays with the
        // same order. The first matching index wins.
        while (index < (this.workflow as IntArray).size) {
            if (trackType == (this.workflow as IntArray)[index]) return (this.handler as Array<SampleQueue>)[index]
            ++index
        }
        // An unknown track type is logged and gets a discarding output, so its samples are dropped
        // instead of throwing.
        Log.e("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return DiscardingTrackOutput()
    }

    override fun addListener(program: SupportSQLiteProgram) {
        // handler supplies the bind arguments in order. A null array binds nothing.
        SimpleSQLiteQuery.bind(program, this.handler as Array<Any?>?)
    }

    fun setPaddingInsets(leftPadding: Int, topPadding: Int, rightPadding: Int, bottomPadding: Int) {
        val toReview = this.handler as CardView
        // The requested padding is stored first. The padding passed on is the sum of each
        // requested side and the matching side of the insets Rect. Example: left 8 with an inset
        // of 4 gives 12.
        toReview.e.set(leftPadding, topPadding, rightPadding, bottomPadding)
        val insets = toReview.d
        CardView.a(
            toReview,
            leftPadding + (insets as Rect).left,
            topPadding + insets.top,
            rightPadding + insets.right,
            bottomPadding + insets.bottom
        )
    }
}
