/*
 * Holds three untyped slots, first, second and third, that each constructor fills for a different
 * role, while each method casts them back to the types its own constructor stored. Roles include a
 * MediaCodec adapter, an extractor output that wraps text tracks, a work-constraint checker over
 * tracker controllers, a view animator on a coroutine scope, a focus mover, a line reader, a
 * window layout dispatcher, an image decode option builder and an audio stage chain. A method
 * called on an instance built by a different constructor fails at its first cast. Some roles need
 * an order of calls, such as hasNextLine before nextLine, or replace before reset.
 */
@file:Suppress("UNCHECKED_CAST")

package app.media

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.graphics.Bitmap
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.util.SparseArray
import android.view.Choreographer
import android.view.Surface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AnimationSpec
import androidx.work.Logger

import animation.AnimationPlan
import animators.ViewAnimation
import audio.AudioStage
import audio.PcmFormat
import audio.SpeedStage
import audiosink.SilenceStage
import bitmaps.BitmapConfigs
import bitmaps.FixedHardwareBitmapService
import bitmaps.HardwareBitmapPolicy
import bitmaps.LimitedHardwareBitmapService
import bitmaps.LoaderOptions
import bitmaps.RequestUtils
import callbacks.TargetCallback
import codec.CodecAdapter
import codec.FrameRenderedCallback
import coil.target.GenericViewTarget
import controllers.ConstraintController
import controllers.NetworkMeteredController
import controllers.NetworkRoamingController
import controllers.TrackerController
import androidx.media3.decoder.CryptoInfo as CryptoData
import ad.process.Direction
import ad.process.GradientType
import ext.Extensions
import androidx.media3.extractor.ExtractorOutput as ExtractorSink
import androidx.media3.extractor.SeekMap as SeekPoints
import androidx.media3.extractor.TrackOutput as TrackSink
import focus.ChangeListener
import focus.FocusDefaults
import focus.FocusRequest
import focus.FocusStatus
import focus.FocusTarget
import framecb.FrameCallbackAdapter
import frames.FrameTimingHelper
import functions.Action
import functions.ViewCallback
import holders.Holder
import io.HardwareBitmapService
import io.bidmachine.FocusLookup
import lambdas.PairedFunction
import lambdas.TripleFunction
import kotlin.LazyThreadSafetyMode as ThreadSafety
import loader.LoaderCore
import loudness.LoudnessParams
import modifier.UiModifier
import motion.Easing
import parsing.ParseErrors
import registry.CallbackRegistry
import search.OneDimensionalSearch
import coil.size.Dimension as SizeValue
import coil.size.Size as TargetSize
import androidx.media3.extractor.text.SubtitleParser.Factory as SubtitleParserFactory
import subtitles.TranscodingTrackSink
import coil.target.Target as ImageTarget
import textlayout.BoringMetricsFactory
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import transitions.AnimatorCleanupListener
import traversal.TwoDimensionalSearch
import tasks.CleanupTask
import tasks.ViewTask
import video.FrameRenderedListener
import views.ViewResetListener
import viewanim.AnimateTask
import ads.banner.ViewEndListener as AnimationEndListener
import viewanim.DispatcherProvider
import widgets.WidgetController
import widgets.WidgetState
import androidx.window.layout.WindowLayoutInfo as LayoutInfo
import windowlayout.ActivityListener
import windowlayout.ListenerRegistry
import androidx.work.impl.constraints.trackers.Trackers
import workconstraints.ConstraintsCallback
import workconstraints.WorkConstraints

import com.draratix.android.sdk.utility.DraraTixLog
import com.iab.omid.library.jungroup.adsession.AdSession
import com.iab.omid.library.jungroup.adsession.AdSessionConfiguration
import com.iab.omid.library.jungroup.adsession.AdSessionContext
import com.iab.omid.library.jungroup.adsession.CreativeType
import com.iab.omid.library.jungroup.adsession.ImpressionType
import com.iab.omid.library.jungroup.adsession.Owner
import com.iab.omid.library.jungroup.adsession.Partner

import androidx.media3.common.util.Util as Platform

import java.io.BufferedReader
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ComponentHolder : CodecAdapter, ChangeListener, ExtractorSink {
  /**
   * It is a val, so every constructor assigns it exactly once; most methods read their main
   * collaborator from it.
   */
  val first: Any?
  var second: Any? = null
  /**
   * Unlike first, several methods reassign it: the pre-21 output buffer refresh, startSession's ad
   * session, the line reader's peeked line, and release.
   */
  var third: Any? = null

  /**
   * Every tracker is checked with requireNonNull, so a missing tracker throws here instead of on
   * first use. The one network tracker backs five of the seven controllers. The plain object put
   * in third serves only as the monitor for isWorkAllowed, replace and reset.
   */
  constructor(trackers: Trackers, callback: ConstraintsCallback) {
    val charging = Objects.requireNonNull(trackers.batteryChargingTracker as ConstraintTracker<*>?)
    val batteryNotLow = Objects.requireNonNull(trackers.batteryNotLowTracker as BatteryNotLowTracker?)
    val storage = Objects.requireNonNull(trackers.storageNotLowTracker as ConstraintTracker<*>?)
    val network = Objects.requireNonNull(trackers.networkStateTracker as ConstraintTracker<*>?)
    val controllers = arrayOf<ConstraintController>(
        TrackerController(charging, 0),
        TrackerController(batteryNotLow, 1),
        TrackerController(storage, 4),
        TrackerController(network, 2),
        TrackerController(network, 3),
        NetworkMeteredController(network),
        NetworkRoamingController(network))
    first = callback
    second = controllers
    third = Any()
  }

  companion object {
    /**
     * The holder must come from the kind 12 constructor, whose third slot is the synchronized weak
     * map of running sets keyed by view.
     */
    @JvmStatic
    fun startAnimation(
      holder: ComponentHolder,
      view: View,
      spec: AnimationSpec,
      animations: ArrayList<*>,
      animators: List<Animator>,
      onEnd: ViewCallback
    ) {
      val running = holder.third as MutableMap<View, AnimatorSet>
      val set = AnimatorSet()
      // Easing kinds 26, 27 and 28 pick a framework interpolator; every other kind falls back to
      // linear.
      val interpolator: BaseInterpolator = when ((spec.easing as Easing).kind) {
        26 -> AccelerateInterpolator()
        27 -> AccelerateDecelerateInterpolator()
        28 -> DecelerateInterpolator()
        else -> LinearInterpolator()
      }
      set.interpolator = interpolator
      set.duration = spec.duration.inWholeMilliseconds
      // The view is reset afterwards unless one of the animations opts out.
      if (animations.isEmpty() || animations.all { (it as ViewAnimation).restoresView() }) {
        set.addListener(ViewResetListener(view))
      }
      // Listeners run in the order added: the optional reset, then the cleanup that is given the
      // running map, then the end callback.
      set.playTogether(animators)
      set.addListener(AnimatorCleanupListener(view, running))
      set.addListener(AnimationEndListener(onEnd, view))
      // put replaces any set already stored for this view; the older set is not cancelled here.
      running.put(view, set)
      set.start()
    }

    @JvmStatic
    fun errorResult(request: LoadRequest, throwable: Throwable): FailedResult {
      // Only the defaults are read; the result carries no drawable.
      if (throwable is MissingDataException) {
        val defaults = request.defaults
        val fallbackDefaults = RequestUtils.DEFAULT_OPTIONS
      } else {
        val defaults = request.defaults
        val fallbackDefaults = RequestUtils.DEFAULT_OPTIONS
      }
      // The same result is built in both branches, so the throwable is passed through whatever its
      // type.
      return FailedResult(null, request, throwable)
    }

    @JvmStatic
    fun isConfigValidForHardware(request: LoadRequest, config: Bitmap.Config): Boolean {
      if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
        if (request.allowHardware) {
          val target: ImageTarget? = request.target
          if (target !is GenericViewTarget<*>) {
            return true
          }
          val view = target.view
          if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
            return true
          }
        }
        return false
      }
      return true
    }
  }

  /**
   * Offset is always 0, and flags and the timestamp are swapped into MediaCodec's argument order.
   */
  override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
    (first as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
  }

  /**
   * The media3 crypto data is unwrapped to the framework CryptoInfo that MediaCodec expects.
   */
  override fun queueSecureInputBuffer(index: Int, info: CryptoData, presentationTimeUs: Long, flags: Int) {
    (first as MediaCodec).queueSecureInputBuffer(index, 0, info.frameworkCryptoInfo, presentationTimeUs, flags)
  }

  override fun seekMap(seekPoints: SeekPoints) {
    (first as ExtractorSink).seekMap(seekPoints)
  }

  /**
   * The adapter passes itself into the wrapper with the listener, so callbacks are delivered to
   * the given handler.
   */
  override fun setOnFrameRenderedListener(listener: FrameRenderedListener, handler: Handler) {
    (first as MediaCodec).setOnFrameRenderedListener(FrameRenderedCallback(this, listener, 1), handler)
  }

  override fun dequeueInputBufferIndex(): Int {
    // A zero timeout makes this non-blocking; MediaCodec returns -1 when no input buffer is free.
    return (first as MediaCodec).dequeueInputBuffer(0L)
  }

  override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
    val codec = first as MediaCodec
    var index: Int
    // -3 is MediaCodec's output-buffers-changed signal and is never returned to the caller. Below
    // API 21 the cached array that getOutputBuffer reads is refreshed first. For example, results
    // -3 then 5 return 5.
    do {
      index = codec.dequeueOutputBuffer(info, 0L)
      if (index == -3 && Platform.SDK_INT < 21) {
        third = codec.outputBuffers
      }
    } while (index == -3)
    return index
  }

  override fun endTracks() {
    (first as ExtractorSink).endTracks()
  }

  /**
   * Needs the kind 12 instance: the task runs on the scope in second with the dispatcher in first.
   * A null view does nothing.
   */
  fun trackView(view: View?) {
    if (view == null) {
      return
    }
    (second as CoroutineScope).launch(first as CoroutineContext, block = ViewTask(this, view, null, 9))
  }

  override fun flush() {
    (first as MediaCodec).flush()
  }

  /**
   * With no animations, onEnd runs at once on the calling thread and no coroutine starts.
   * Otherwise the task receives onEnd and the flags unchanged.
   */
  fun animate(view: View, isExit: Boolean, immediate: Boolean, plan: AnimationPlan, onEnd: Action?) {
    val spec = plan.spec as AnimationSpec
    val animations = plan.animations as ArrayList<*>
    if (animations.isEmpty()) {
      onEnd?.invoke()
      return
    }
    (second as CoroutineScope).launch(first as CoroutineContext,
        block = AnimateTask(immediate, animations, view, this, spec, isExit, onEnd, null))
  }

  override fun getInputBuffer(index: Int): ByteBuffer? {
    // From API 21 the codec supplies the buffer; earlier, the array captured by the codec
    // constructor is indexed directly, so an out-of-range index throws and the call fails after
    // release has cleared the slot.
    if (Platform.SDK_INT >= 21) {
      return (first as MediaCodec).getInputBuffer(index)
    }
    return (second as Array<ByteBuffer>)[index]
  }

  override fun getOutputBuffer(index: Int): ByteBuffer? {
    if (Platform.SDK_INT >= 21) {
      return (first as MediaCodec).getOutputBuffer(index)
    }
    // Reads the array kept current by dequeueOutputBufferIndex, so on old APIs it must follow a
    // dequeue that saw any buffer change.
    return (third as Array<ByteBuffer>)[index]
  }

  override fun getOutputFormat(): MediaFormat {
    return (first as MediaCodec).outputFormat
  }

  fun startSession(view: WebView) {
    // The settings JSON must contain the boolean forVideo; the org.json getter throws
    // JSONException otherwise, and only IllegalArgumentException is caught below.
    val json = second as String
    val settings = JSONObject(json)
    val forVideo = settings.getBoolean("forVideo")
    val customData = Extensions.optStringOrNull(settings, "customData")
    var owner = Owner.NONE
    // The video flag picks the owner passed after the impression owner: JAVASCRIPT for video, NONE
    // otherwise.
    if (forVideo) {
      owner = Owner.JAVASCRIPT
    }
    try {
      val context = AdSessionContext.createHtmlAdSessionContext(first as Partner, view, null, customData)
      // Each null step is logged and stops the chain, leaving third as it was, which is null for
      // an instance just built by the partner constructor.
      if (context == null) {
        DraraTixLog.e("OpenMeasurementJSAdSession", "OM AdSessionContext is null.")
      } else {
        val configuration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.DEFINED_BY_JAVASCRIPT,
            ImpressionType.DEFINED_BY_JAVASCRIPT, Owner.JAVASCRIPT, owner, false)
        if (configuration == null) {
          DraraTixLog.e("OpenMeasurementJSAdSession", "OM AdSessionConfiguration is null.")
        } else {
          third = AdSession.createAdSession(configuration, context)
          if (third == null) {
            DraraTixLog.e("OpenMeasurementJSAdSession", "OM AdSession is null.")
          }
        }
      }
    } catch (e: IllegalArgumentException) {
      DraraTixLog.e("OpenMeasurementJSAdSession",
          "Error creating or configuring open measurement ad session: " + e.localizedMessage)
    }
    (third as AdSession?)?.registerAdView(view)
    (third as AdSession?)?.start()
  }

  fun restart() {
    (second as CoroutineScope).cancel()
    CoroutineScope(first as CoroutineContext).launch(block = CleanupTask(this, null, 24))
  }

  fun isWorkAllowed(workSpecId: String): Boolean {
    // Shares the monitor in third with replace and reset, so it never sees a controller while its
    // specs are being replaced.
    synchronized(third!!) {
      val controllers = second as Array<ConstraintController>
      var match: ConstraintController? = null
      for (controller in controllers) {
        val value = controller.currentValue
        // A controller blocks the work only if its tracker has reported a value, that value counts
        // as constrained and the id is among its matches. For example, a constrained network
        // controller matching "a" makes isWorkAllowed("a") false, while an id no controller
        // matches returns true.
        if (value != null && controller.isConstrained(value) && controller.matchingIds.contains(workSpecId)) {
          match = controller
          break
        }
      }
      if (match != null) {
        Logger.get().debug(WorkConstraints.TAG, "Work " + workSpecId + " constrained by " + match.javaClass.simpleName)
      }
      return match == null
    }
  }

  fun show(view: View?, plan: AnimationPlan?, onEnd: Action) {
    // Tracking runs even when nothing is animated; trackView ignores null.
    trackView(view)
    if (view != null && plan != null) {
      // Without both a view and a plan, onEnd runs at once; otherwise it runs only through the
      // animation.
      animate(view, false, false, plan, onEnd)
      return
    }
    onEnd.invoke()
  }

  fun clearFocus(force: Boolean) {
    val target = first as FocusTarget
    // The state is read before clearing, so the new state is chosen from the old one.
    val state = target.focusState
    if (HardwareBitmapService.clearFocus(target, force)) {
      // Old ordinals 0 to 2 become Active, 3 and 4 Deactivated, 5 Inactive; the target is
      // refreshed only when clearing reported success.
      val newState: FocusStatus = when (state.ordinal) {
        0, 1, 2 -> FocusStatus.Active
        3, 4 -> FocusStatus.Deactivated
        5 -> FocusStatus.Inactive
        else -> throw NoWhenBranchMatchedException()
      }
      target.focusState = newState
      HardwareBitmapService.refreshFocus(target)
    }
  }

  @Throws(IOException::class)
  fun hasNextLine(): Boolean {
    val pending = second as ArrayDeque<String>
    // third holds a peeked line, so repeated calls without nextLine return true without consuming
    // input.
    if (third as String? == null) {
      // Pushed-back lines in the deque are used first and are neither trimmed nor skipped when
      // blank.
      if (!pending.isEmpty()) {
        third = pending.poll()
        return true
      }
      var line: String
      // Reader lines are trimmed and blank ones skipped. For example, "  " then " ab " leaves "ab"
      // in third. At end of stream third is null and false is returned.
      do {
        val raw = (first as BufferedReader).readLine()
        third = raw
        if (raw == null) {
          return false
        }
        line = raw.trim()
        third = line
      } while (line.isEmpty())
    }
    return true
  }

  fun moveFocus(direction: Int): Boolean {
    val root = first as FocusTarget
    // Without an active focus target nothing moves and false is returned.
    val active = FocusLookup.findActive(root)
    if (active != null) {
      // third must already hold a Direction, since the kind 13 constructor leaves it unset;
      // otherwise this throws.
      val layoutDirection = third as Direction? ?: throw UninitializedPropertyAccessException("layoutDirection")
      val links = active.properties
      // Explicit focus links win over searching.
      val request: FocusRequest = when (direction) {
        1 -> links.next
        2 -> links.previous
        5 -> links.up
        6 -> links.down
        3 -> {
          // For sideways moves the layout direction chooses the start or end link first. For
          // example, direction 3 with ordinal 0 tries start, and if start is DEFAULT it falls back
          // to left.
          val preferred = when (layoutDirection.ordinal) {
            0 -> links.start
            1 -> links.end
            else -> throw NoWhenBranchMatchedException()
          }
          (if (preferred == FocusRequest.DEFAULT) null else preferred) ?: links.left
        }
        4 -> {
          val preferred = when (layoutDirection.ordinal) {
            0 -> links.end
            1 -> links.start
            else -> throw NoWhenBranchMatchedException()
          }
          (if (preferred == FocusRequest.DEFAULT) null else preferred) ?: links.right
        }
        7 -> FocusRequest.DEFAULT
        8 -> FocusRequest.DEFAULT
        else -> {
          // error throws IllegalStateException, so unknown directions fail rather than return.
          error("invalid FocusDirection")
          return false
        }
      }
      if (request != FocusRequest.DEFAULT) {
        // A custom link ends the move with true whatever requestFocus does, and no search runs.
        request.requestFocus()
        return true
      }
      val searchDirection = third as Direction? ?: throw UninitializedPropertyAccessException("layoutDirection")
      val onFound = TargetCallback(active, 3)
      val found: Boolean
      // Directions 1 and 2 search linearly from the root; 3 to 6 search in two dimensions from the
      // root.
      if (direction == 1 || direction == 2) {
        if (direction == 1) {
          found = OneDimensionalSearch.forward(root, onFound)
        } else {
          if (direction != 2) {
            error("This function should only be used for 1-D focus search")
            return false
          }
          found = OneDimensionalSearch.backward(root, onFound)
        }
      } else if (direction == 3 || direction == 4 || direction == 5 || direction == 6) {
        found = TwoDimensionalSearch.find(root, direction, onFound)
      } else if (direction == 7) {
        // Direction 7 searches from the currently active target, toward side 4 for ordinal 0 and
        // side 3 for ordinal 1.
        val side = when (searchDirection.ordinal) {
          0 -> 4
          1 -> 3
          else -> throw NoWhenBranchMatchedException()
        }
        val current = FocusLookup.findActive(root)
        found = if (current != null) {
          TwoDimensionalSearch.find(current, side, onFound)
        } else {
          false
        }
      } else {
        if (direction != 8) {
          error("Invalid FocusDirection")
          return false
        }
        val current = FocusLookup.findActive(root)
        val parent = if (current != null) FocusLookup.findParentTarget(current) else null
        // Direction 8 hands the active target's parent to the callback, unless that parent is the
        // root or absent.
        found = if (parent != root && parent != null) {
          onFound.invoke(parent) as Boolean
        } else {
          false
        }
      }
      if (!found) {
        val state = root.focusState
        // Without focus, 1-D moves clear focus and retry once.
        val moved: Boolean = when (state.ordinal) {
          3, 5 -> false
          0, 1, 2, 4 -> {
            // The retry runs only if clearing actually left the root with focus; its result
            // becomes this call's result.
            if (!root.focusState.hasFocus()) {
              if (direction == 1 || direction == 2) {
                clearFocus(false)
                if (root.focusState.hasFocus()) {
                  moveFocus(direction)
                } else {
                  false
                }
              } else {
                false
              }
            } else {
              false
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
        if (!moved) {
          return false
        }
      }
      return true
    }
    return false
  }

  @Throws(IOException::class)
  fun nextLine(): String? {
    // Clearing third after reading is what lets the next hasNextLine advance.
    if (hasNextLine()) {
      val line = third as String?
      third = null
      return line
    }
    // At end of input ParseErrors.noMoreLines is called, and null is returned if that call comes
    // back.
    ParseErrors.noMoreLines()
    return null
  }

  override fun release() {
    val codec = first as MediaCodec
    // Dropping the cached buffer arrays first means later getInputBuffer or getOutputBuffer calls
    // on old APIs fail.
    second = null
    third = null
    try {
      // Stop before release on API 30 to 32.
      val sdk = Platform.SDK_INT
      if (sdk >= 30 && sdk < 33) {
        codec.stop()
      }
    } finally {
      codec.release()
    }
  }

  override fun releaseOutputBuffer(index: Int, render: Boolean) {
    (first as MediaCodec).releaseOutputBuffer(index, render)
  }

  fun onLayoutInfoChanged(activity: Activity, info: LayoutInfo) {
    val lastInfos = third as WeakHashMap<Activity, LayoutInfo>
    // The lock guards only the map of last infos; listeners are called after it is released.
    val lock = second as ReentrantLock
    lock.lock()
    try {
      // An info equal to the last one stored for this activity is dropped without notifying
      // anyone. Weak keys let entries vanish once an activity is collected.
      if (info == lastInfos.get(activity)) {
        return
      }
      lastInfos.put(activity, info)
    } finally {
      lock.unlock()
    }
    // The copy-on-write list is iterated over a snapshot, so listeners may register or leave
    // during dispatch.
    for (listener in ((first as Holder).value as ListenerRegistry).listeners as CopyOnWriteArrayList<ActivityListener>) {
      if (listener.activity != activity) {
        continue
      }
      listener.lastInfo = info
      listener.callback.accept(info)
    }
  }

  override fun setOutputSurface(surface: Surface) {
    (first as MediaCodec).setOutputSurface(surface)
  }

  override fun setParameters(bundle: Bundle) {
    (first as MediaCodec).setParameters(bundle)
  }

  override fun setVideoScalingMode(mode: Int) {
    (first as MediaCodec).setVideoScalingMode(mode)
  }

  fun createOptions(request: LoadRequest, size: TargetSize): DecodeOptions {
    // && binds tighter than ||, so ARGB_8888 is forced when transformations need a config outside
    // the allowed set, when hardware config is invalid here, or when the hardware service in third
    // rejects this size.
    val config = if (!request.transformations.isEmpty() &&
        request.bitmapConfig !in BitmapConfigs.TRANSFORMATION_CONFIGS ||
        !isConfigValidForHardware(request, request.bitmapConfig) ||
        !(third as HardwareBitmapService).allowHardware(size)) {
      Bitmap.Config.ARGB_8888
    } else {
      request.bitmapConfig
    }
    // With network loading disabled, the request's network policy is replaced by 4.
    val networkPolicy = if ((second as LoaderOptions).networkEnabled) request.networkCachePolicy else 4
    // RGB_565 is allowed only if the request allows it, there are no transformations and the
    // config is not ALPHA_8.
    val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
    val width = size.width
    val undefined = SizeValue.Undefined
    // The request's scale is kept only when both dimensions are defined. For example, an Undefined
    // width gives scale 2.
    val scale = if (!width.equals(undefined) && !size.height.equals(undefined)) request.scale else 2
    return DecodeOptions(request.context, config, size, scale, RequestUtils.allowInexactSize(request), allowRgb565,
        request.premultipliedAlpha, request.diskCacheKey, request.headers, request.tags, request.memoryCachePolicy,
        request.diskCachePolicy, networkPolicy)
  }

  override fun track(id: Int, type: Int): TrackSink {
    val sinks = third as SparseArray<TranscodingTrackSink>
    val output = first as ExtractorSink
    // Only text tracks are wrapped.
    if (type != 3) {
      return output.track(id, type)
    }
    // Wrappers are cached per id, so asking again for the same text track returns the same wrapper
    // instead of wrapping a second output track.
    val existing = sinks.get(id)
    if (existing != null) {
      return existing
    }
    val created = TranscodingTrackSink(output.track(id, type), second as SubtitleParserFactory)
    sinks.put(id, created)
    return created
  }

  fun removeCodec(codec: MediaCodec) {
    // A codec not in the set is ignored. The controller in third may be null, since the default
    // kind constructor never sets it.
    if ((first as HashSet<MediaCodec>).remove(codec)) {
      val controller = third as LoudnessCodecController?
      controller?.removeMediaCodec(codec)
    }
  }

  fun replace(workSpecs: Iterable<*>) {
    // The three passes must run in order: detach every callback, swap the specs, then reattach
    // this, so no controller reports to this while its specs change. Each callback change is
    // pushed with the controller's current value.
    synchronized(third!!) {
      for (controller in second as Array<ConstraintController>) {
        if (controller.callback != null) {
          controller.callback = null
          controller.updateCallback(null, controller.currentValue)
        }
      }
      for (controller in second as Array<ConstraintController>) {
        controller.replace(workSpecs)
      }
      for (controller in second as Array<ConstraintController>) {
        if (controller.callback !== this) {
          controller.callback = this
          controller.updateCallback(this, controller.currentValue)
        }
      }
    }
  }

  fun reset() {
    synchronized(third!!) {
      for (controller in second as Array<ConstraintController>) {
        val specs = controller.matchingSpecs
        // Only controllers still holding specs are cleared and unhooked from their tracker; empty
        // ones are left untouched.
        if (!specs.isEmpty()) {
          specs.clear()
          controller.tracker.removeListener(controller)
        }
      }
    }
  }

  fun unregister() {
    val entries = (first as CallbackRegistry).entries as MutableMap<String, MutableList<Any?>>
    val key = second as String
    // The list is removed and put back only if entries remain, so a key never maps to an empty
    // list. For example, [a, b] minus a leaves [b]; [a] minus a removes the key.
    val list = entries.remove(key)
    list?.remove(third)
    if (list != null && !list.isEmpty()) {
      entries.put(key, list)
    }
  }

  override fun releaseOutputBuffer(index: Int, renderTimeNs: Long) {
    (first as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
  }

  /**
   * The gradient of a background color: its type, its direction and its colors, in order.
   */
  constructor(type: GradientType, direction: Direction, colors: List<Int>) {
    first = type
    second = direction
    third = colors
  }

  /**
   * The same gradient with other colors.
   */
  fun copy(colorList: List<Int>): ComponentHolder = ComponentHolder(first as GradientType, second as Direction, colorList)

  /**
   * third stays null until startSession creates an ad session.
   */
  constructor(partner: Partner, settingsJson: String) {
    first = partner
    second = settingsJson
  }

  constructor(controller: WidgetController, state: WidgetState, items: List<*>) {
    first = controller
    second = state
    third = items
  }

  constructor(loader: LoaderCore, options: LoaderOptions) {
    first = loader
    second = options
    // API 28 and up get FixedHardwareBitmapService(true), API 26 and 27 the limited service, and a
    // blocked policy or an API below 26 FixedHardwareBitmapService(false). For example, API 27
    // unblocked gives the limited service.
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 26) {
      if (!HardwareBitmapPolicy.blocked) {
        third = if (sdk != 26 && sdk != 27) FixedHardwareBitmapService(true) else LimitedHardwareBitmapService()
        return
      }
    } else {
      val blocked = HardwareBitmapPolicy.blocked
    }
    third = FixedHardwareBitmapService(false)
  }

  constructor(text: CharSequence, paint: TextPaint, mode: Int) {
    val metricsInit = BoringMetricsFactory(text, paint, mode)
    // NONE skips synchronization, so these lazies must be first read from one thread; each value
    // is computed on its first access. The third lazy receives this as well as the text and paint.
    val safety = ThreadSafety.NONE
    first = lazy(safety, metricsInit)
    second = lazy(safety, PairedFunction(24, text, paint))
    third = lazy(safety, TripleFunction(7, this, text, paint))
  }

  constructor(output: ExtractorSink, parserFactory: SubtitleParserFactory) {
    first = output
    second = parserFactory
    third = SparseArray<TranscodingTrackSink>()
  }

  constructor(kind: Int) {
    when (kind) {
      // SupervisorJob keeps one failed task from cancelling the others on this scope. The
      // synchronized weak map is the running-animation map that startAnimation reads from third.
      12 -> {
        val provider = DispatcherProvider.INSTANCE
        val dispatcher = provider.dispatcher.value as CoroutineContext
        first = dispatcher
        second = CoroutineScope(SupervisorJob() + dispatcher)
        third = Collections.synchronizedMap(WeakHashMap<Any, Any>())
      }
      13 -> {
        // second holds the target chained with the default focus element; third is left unset for
        // moveFocus's layout direction.
        val target: UiModifier = FocusTarget()
        first = target
        val defaults = FocusDefaults.config
        second = target.then(FocusDefaults.element)
      }
      else -> {
        // Starts with an empty codec set and default params; third stays null, and removeCodec
        // allows for that.
        val params = LoudnessParams.DEFAULT
        first = HashSet<MediaCodec>()
        second = params
      }
    }
  }

  constructor(layout: ConstraintLayout, enterPlan: AnimationPlan, exitPlan: AnimationPlan) {
    first = layout
    second = enterPlan
    third = exitPlan
  }

  constructor(codec: MediaCodec) {
    first = codec
    // Below API 21 the buffer arrays are captured here, because the index-based getters are
    // missing there.
    if (Platform.SDK_INT < 21) {
      second = codec.inputBuffers
      third = codec.outputBuffers
    }
  }

  constructor(registry: CallbackRegistry, key: String, callback: Action) {
    first = registry
    second = key
    third = callback
  }

  /**
   * The stages passed in keep their order, and two slots are added after them.
   */
  constructor(vararg stages: AudioStage) {
    val silence = SilenceStage()
    val speed = SpeedStage()
    // The speed stage starts neutral: unit speed and pitch, formats NOT_SET, empty buffers and a
    // pending output rate of -1.
    speed.speed = 1.0f
    speed.pitch = 1.0f
    val notSet = PcmFormat.NOT_SET
    speed.pendingInputFormat = notSet
    speed.pendingOutputFormat = notSet
    speed.inputFormat = notSet
    speed.outputFormat = notSet
    val empty = AudioStage.EMPTY_BUFFER
    speed.buffer = empty
    speed.shortBuffer = empty.asShortBuffer()
    speed.outputBuffer = empty
    speed.pendingOutputSampleRate = -1
    val chain = arrayOfNulls<AudioStage>(stages.size + 2)
    first = chain
    System.arraycopy(stages, 0, chain, 0, stages.size)
    second = silence
    third = speed
    // Silence skipping and speed change always run last.
    chain[stages.size] = silence
    chain[stages.size + 1] = speed
  }

  constructor(helper: FrameTimingHelper) {
    first = helper
    second = Choreographer.getInstance()
    // The frame callback wraps this holder, so frame events come back to it.
    third = FrameCallbackAdapter(this)
  }

  constructor(holder: Holder) {
    first = holder
    second = ReentrantLock()
    // The lock and weak map are the ones onLayoutInfoChanged uses.
    third = WeakHashMap<Activity, LayoutInfo>()
  }

  constructor(pending: ArrayDeque<String>, reader: BufferedReader) {
    // hasNextLine drains this deque before reading from the reader.
    second = pending
    first = reader
  }
}
