/*
 * Puts several platform and library interfaces on one class. It lists and opens hardware codecs
 * through MediaCodec, builds database open helpers from a configuration, deletes text around a
 * collapsed cursor so that whole emoji spans go together, and runs an image chooser round trip.
 * Many of the remaining interface methods return fixed values or do nothing. A codec is opened in
 * three steps, create, configure and start, and each step has its own trace section. For the image
 * flow, launchImagePicker starts the chooser with request code 1, and handleImageCaptureResult
 * reacts only when the activity result comes back with that same code.
 */
package app.media2

import android.app.Activity
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Trace
import android.text.Editable
import android.text.Selection
import androidx.appcompat.app.AppCompatActivity
import androidx.emoji2.text.EmojiSpan
import app.ads.load.LoadRequest
import app.ads.process.ProcessCallback
import app.ads.query.EntitlementChecker
import app.buffer.DecoderBuffer
import app.chunk.ChunkIterator
import app.codec.CodecAdapter
import app.codec.CodecConfiguration
import app.codec.CodecList
import app.codec.InvokeResult
import app.controller.ImageCaptureListener
import app.db.OpenHelper
import app.db.OpenHelperFactory
import app.db.callback.DatabaseCallback
import app.db.config.HelperConfiguration
import app.db.helper.DatabaseOpenHelper
import app.demux.ExtractorInput
import app.demux.SeekMap
import app.demux.UnseekableSeekMap
import app.drm.DrmInitData
import app.drm.DrmInitDataSource
import app.drm.fallback.EmptyDrmInitData
import app.extract.SourceInput
import app.extract.SuspendingSource
import app.extract.UnseekableMap
import app.input.EditSession
import app.media.ComponentHolder
import app.media.pipeline.TypedHolder
import app.placement.PlacementController
import app.sample.SampleStream
import app.stream.Seeker
import com.explorestack.protobuf.c5_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.draratix.android.sdk.utility.DraraTixLog
import java.io.IOException
import java.util.NoSuchElementException

class MediaPlatformBridge(@JvmField val index: Int) : CodecList, InvokeResult, c5_2, PlacementController, SampleStream,
    OnUserEarnedRewardListener, ChunkIterator, ProcessCallback, DrmInitDataSource, Seeker, OpenHelperFactory,
    EntitlementChecker {
    companion object {
        @JvmField
        var instance: MediaPlatformBridge? = null

        @JvmStatic
        @Throws(IOException::class)
        fun createMediaCodec(codecInfo: CodecConfiguration): MediaCodec {
            // The codec is created by the exact name from the configuration's codec info, not by
            // MIME type. The trace label includes that name so a trace shows which codec was
            // created.
            val codecName = codecInfo.info.name
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun deleteSpannedText(holder: EditSession?, editable: Editable?, beforeLength: Int, afterLength: Int, deleteWord: Boolean): Boolean {
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    // In deleteWord mode the lengths count code points, so a surrogate pair counts
                    // as one. Otherwise they count UTF-16 chars.
                    if (deleteWord) {
                        // Walk back over beforeLength code points; a broken surrogate pair yields -1
                        var remain = Math.max(beforeLength, 0)
                        val length = editable.length
                        start = -1
                        if (selectionStart >= 0 && length >= selectionStart && remain >= 0) {
                            var iter = selectionStart
                            var selectionPrecededBySurrogatePair = false
                            // Example: the text is "ab", then an emoji at indices 2 and 3, then
                            // "c" at index 4. The cursor is at 5 and beforeLength is 2. Index 4
                            // ('c') leaves remain at 1. Index 3 (low surrogate) sets the flag.
                            // Index 2 (high surrogate) brings remain to 0. So start is 2.
                            while (true) {
                                if (remain == 0) {
                                    start = iter
                                    break
                                }
                                iter--
                                if (iter < 0) {
                                    // Reaching the beginning while still waiting for a high
                                    // surrogate means the low surrogate is unpaired, so start
                                    // stays -1.
                                    if (!selectionPrecededBySurrogatePair) {
                                        start = 0
                                    }
                                    break
                                }
                                val c = editable[iter]
                                if (selectionPrecededBySurrogatePair) {
                                    // A low surrogate with no high surrogate before it is a broken
                                    // pair, so start stays -1.
                                    if (!Character.isHighSurrogate(c)) {
                                        break
                                    }
                                    --remain
                                    selectionPrecededBySurrogatePair = false
                                } else if (!Character.isSurrogate(c)) {
                                    --remain
                                } else if (Character.isHighSurrogate(c)) {
                                    // A high surrogate met first while walking backward has no low
                                    // surrogate after it inside the range, so it is treated as
                                    // broken.
                                    break
                                } else {
                                    selectionPrecededBySurrogatePair = true
                                }
                            }
                        }

                        // Walk forward over afterLength code points; a broken surrogate pair yields -1
                        var afterRemain = Math.max(afterLength, 0)
                        val length1 = editable.length
                        end = -1
                        if (selectionEnd >= 0 && length1 >= selectionEnd && afterRemain >= 0) {
                            var iter = selectionEnd
                            var selectionFollowedBySurrogatePair = false
                            while (true) {
                                if (afterRemain == 0) {
                                    end = iter
                                    break
                                }
                                // Running off the end while a high surrogate still waits for its
                                // low half leaves end at -1. Otherwise the walk stops at the text
                                // length.
                                if (iter >= length1) {
                                    if (!selectionFollowedBySurrogatePair) {
                                        end = length1
                                    }
                                    break
                                }
                                val nextChar = editable[iter]
                                if (selectionFollowedBySurrogatePair) {
                                    if (!Character.isLowSurrogate(nextChar)) {
                                        break
                                    }
                                    --afterRemain
                                    iter++
                                    selectionFollowedBySurrogatePair = false
                                } else if (!Character.isSurrogate(nextChar)) {
                                    --afterRemain
                                    iter++
                                } else if (Character.isLowSurrogate(nextChar)) {
                                    // A low surrogate met first while walking forward has no high
                                    // surrogate before it, so end stays -1.
                                    break
                                } else {
                                    iter++
                                    selectionFollowedBySurrogatePair = true
                                }
                            }
                        }
                        // A broken pair on either side cancels the whole deletion.
                        if (start == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // In char mode the range is only clamped to the text bounds. Example:
                        // cursor 3, beforeLength 5, afterLength 2, length 4 gives the range 0 to
                        // 4.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }

                    // getSpans returns the spans that overlap the range, so an emoji cut by the
                    // range is found as well.
                    val matchedSpans = editable.getSpans(start, end, EmojiSpan::class.java)
                    if (matchedSpans != null && matchedSpans.isNotEmpty()) {
                        var extendToStart = start
                        var extendToEnd = end
                        // Example: the range is 3 to 4 and an emoji span covers 2 to 4. The range
                        // grows to 2 to 4, so no half of an emoji is left behind.
                        matchedSpans.forEach {
                            val spanStart = editable.getSpanStart(it)
                            val spanEnd = editable.getSpanEnd(it)
                            extendToStart = Math.min(spanStart, extendToStart)
                            extendToEnd = Math.max(spanEnd, extendToEnd)
                        }

                        extendToStart = Math.max(extendToStart, 0)
                        extendToEnd = Math.min(extendToEnd, editable.length)
                        // holder must be non-null whenever a span is found, because the !! throws
                        // here otherwise. The batch edit makes the delete a single edit for the
                        // session.
                        holder!!.beginBatchEdit()
                        editable.delete(extendToStart, extendToEnd)
                        holder.endBatchEdit()
                        return true
                    }
                }
            }
            // False means nothing was deleted.
            return false
        }
    }

    override fun supportsCodecProfile(mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun onUserEarnedReward(reward: RewardItem) {
    }

    private fun onRewardFailed(reward: RewardItem) {
    }

    private fun onRewardCompleted(reward: RewardItem) {
    }

    private fun onRewardGranted(reward: RewardItem) {
    }

    private fun onPositionSynced(windowPositionUs: Long) {
    }

    private fun onPositionUpdated(windowPositionUs: Long) {
    }

    override suspend fun queryEntitlement(feature: String?, privilege: String?): Boolean {
        return false
    }

    override fun createTrackSource(input: HelperConfiguration): OpenHelper {
        // Copies the configuration's fields into a new DatabaseOpenHelper. name and callback are
        // cast to nullable types, so null passes through, but a value of another type throws
        // ClassCastException.
        return DatabaseOpenHelper(
            input.context,
            input.name as String?,
            input.callback as DatabaseCallback?,
            input.noBackupDirectory,
            input.allowDataLoss
        )
    }

    override fun createSeekMap_2(): SuspendingSource {
        // Both seek-map factories return unseekable maps built with the same duration constant,
        // one above Long.MIN_VALUE.
        return UnseekableMap(-9223372036854775807L)
    }

    override fun createSeekMap(): SeekMap {
        return UnseekableSeekMap(-9223372036854775807L)
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }
    /**
     * Both calls go straight to the platform codec list. Valid indexes run from 0 to
     * getCodecCount() minus 1.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo =
        MediaCodecList.getCodecInfoAt(index)
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()
    @Throws(IOException::class)
    override fun openCodec(codecInfo: CodecConfiguration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createMediaCodec(codecInfo)
            Trace.beginSection("configureCodec")
            codec.configure(codecInfo.mediaFormat, codecInfo.surface, codecInfo.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return ComponentHolder(codec)
        } catch (e: Exception) {
            codec?.release()
            throw e
        }
    }
    override fun isFeatureSupported(
        feature: String?,
        s: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // Returns true only when the feature is "secure-playback" and the MIME type is
        // "video/avc". The capabilities argument is ignored.
        return "secure-playback" == feature && "video/avc" == s
    }


    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {
    }

    override fun readData(
        formatHolder: TypedHolder,
        buffer: DecoderBuffer,
        readFlags: Int
    ): Int {
        // Every read sets the buffer flags to 4 and returns -4. formatHolder is never touched.
        buffer.flags = 4
        return -4
    }

    override fun skipData(position: Long): Int {
        return 0
    }

    override fun loadAdSuspend(placement: String?, request: LoadRequest?): Any = false

    override fun isAdAvailable(placement: String): Boolean = false

    override fun startShow(placement: String) {

    }

    override fun getDrmInitData(format: String?): DrmInitData {
        return EmptyDrmInitData.INSTANCE
    }

    override fun getSeekPositionUs(state: ExtractorInput): Long {
        return -1
    }

    override fun getChunkStartTimeUs(): Long {
        // next() always returns false, so there is never a current chunk. Asking for its start or
        // end time always throws NoSuchElementException.
        throw NoSuchElementException()
    }

    override fun getChunkEndTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun next(): Boolean {
        return false
    }

    override fun getNextLoadPositionUs(mediaChunk: SourceInput): Long {
        return -1
    }

    override fun startSeek(targetPositionUs: Long) {
    }

    fun launchImagePicker(activity: AppCompatActivity) {
        val getPictureIntent = Intent(Intent.ACTION_GET_CONTENT)
        getPictureIntent.addCategory(Intent.CATEGORY_OPENABLE)
        getPictureIntent.type = "image/*"
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, getPictureIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        // Request code 1 must match the check in handleImageCaptureResult, or the result is
        // ignored.
        activity.startActivityForResult(chooserIntent, 1)
    }
    /**
     * Other request codes return at once and the listener is never called. For code 1 the listener
     * is always called exactly once: with the data string on RESULT_OK, and with null on any other
     * result code or if the first call throws.
     */
    suspend fun handleImageCaptureResult(requestCode: Int, resultCode: Int, data: Intent?, imageCaptureListener: ImageCaptureListener) {
        if (requestCode == 1) {
            DraraTixLog.d("ImageCapturer", "processActivityResult REQUEST_IMAGE_CAPTURE returned with result code $resultCode")
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // data or its dataString may be null, and in that case the listener gets null
                    // even though the result was OK.
                    val imageUri: String? = if (data != null && data.dataString != null) data.dataString else null
                    imageCaptureListener.imageCaptured(imageUri)
                } catch (ex: Exception) {
                    DraraTixLog.e("Problem processing activity result.", ex)
                    imageCaptureListener.imageCaptured(null)
                }
            } else {
                imageCaptureListener.imageCaptured(null)
            }
        }
    }
}
