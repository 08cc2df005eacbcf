/*
 * Gathers static helpers for several parts of the app. Focus nodes move through FocusState by a
 * small set of functions that call one another: requestChildFocus climbs toward the parent,
 * clearFocus descends through focused children, and every state write is followed by
 * notifyFocusChanged. Durations are Longs whose low bit selects a nanosecond or a millisecond
 * form, and the encoding helpers, addDurationsSaturated and the ISO-8601 parser all share that
 * form and its infinite bounds. The composable functions follow the composer's protocol: open a
 * restart or replaceable group, emit or reuse a node, push properties through Updaters, close
 * groups in reverse order and store a restarter for recomposition. The remaining members are
 * self-contained parsers and small collection, view and text utilities.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.b2_2
import androidx.compose.ui.platform.d2_2
import androidx.compose.ui.platform.j0
import androidx.compose.ui.platform.l1_2
import androidx.compose.ui.platform.z0_2
import androidx.work.impl.WorkDatabase
import async.AsyncImages
import async.Resumable
import border.BorderModifier
import border.BorderSpec
import builders.ListBuilder
import bytes.ByteSink
import bytes.ByteSource
import bytes.ByteSources
import chaining.ModifierChains
import checks.Errors
import collections.ArrayCollection
import collections.CollectionSizes
import collections.EmptyListHolder
import collections.EmptySetHolder
import collections.Joins
import com.google.common.collect.ImmutableMap
import com.unicornstudio.cashparty.slots.casino.vegas.free.R
import dash.BaseUrlEntry
import dash.MediaRepresentation
import dash.UriRange
import datasource.DataSpecification
import descriptors.ContextualDescriptor
import duration.Durations
import duration.LongParseFormat
import duration.TimeScale
import emoji.MetadataTable
import exceptions.WrappedException
import files.PathComponents
import focus.FocusNode
import focus.FocusState
import foundation.EmptyMeasurePolicy
import functions.Callback0
import glue.ContentCalls
import graphics.ColorValue
import graphics.DefaultColors
import graphics.FillTypeValue
import graphics.GraphicsUtils
import graphics.OutlineShape
import graphics.PaintBrush
import graphics.StrokeCapValue
import graphics.StrokeJoinValue
import http.Url
import imagelocals.LoaderLocals
import imaging.Loader
import imaging.Loaders
import interaction.InteractionSourceRef
import io.bidmachine.z1_2
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.j2_2
import layout.ContentScaling
import material.ClickableSurfaceContent
import material.ClickableSurfaceRestarter
import material.ColorDefaults
import material.ContentColorLocals
import material.ElevationLocals
import material.ElevationOverlay
import material.Palette
import material.SurfaceContent
import material.SurfaceRestarter
import materializing.Materializers
import mathutil.MathUtils
import ad.internal.VersionMilestone
import modifiers.EmptyModifier
import modifiers.UiModifier
import node.NodeSetters
import org.json.JSONException
import org.json.JSONObject
import pooling.PoolingListenerHolder
import preferences.PreferenceDaoImpl
import proto.FieldRecord
import proto.ProtoException
import random.XorShiftRandom
import reporting.Failures
import requests.RequestConfig
import results.ResultUtils
import rules.ComponentRule
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ProvidedLocal
import runtime.Updaters
import shadow.ShadowSpec
import shared.FocusControl
import shared.ImageModel
import sizing.PixelDimension
import sizing.Size
import sizing.UndefinedDimension
import app.size.ViewSizeResolver
import sources.BufferedInput
import text.Backgrounds
import text.CharsetConstants
import text.Radix
import text.StringMatch
import text.StringSearch
import tooltip.TooltipCompat26
import tooltip.TooltipHelper
import units.DpValue
import units.LayoutDirectionValue
import units.ScreenDensity
import utils.ByteStrings
import utils.UriUtils
import vector.GroupRestarter
import vector.PathRestarter
import vector.VectorApplier
import vector.VectorNodeFactory
import vector.VectorSetters
import app.view.tree.ChildViewsSequence
import web.Headers
import web.WebUrl
import wiring.SkippableUpdaters
import work.GenerationalId
import preferences.Preference
import work.WorkSpecRecord

abstract class AppHelpers {
    abstract fun hasPendingWork(): Boolean

    abstract fun applyConstraints(configuration: Size): Boolean

    companion object {

        /**
         * Clears focus from the node's focused child without forcing it, and forgets that child
         * only if the clear succeeded. Together with clearFocus this walks down the chain of
         * focused children: clearFocus on an ActiveParent calls back here, so the deepest node is
         * cleared first. A null focusedChild is reported through Errors.requireFailed and yields
         * false.
         */
        @JvmStatic
        fun clearFocusedChild(node: FocusNode): Boolean {
            val child = node.focusedChild
            if (child != null) {
                // Passing false means a Captured child refuses to give up focus. The whole chain
                // then reports false and keeps its child link.
                if (clearFocus(child, false)) {
                    node.focusedChild = null
                    return true
                }
                return false
            }
            Errors.requireFailed("Required value was null.")
            return false
        }

        /**
         * Moves a node toward Inactive and returns whether it no longer holds focus. Active goes
         * straight to Inactive. ActiveParent and DeactivatedParent first need their child cleared.
         * Captured yields only when forced. Nodes already Inactive or Deactivated report true
         * without change. Each state write is followed by notifyFocusChanged, so the listener sees
         * every transition.
         */
        @JvmStatic
        fun clearFocus(node: FocusNode, forced: Boolean): Boolean {
            return when (node.state) {
                FocusState.Active -> {
                    node.state = FocusState.Inactive
                    notifyFocusChanged(node)
                    true
                }

                FocusState.ActiveParent -> {
                    if (clearFocusedChild(node)) {
                        node.state = FocusState.Inactive
                        notifyFocusChanged(node)
                        true
                    } else {
                        false
                    }
                }

                FocusState.Captured -> {
                    if (forced) {
                        node.state = FocusState.Inactive
                        notifyFocusChanged(node)
                    }
                    forced
                }

                FocusState.Deactivated -> true

                // A DeactivatedParent stays deactivated, so after its child is cleared it lands on
                // Deactivated rather than Inactive.
                FocusState.DeactivatedParent -> {
                    if (!clearFocusedChild(node)) {
                        false
                    } else {
                        node.state = FocusState.Deactivated
                        notifyFocusChanged(node)
                        true
                    }
                }

                FocusState.Inactive -> true
            }
        }

        /**
         * Closes a resource at the end of a use-style block. When the block has already failed,
         * any failure raised while closing is attached to that cause as a suppressed exception, so
         * the original error is the one that propagates. With no cause, close errors propagate to
         * the caller. A null resource is ignored.
         */
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable == null) return
            if (cause != null) {
                try {
                    util.Utils.closeResource(closeable)
                } catch (suppressed: Throwable) {
                    ResultUtils.addSuppressed(cause, suppressed)
                }
                return
            }
            when (closeable) {
                is AutoCloseable -> closeable.close()
                is ExecutorService -> {
                    if (closeable !== ForkJoinPool.commonPool()) {
                        var terminated = closeable.isTerminated
                        if (!terminated) {
                            closeable.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }

                is TypedArray -> closeable.recycle()
                is MediaMetadataRetriever -> closeable.release()
                is MediaDrm -> closeable.release()
                else -> Errors.unsupportedType()
            }
        }

        /**
         * Starts an empty ListBuilder with an initial capacity of 10; toImmutableList can later
         * seal such a builder in place.
         */
        @JvmStatic
        fun newDefaultList(): ListBuilder<Any?> {
            return ListBuilder(10)
        }

        /**
         * Deactivates a node so it can no longer take focus, while keeping track of whether it was
         * a parent of the focused node. An Active or Captured node first asks the owner's focus
         * manager to clear focus with force true, so the platform side drops focus too. An
         * ActiveParent becomes DeactivatedParent and keeps its focused child. Nodes that are
         * already deactivated are left alone. reactivate reverses these moves.
         */
        @JvmStatic
        fun clearFocusRequest(node: FocusNode) {
            when (node.state) {
                FocusState.Active, FocusState.Captured -> {
                    // Any link in the wrapper, layout node, owner and focus manager chain may be
                    // null. In that case the platform-side clear is skipped, but the state below
                    // still changes.
                    node.wrapper?.layoutNode?.owner?.focusManager?.let { (it as FocusControl).clearFocus(true) }
                    node.state = FocusState.Deactivated
                    notifyFocusChanged(node)
                }

                FocusState.ActiveParent -> {
                    node.state = FocusState.DeactivatedParent
                    notifyFocusChanged(node)
                }

                FocusState.Inactive -> {
                    node.state = FocusState.Deactivated
                    notifyFocusChanged(node)
                }

                FocusState.Deactivated, FocusState.DeactivatedParent -> {}
            }
        }

        /**
         * Reads the whole source into a String. Only the decoder's charset is used. UTF-8 goes
         * through ByteSources.readString; any other charset first reads all bytes with a count of
         * -1 and then lets the String constructor decode them.
         */
        @JvmStatic
        fun decodeToString(
            decoder: CharsetDecoder,
            input: ByteSource
        ): String {
            // The buffer size is a Long, so it is capped at Int.MAX_VALUE before being used as the
            // StringBuilder capacity.
            val bufferSize = minOf(Int.MAX_VALUE.toLong(), input.buffer.size).toInt()
            val dst = StringBuilder(bufferSize)

            if (decoder.charset() == CharsetConstants.UTF8) {
                dst.append(ByteSources.readString(input))
                return dst.toString()
            }

            val array = ByteSources.readByteArray(input, -1)

            dst.append(String(array, decoder.charset()))

            return dst.toString()
        }

        /**
         * Unwraps a WrappedException to its original and completes the continuation with that
         * exception as a failure result. It then throws the same exception, so this method never
         * returns normally.
         */
        @JvmStatic
        fun resumeWithException(continuation: Resumable<Any?>, exception: Throwable) {
            val exception = if (exception is WrappedException) exception.original else exception
            continuation.resumeWith(ResultUtils.createFailure(exception))
            throw exception
        }

        /**
         * A duration is stored as a Long whose lowest bit selects the form. This form shifts a raw
         * count (milliseconds, in millisToDuration) left and sets the bit, so 3 becomes 7.
         * encodeNanos leaves the bit clear.
         */
        @JvmStatic
        fun encodeRawDuration(rawValue: Long): Long = (rawValue shl 1) + 1L

        /**
         * Chooses between the two encodings. Within ±4611686018426 ms, the value times 1,000,000
         * still fits the nanosecond form, so 1500 ms becomes 1,500,000,000 ns and encodes as
         * 3,000,000,000. Larger magnitudes are passed with the bounds ±4611686018427387903 to
         * z1_2.r and stored in the low-bit-set millisecond form.
         */
        @JvmStatic
        fun millisToDuration(milliseconds: Long): Long {
            return if (milliseconds in -4611686018426L..4611686018426L) {
                encodeNanos(milliseconds * 1_000_000L)
            } else {
                encodeRawDuration(z1_2.r(milliseconds, -4611686018427387903L, 4611686018427387903L))
            }
        }

        /**
         * Nanosecond form: shift left and leave the low bit 0, so 5 ns encodes as 10. Callers keep
         * the input inside ±4611686018426999999, so the shift keeps the sign.
         */
        @JvmStatic
        fun encodeNanos(normalNanos: Long): Long {
            return normalNanos shl 1
        }

        /**
         * Encodes the character range in chunks through Dimension.encodeToBytes and writes each
         * chunk to the sink until currentIndex reaches inputEndIndex. An empty or inverted range
         * returns before any call.
         */
        @JvmStatic
        fun encodeInto(
            encoder: CharsetEncoder,
            output: ByteSink,
            input: CharSequence,
            inputStartIndex: Int,
            inputEndIndex: Int
        ) {
            var currentIndex = inputStartIndex
            if (currentIndex >= inputEndIndex) return

            do {
                val encoded = Dimension.encodeToBytes(encoder, input, currentIndex, inputEndIndex)
                output.write(encoded.size, encoded)

                val count = encoded.size
                if (count < 0) {
                    Errors.checkFailed("Check failed.")
                    return
                }
                currentIndex += count
            } while (currentIndex < inputEndIndex)
        }

        /**
         * Copies only the id and the generation of the spec into a GenerationalId.
         */
        @JvmStatic
        fun toSnapshot(spec: WorkSpecRecord): GenerationalId = GenerationalId(spec.id, spec.generation)

        /**
         * Finds the class behind a contextual serial descriptor. For a j2_2 it follows .original
         * recursively until a ContextualDescriptor or some other descriptor is reached; any other
         * descriptor gives null.
         */
        @JvmStatic
        fun getDescriptorClass(descriptor: SerialDescriptor): KClass<*>? {
            return when (descriptor) {
                is ContextualDescriptor -> descriptor.kClass
                is j2_2 -> getDescriptorClass(descriptor.original)
                else -> null
            }
        }

        /**
         * Turns one axis of a view's layout parameter into a size after padding. WRAP_CONTENT
         * gives UndefinedDimension. Otherwise the layout size minus padding is used when positive,
         * then the measured size minus padding, and else null. For example, a width of 200 with
         * padding 16 and 16 gives 168. A MATCH_PARENT width of -1 on a view measured at 300 with
         * padding 20 gives 280. An unmeasured view of width 0 gives null.
         */
        @JvmStatic
        fun computeDimension(defaultSize: Int, maxSize: Int, sizePx: Int): Dimension? = when {
            defaultSize == ViewGroup.LayoutParams.WRAP_CONTENT -> UndefinedDimension.INSTANCE
            defaultSize - sizePx > 0 -> PixelDimension(defaultSize - sizePx)
            maxSize - sizePx > 0 -> PixelDimension(maxSize - sizePx)
            else -> null
        }

        /**
         * Returns -1 for an empty list, which makes a downTo 0 loop run zero times.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1

        /**
         * Returns the holder stored in the view's tag under
         * R.id.pooling_container_listener_holder_tag. It is created and stored on first use, so
         * later calls on the same view get the same holder.
         */
        @JvmStatic
        fun getPoolingContainerListener(view: View): PoolingListenerHolder {
            var listener = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (listener == null) {
                listener = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, listener)
            }
            return listener
        }

        // Length of the root prefix of a path: a leading separator, a UNC-like "//host/share/" or a "scheme:" prefix.
        @JvmStatic
        fun getRootLength(path: String): Int {
            // With '/' as separator: "/usr/bin" gives 1, and "//host/share/x" gives 13, the index
            // after the third separator. "//host/share" gives its full length, "//host" with no
            // second separator gives 1, "C:/dir" gives 3, "C:" gives 2 and "dir/a" gives 0.
            val separator = File.separatorChar
            val slashIndex = StringSearch.indexOfChar(path, separator, 0, 4)
            if (slashIndex == 0) {
                if (path.length > 1 && path[1] == separator) {
                    val secondIndex = StringSearch.indexOfChar(path, separator, 2, 4)
                    if (secondIndex >= 0) {
                        val thirdIndex = StringSearch.indexOfChar(path, separator, secondIndex + 1, 4)
                        if (thirdIndex >= 0) {
                            return thirdIndex + 1
                        }
                        return path.length
                    }
                }
                return 1
            }
            if (slashIndex > 0 && path[slashIndex - 1] == ':') {
                return slashIndex + 1
            }
            if (slashIndex == -1 && path.endsWith(':')) {
                return path.length
            }
            return 0
        }

        /**
         * Resolves the view's width and height, each with its own padding, through
         * computeDimension. If either axis yields null, the whole result is null. A missing
         * LayoutParams counts as -1 on that axis.
         */
        @JvmStatic
        fun viewSize(resolver: ViewSizeResolver): Size? {
            val view = resolver.view
            val widthParam = view.layoutParams?.width ?: -1
            val width = computeDimension(widthParam, view.width, view.paddingLeft + view.paddingRight)
                ?: return null
            val heightParam = view.layoutParams?.height ?: -1
            val height = computeDimension(heightParam, view.height, view.paddingTop + view.paddingBottom)
                ?: return null
            return Size(width, height)
        }

        /**
         * Gives focus to a node. Active, ActiveParent and Inactive become Active, which drops any
         * parent role. Captured stays Captured, but listeners are still notified. A deactivated
         * node is reported through Errors.checkFailed and its state is left unchanged.
         */
        @JvmStatic
        fun grantFocus(node: FocusNode) {
            val newState = when (node.state) {
                FocusState.Active, FocusState.ActiveParent, FocusState.Inactive -> FocusState.Active
                FocusState.Captured -> FocusState.Captured
                FocusState.Deactivated, FocusState.DeactivatedParent -> {
                    Errors.checkFailed("Granting focus to a deactivated node.")
                    return
                }
            }
            node.state = newState
            notifyFocusChanged(node)
        }

        /**
         * Tests an intent against a component rule. An explicit component must satisfy
         * matchesRule, and a rule of "*" for both package and class matches even an intent without
         * a component. Otherwise, an intent with no component matches only when its package equals
         * the rule's package or fits its wildcard, and only if the rule's class name is "*". A
         * null package never matches there.
         */
        @JvmStatic
        fun matchesIntent(intent: Intent, rule: ComponentRule): Boolean {
            val sapRule = rule.packageName
            val component = intent.component
            if (!matchesRule(if (component != null) ComponentRule(component) else null, rule)) {
                if (intent.component == null) {
                    val packageName = intent.getPackage()
                    if (packageName != null &&
                        (packageName == sapRule || matchesWildcard(packageName, sapRule)) &&
                        rule.className == "*"
                    ) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Only the schemes https and wss count, and the comparison is exact.
         */
        @JvmStatic
        fun isSecureScheme(url: Url): Boolean = url.scheme == "https" || url.scheme == "wss"

        /**
         * Hashes the UTF-8 bytes of the URL string with MD5 and returns the digest as hex.
         */
        @JvmStatic
        fun md5Hex(url: WebUrl): String =
            ByteStrings.encodeUtf8(url.url).digest("MD5").hex()

        @JvmStatic
        fun singletonListOf(element: Any?): List<*> = Collections.singletonList(element)

        /**
         * A non-empty vararg array is wrapped by asList, which reads through to that same array.
         * No elements give the shared empty-list instance.
         */
        @JvmStatic
        fun listOfArray(vararg elements: Any?): List<*> {
            return if (elements.isNotEmpty()) elements.asList() else EmptyListHolder.instance
        }

        /**
         * Copies the elements into a new ArrayList through ArrayCollection, so later changes to
         * the list do not touch the vararg array. An empty call gives a fresh empty ArrayList.
         */
        @JvmStatic
        fun newMutableList(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) ArrayList()
            else ArrayList(ArrayCollection(elements, true))

        /**
         * Swaps small lists for shared immutable forms. Size 0 gives the empty-list instance and
         * size 1 gives a singleton holding the same element. Larger lists are returned as given.
         */
        @JvmStatic
        fun collapseList(list: List<*>): List<*> =
            when (list.size) {
                0 -> EmptyListHolder.instance
                1 -> singletonListOf(list[0])
                else -> list
            }

        /**
         * Composable that draws an image model with AsyncImages. It prefers the loader provided
         * through LoaderLocals and otherwise builds one from the Context read from the
         * composition. The caller's change flags are shifted left by one three-bit parameter slot.
         * Masked groups of them, together with the fixed bits 0x208, become asyncImage's flags.
         * When endRestartGroup returns a scope, its block is set to a z0_2 created from the same
         * arguments.
         */
        @JvmStatic
        fun renderPlatformContent(
            model: ImageModel,
            modifier: UiModifier,
            contentScale: ContentScaling,
            composerParam: ComposeContext,
            changed: Int
        ) {
            val composer = composerParam as ComposeContextImpl
            composer.beginRestartGroup(-941517612)
            val dirty = changed and 0x8fffe3ff.toInt()
            val localLoader = composer.consume(LoaderLocals.local) as Loader?
            val loader = localLoader ?: Loaders.create(composer.consume(j0.b) as Context)
            val shifted = dirty shl 3
            AsyncImages.asyncImage(
                model, loader, modifier, contentScale, composer,
                (changed and 0x70) or 0x208 or (shifted and 0x1c00) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                    (shifted and 0x70000000), 0
            )
            val scope = composer.endRestartGroup() ?: return
            scope.block = z0_2(changed, 2, model, modifier, contentScale)
        }

        // Parses an ISO-8601 duration such as "PT1H30M" into an encoded duration value.
        @JvmStatic
        fun tryParseIsoDuration(value: String): Long {
            if (value.length == 0) {
                Errors.requireFailed("The string is empty")
                return 0L
            }
            val start: Int
            val isNegative: Boolean
            // An optional leading sign sets isNegative, which is applied to the total only at the
            // end. start then points at the required 'P'.
            when (value[0]) {
                '+' -> {
                    start = 1
                    isNegative = false
                }

                '-' -> {
                    start = 1
                    isNegative = true
                }

                else -> {
                    start = 0
                    isNegative = false
                }
            }
            if (value.length <= start) {
                Errors.requireFailed("No components")
                return 0L
            }
            if (value[start] != 'P') {
                Errors.requireFailed("")
                return 0L
            }
            var index = start + 1
            if (index == value.length) {
                Errors.requireFailed("")
                return 0L
            }

            // prevUnit enforces component order, and afterT records whether the 'T' that separates
            // days from time parts has been seen. wholePart accumulates the whole-number parts,
            // and fractionNanos holds the fractional part of the seconds component.
            var prevUnit: TimeScale? = null
            var afterT = false
            var wholePart = 0L
            var fractionNanos = 0L

            while (index < value.length) {
                val componentStart = value[index]
                // A 'T' is accepted once and only if more text follows, so "P1DT" and "PT1HT5M"
                // are rejected.
                if (componentStart == 'T') {
                    if (!afterT) {
                        index++
                        if (index != value.length) {
                            afterT = true
                            continue
                        }
                    }
                    Errors.requireFailed("")
                    return 0L
                }

                // Each component may carry its own sign when LongParseFormat.DEFAULT allows it.
                // sign then multiplies that component's value and its fraction.
                val format = LongParseFormat.DEFAULT
                var pos = index
                var sign = 1
                if (format.allowSign) {
                    when (value[index]) {
                        '+' -> pos = index + 1
                        '-' -> {
                            pos = index + 1
                            sign = -1
                        }
                    }
                }
                // Leading zeros are skipped before accumulation, so "007" reads as 7 and never
                // pushes number toward the limit.
                while (pos < value.length && value[pos] == '0') pos++

                val signLength = if (componentStart == '+' || componentStart == '-') 1 else 0
                var number = 0L
                var overflowed = false
                while (pos < value.length) {
                    val digit = value[pos].code - 48
                    if (digit < 0 || digit >= 10) break
                    // number * 10 + digit is built from shifts, 8n + 2n. The guard against
                    // format.limit and format.lastDigit runs first, so the multiply cannot
                    // overflow. For "30", number goes 3, then 30.
                    if (number <= format.limit && (number != format.limit || digit <= format.lastDigit)) {
                        number = (number shl 3) + (number shl 1) + digit
                        pos++
                        continue
                    }
                    // skip the digits that no longer fit
                    while (pos < value.length && value[pos] in '0'..'9') pos++
                    if (pos != value.length && pos != index + signLength) {
                        // Digits beyond the limit are skipped and the component takes
                        // format.overflowValue, but only when something still follows. A number
                        // that runs to the end of the text fails.
                        number = format.overflowValue
                        overflowed = true
                        break
                    }
                    Errors.requireFailed("")
                    return 0L
                }
                // Rejects a component with nothing after its sign, or with no unit letter after
                // its digits, so "PT5" fails.
                if (!overflowed && (pos == value.length || pos == index + signLength)) {
                    Errors.requireFailed("")
                    return 0L
                }

                val seconds = TimeScale.SECONDS
                var unit: TimeScale? = seconds
                // A fraction is allowed only on the seconds component. The first loop takes up to
                // six digits into highDigits and pads it to six places; the second takes up to
                // nine more into lowDigits, padded to nine. Any further digits are skipped. For
                // ".5S", highDigits becomes 500000 and lowDigits 0, so fraction is
                // 500,000,000,000,000 in units of 10^-15 second.
                if (value[pos] == '.') {
                    val fractionStart = pos + 1
                    val firstEnd = Math.min(pos + 7, value.length)
                    var firstIndex = fractionStart
                    var highDigits = 0
                    while (firstIndex < firstEnd) {
                        val digit = value[firstIndex].code - 48
                        if (digit < 0 || digit >= 10) break
                        highDigits = digit + ((highDigits shl 3) + (highDigits shl 1))
                        firstIndex++
                    }
                    repeat(6 - (firstIndex - fractionStart)) {
                        highDigits = (highDigits shl 1) + (highDigits shl 3)
                    }
                    val secondEnd = Math.min(firstIndex + 9, value.length)
                    pos = firstIndex
                    var lowDigits = 0
                    while (pos < secondEnd) {
                        val digit = value[pos].code - 48
                        if (digit < 0 || digit >= 10) break
                        lowDigits = digit + ((lowDigits shl 3) + (lowDigits shl 1))
                        pos++
                    }
                    repeat(9 - (pos - firstIndex)) {
                        lowDigits = (lowDigits shl 1) + (lowDigits shl 3)
                    }
                    while (pos < value.length && value[pos] in '0'..'9') pos++
                    if (pos == fractionStart || pos == value.length || value[pos] != 'S') {
                        Errors.requireFailed("")
                        return 0L
                    }
                    val fraction = (1000000000L * highDigits + lowDigits).toDouble()
                    // seconds is fixed, so this when always takes the branch for that constant's
                    // ordinal. The scaled result is kept as nanoseconds in fractionNanos.
                    val scaled = when (seconds.ordinal) {
                        0 -> MathUtils.roundToLong(fraction * 1e-15)
                        1 -> MathUtils.roundToLong(fraction * 1e-12)
                        2 -> MathUtils.roundToLong(fraction * 1e-09)
                        3 -> MathUtils.roundToLong(fraction * 1e-06)
                        4 -> MathUtils.roundToLong(fraction * 6e-05)
                        5 -> MathUtils.roundToLong(fraction * 0.0036)
                        6 -> MathUtils.roundToLong(fraction * 0.0864)
                        else -> {
                            Failures.unknownValue(seconds, "Unknown unit: ")
                            0L
                        }
                    }
                    fractionNanos = scaled * sign.toLong()
                }

                // 'S' keeps the seconds unit. An unknown letter throws IllegalArgumentException
                // directly instead of going through Errors.requireFailed.
                unit = when (value[pos]) {
                    'D' -> TimeScale.DAYS
                    'H' -> TimeScale.HOURS
                    'M' -> TimeScale.MINUTES
                    'S' -> unit
                    else -> null
                }
                if (unit == null) {
                    throw IllegalArgumentException("Unknown duration unit short name: " + value[pos])
                }
                // Units must strictly descend in TimeScale order, so a repeated unit or "PT1M1H"
                // fails.
                if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                    Errors.requireFailed("Unexpected order of duration components")
                    return 0L
                }
                // Days are allowed only before 'T', and every other unit only after it. Because
                // days come first, the day value is assigned, while later components are added
                // through addDurationsSaturated.
                if (unit == TimeScale.DAYS) {
                    if (afterT) {
                        Errors.requireFailed("")
                        return 0L
                    }
                    wholePart = z1_2.x(number, unit) * sign
                } else {
                    if (!afterT) {
                        Errors.requireFailed("")
                        return 0L
                    }
                    wholePart = addDurationsSaturated(wholePart, z1_2.x(number, unit) * sign)
                    // addDurationsSaturated returns this value when it meets infinite values of
                    // opposite signs, and such a mix is rejected.
                    if (wholePart == 9223372036854759646L) {
                        Errors.requireFailed("")
                        return 0L
                    }
                }
                // Parsing resumes after the unit letter. For "PT1H30M" the loop reads 'T', then 1
                // with 'H', then 30 with 'M', and ends with index at the end of the text.
                index = pos + 1
                prevUnit = unit
            }

            // wholePart is converted as milliseconds and fractionNanos as nanoseconds, and the two
            // durations are summed.
            val result = Durations.add(
                longToDuration(wholePart, TimeScale.MILLISECONDS),
                longToDuration(fractionNanos, TimeScale.NANOSECONDS)
            )
            // The leading '-' negates the result last, including an infinite result.
            return if (isNegative) Durations.negate(result) else result
        }

        /**
         * Composable that emits a vector group node. The composer is told about each parameter so
         * it can track changes. The group node is then created on insertion or reused otherwise,
         * and every property is pushed through its VectorSetters entry. content runs inside the
         * node, so its children attach to this group. A non-VectorApplier applier is reported and
         * a NullPointerException is thrown. The endGroup calls close the content group, the node
         * (passed true) and the replaceable group, in reverse order of opening.
         */
        @JvmStatic
        fun vectorGroup(
            name: String,
            rotation: Float,
            pivotX: Float,
            pivotY: Float,
            scaleX: Float,
            scaleY: Float,
            translationX: Float,
            translationY: Float,
            clipPathData: List<*>,
            content: lambdas.ComposableBlock,
            composerParam: ComposeContext,
            changed: Int
        ) {
            val composer = composerParam as ComposeContextImpl
            composer.beginRestartGroup(-213417674)
            composer.changedObject(name)
            composer.changedFloat(rotation)
            composer.changedFloat(pivotX)
            composer.changedFloat(pivotY)
            composer.changedFloat(scaleX)
            composer.changedFloat(scaleY)
            composer.changedFloat(translationX)
            composer.changedFloat(translationY)
            composer.beginDefaults()
            // When default flag bit 1 is set and defaults are still valid, the default-argument
            // section is skipped.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val factory = VectorNodeFactory.GROUP
            composer.beginReplaceableGroup(-548224868)
            if (composer.applier !is VectorApplier) {
                Updaters.invalidApplier()
                throw NullPointerException()
            }
            composer.beginNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(name, composer, VectorSetters.groupName)
            Updaters.update(rotation, composer, VectorSetters.groupRotation)
            Updaters.update(pivotX, composer, VectorSetters.groupPivotX)
            Updaters.update(pivotY, composer, VectorSetters.groupPivotY)
            Updaters.update(scaleX, composer, VectorSetters.groupScaleX)
            Updaters.update(scaleY, composer, VectorSetters.groupScaleY)
            Updaters.update(translationX, composer, VectorSetters.groupTranslationX)
            Updaters.update(translationY, composer, VectorSetters.groupTranslationY)
            Updaters.update(clipPathData, composer, VectorSetters.groupClipPath)
            composer.beginReplaceableGroup(-983907633)
            content.invoke(composer, 6)
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            val scope = composer.endRestartGroup() ?: return
            scope.block = GroupRestarter(
                name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY,
                clipPathData, content, changed
            )
        }

        // Finds the metadata table in the font file and reads the metadata list from it.
        @JvmStatic
        fun readMetadata(buffer: MappedByteBuffer): MetadataTable? {
            // Works on a duplicate, so the caller's buffer position and byte order are untouched.
            // The table directory is read big-endian.
            val data = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            (data as Buffer).position(data.position() + 4)
            // After the 4-byte version comes a 16-bit table count, read as unsigned. A count above
            // 100 is treated as unreadable.
            val tableCount = data.short.toInt() and 0xffff
            if (tableCount <= 100) {
                (data as Buffer).position(data.position() + 6)
                // metaOffset stays -1 until a directory record with the wanted tag is found. Each
                // 16-byte record holds a tag, 4 skipped bytes, a 32-bit offset read as unsigned,
                // and 4 more skipped bytes. The 6 bytes skipped before the loop finish the
                // directory header.
                var metaOffset = -1L
                for (i in 0 until tableCount) {
                    val tag = data.int
                    (data as Buffer).position(data.position() + 4)
                    val offset = data.int.toLong() and 0xffffffffL
                    (data as Buffer).position(data.position() + 4)
                    if (1835365473 == tag) {
                        metaOffset = offset
                        break
                    }
                }
                if (metaOffset != -1L) {
                    // The jump to the table is computed relative to the current position. Then 12
                    // header bytes are skipped to reach the 32-bit entry count.
                    val skip = (metaOffset - data.position()).toInt()
                    (data as Buffer).position(data.position() + skip)
                    (data as Buffer).position(data.position() + 12)
                    val entryCount = data.int.toLong() and 0xffffffffL
                    var entry = 0
                    // Each 12-byte entry holds a tag, an offset from the table start, and a length
                    // that is read and ignored. Entries with other tags are passed over.
                    while (entry < entryCount) {
                        val tag = data.int
                        val offset = data.int.toLong() and 0xffffffffL
                        data.int
                        if (1164798569 != tag && 1701669481 != tag) {
                            entry++
                            continue
                        }
                        (data as Buffer).position((offset + metaOffset).toInt())
                        val table = MetadataTable()
                        // The entry's data is little-endian. The int at its start is the distance
                        // to the root table, and subtracting the int stored at the root gives the
                        // vtable, whose first short is its size. The returned table keeps the
                        // duplicate buffer in that byte order.
                        data.order(ByteOrder.LITTLE_ENDIAN)
                        val rootOffset = data.getInt(data.position())
                        val rootPosition = data.position() + rootOffset
                        table.buffer = data
                        table.position = rootPosition
                        table.vtableStart = rootPosition - data.getInt(rootPosition)
                        table.vtableSize = (table.buffer as ByteBuffer).getShort(table.vtableStart).toInt()
                        return table
                    }
                }
                // Reaching here means no matching table or entry was found. The failure goes
                // through Errors.ioFailed, just as it does for an oversized table count.
                Errors.ioFailed("Cannot read metadata.")
                return null
            }
            Errors.ioFailed("Cannot read metadata.")
            return null
        }

        /**
         * Composable that emits a vector path node, like vectorGroup but without content or
         * defaults handling. The int arguments for fill type, cap and join are wrapped in
         * FillTypeValue, StrokeCapValue and StrokeJoinValue before being set. The node comes from
         * VectorNodeFactory(0, 3) on insertion and is reused otherwise. endGroup(true) closes the
         * node and endGroup(false) closes the replaceable group, and a PathRestarter holding every
         * argument becomes the restart block.
         */
        @JvmStatic
        fun vectorPath(
            pathData: List<*>,
            fillType: Int,
            name: String,
            fill: PaintBrush?,
            fillAlpha: Float,
            stroke: PaintBrush?,
            strokeAlpha: Float,
            strokeLineWidth: Float,
            strokeLineCap: Int,
            strokeLineJoin: Int,
            strokeLineMiter: Float,
            trimPathStart: Float,
            trimPathEnd: Float,
            trimPathOffset: Float,
            composerParam: ComposeContext,
            changed: Int
        ) {
            val composer = composerParam as ComposeContextImpl
            composer.beginRestartGroup(-1478270750)
            composer.beginReplaceableGroup(1886828752)
            if (composer.applier !is VectorApplier) {
                Updaters.invalidApplier()
                throw NullPointerException()
            }
            composer.beginNode()
            if (composer.inserting) {
                composer.createNode(VectorNodeFactory(0, 3))
            } else {
                composer.useNode()
            }
            Updaters.update(name, composer, VectorSetters.pathName)
            Updaters.update(pathData, composer, VectorSetters.pathData)
            Updaters.update(FillTypeValue(fillType), composer, VectorSetters.pathFillType)
            Updaters.update(fill, composer, VectorSetters.pathFill)
            Updaters.update(fillAlpha, composer, VectorSetters.pathFillAlpha)
            Updaters.update(stroke, composer, VectorSetters.pathStroke)
            Updaters.update(strokeAlpha, composer, VectorSetters.pathStrokeAlpha)
            Updaters.update(strokeLineWidth, composer, VectorSetters.pathStrokeWidth)
            Updaters.update(StrokeJoinValue(strokeLineJoin), composer, VectorSetters.pathStrokeJoin)
            Updaters.update(StrokeCapValue(strokeLineCap), composer, VectorSetters.pathStrokeCap)
            Updaters.update(strokeLineMiter, composer, VectorSetters.pathStrokeMiter)
            Updaters.update(trimPathStart, composer, VectorSetters.pathTrimStart)
            Updaters.update(trimPathEnd, composer, VectorSetters.pathTrimEnd)
            Updaters.update(trimPathOffset, composer, VectorSetters.pathTrimOffset)
            composer.endGroup(true)
            composer.endGroup(false)
            val scope = composer.endRestartGroup() ?: return
            scope.block = PathRestarter(
                pathData, fillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
                strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset, changed
            )
        }

        // Reads a non-negative decimal int that fills the rest of the current line.
        @JvmStatic
        fun readDecimalInt(source: BufferedInput): Int {
            try {
                val buffer = source.buffer
                // At least one byte must be available. The loop then only measures how many
                // leading bytes are digits, allowing '-' as the first, and pulls more input as
                // needed.
                source.require(1L)
                var index = 0L
                while (true) {
                    val next = index + 1L
                    if (!source.request(next)) {
                        break
                    }
                    val b = buffer.byteAt(index)
                    if (b >= 48 && b <= 57 || index == 0L && b == 45.toByte()) {
                        index = next
                        continue
                    }
                    // A first byte that is neither a digit nor '-' is reported in hex; for
                    // example, 'x' appears as 0x78.
                    if (index == 0L) {
                        Radix.check(16)
                        val hex = Integer.toString(b.toInt(), 16)
                        throw NumberFormatException("Expected a digit or '-' but was 0x" + hex)
                    }
                    break
                }
                // readDecimalLong consumes the number from the buffer, and the rest of the line
                // must then be empty. "42\n" returns 42, "42 x\n" fails with the text "42 x", and
                // "-5\n" fails because negatives are out of range.
                val value = buffer.readDecimalLong()
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                if (value < 0L || value > 2147483647L || line.length > 0) {
                    throw IOException("expected an int but was \"" + value + line + "\"")
                }
                return value.toInt()
            } catch (e: NumberFormatException) {
                Errors.ioFailed(e.message)
                return 0
            }
        }

        /**
         * Seeds an XorShiftRandom from the low and high 32-bit halves of the seed. Two fields are
         * zeroed, and the inverted low half goes into another. addend mixes both halves: for seed
         * 0x100000002, low is 2, high is 1 and addend is (2 shl 10) xor (1 ushr 4) = 2048. After
         * checkSeed, the first 64 outputs are discarded, so the returned generator starts past
         * them.
         */
        @JvmStatic
        fun randomFromSeed(seed: Long): XorShiftRandom {
            val low = seed.toInt()
            val high = (seed shr 32).toInt()
            val random = XorShiftRandom()
            random.x = low
            random.y = high
            random.z = 0
            random.w = 0
            random.v = low.inv()
            random.addend = (low shl 10) xor (high ushr 4)
            random.checkSeed()
            repeat(64) {
                random.nextInt()
            }
            return random
        }

        /**
         * Writes the message to standard error with the fixed "SLF4J: " prefix.
         */
        @JvmStatic
        fun report(message: String) {
            System.err.println("SLF4J: " + message)
        }

        /**
         * Packs x's float bits into the high 32 bits and y's into the low 32. y is masked so its
         * sign extension cannot overwrite x: packFloats(1f, -1f) gives 0x3F800000BF800000.
         */
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val high = java.lang.Float.floatToIntBits(x).toLong()
            return (java.lang.Float.floatToIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Prints the message, a fixed line and the throwable's stack trace. printStackTrace also
         * writes to standard error.
         */
        @JvmStatic
        fun reportException(message: String, throwable: Throwable) {
            System.err.println(message)
            System.err.println("Reported exception:")
            throwable.printStackTrace()
        }

        /**
         * Composable that emits a layout node with no children, using EmptyMeasurePolicy, so only
         * the materialized modifier affects it. Density, layout direction and view configuration
         * are read from composition locals and set on the node. The node is created on insertion
         * and reused otherwise, and reusing is cleared before the setters run. The endGroup calls
         * close the open groups innermost first, and the call passing true closes the node.
         */
        @JvmStatic
        fun emptyLayout(composerParam: ComposeContext, modifier: UiModifier) {
            val composer = composerParam as ComposeContextImpl
            composer.beginReplaceableGroup(-72882467)
            val measurePolicy = EmptyMeasurePolicy.instance
            composer.beginReplaceableGroup(-1323940314)
            val density = composer.consume(a1_2.e) as ScreenDensity
            val layoutDirection = composer.consume(a1_2.k) as LayoutDirectionValue
            val viewConfiguration = composer.consume(a1_2.o) as d2_2
            val factory = NodeSetters.nodeFactory
            val content = Materializers.materialize(modifier)
            composer.beginReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            Updaters.update(measurePolicy, composer, NodeSetters.setMeasurePolicy)
            Updaters.update(density, composer, NodeSetters.setDensity)
            Updaters.update(layoutDirection, composer, NodeSetters.setLayoutDirection)
            ContentCalls.invokeContent(
                0, content,
                SkippableUpdaters.update(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer),
                composer, 2058660585
            )
            composer.beginReplaceableGroup(1142320198)
            composer.endGroup(false)
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
        }

        /**
         * Asks for focus for this node. Without an owner, the request is only remembered in
         * requestPending. Nodes that are Active, Captured or deactivated only notify listeners,
         * and an ActiveParent clears its child and then takes focus itself. An Inactive node with
         * a parent goes through requestChildFocus on that parent, which activates ancestors as
         * needed. An Inactive root asks the owner view for platform focus and takes it only if
         * granted.
         */
        @JvmStatic
        fun requestFocus(node: FocusNode) {
            val owner = node.wrapper?.layoutNode?.owner
            if (owner == null) {
                node.requestPending = true
                return
            }
            when (node.state) {
                FocusState.Active, FocusState.Captured,
                FocusState.Deactivated, FocusState.DeactivatedParent -> notifyFocusChanged(node)

                FocusState.ActiveParent -> {
                    if (clearFocusedChild(node)) {
                        grantFocus(node)
                    }
                }

                FocusState.Inactive -> {
                    val parent = node.parent
                    if (parent != null) {
                        requestChildFocus(parent, node)
                        return
                    }
                    val view: View? = node.wrapper?.layoutNode?.owner
                    if (view != null) {
                        if (view.requestFocus()) {
                            grantFocus(node)
                        }
                        return
                    }
                    Errors.checkFailed("Owner not initialized.")
                }
            }
        }

        /**
         * Composable surface that provides its content color and an absolute elevation to content
         * through composition locals, then draws through SurfaceContent. Each parameter the caller
         * did not mark is compared with its last value: 2 goes into its three-bit slot when
         * changed and 1 when the same, so for shape, in slot bits 0x70, that is 32 or 16. When
         * every checked slot reports unchanged and the composer is skipping, the body is skipped.
         */
        @JvmStatic
        fun surface(
            modifier: UiModifier,
            shape: OutlineShape,
            color: Long,
            contentColor: Long,
            elevation: Float,
            content: lambdas.ComposableBlock,
            composerParam: ComposeContext,
            changed: Int
        ) {
            val composer = composerParam as ComposeContextImpl
            composer.beginRestartGroup(1412203386)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedObject(shape)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
            }
            var dirtyAll = (if ((changed and 0x1c00) == 0) dirty or 0x400 else dirty) or 0x36000
            if ((0x380000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedObject(content)) 1048576 else 524288)
            }
            var currentContentColor = contentColor
            var currentElevation = elevation
            val finalModifier: UiModifier
            if ((0x2db6db and dirtyAll) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                finalModifier = modifier
            } else {
                composer.beginDefaults()
                val defaultsDirty: Int
                // If defaults are still valid, the passed modifier is kept. Otherwise the modifier
                // becomes EmptyModifier, elevation becomes 0, and content color becomes the one
                // ColorDefaults picks for the surface color.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    defaultsDirty = dirtyAll and 0x1c00.inv()
                    finalModifier = modifier
                } else {
                    currentContentColor = ColorDefaults.contentColorFor(color, composer)
                    defaultsDirty = dirtyAll and 0x1c00.inv()
                    finalModifier = EmptyModifier.instance
                    currentElevation = 0f
                }
                composer.endDefaults()
                val locals = arrayOfNulls<ProvidedLocal>(2)
                val elevationLocal = ElevationLocals.absoluteElevation
                // Elevation adds up down the tree: a surface with elevation 2 inside one at
                // absolute 4 provides 6.
                val absoluteElevation = (composer.consume(elevationLocal) as DpValue).value + currentElevation
                locals[0] = ContentColorLocals.contentColor.provide(ColorValue(currentContentColor))
                locals[1] = elevationLocal.provide(DpValue(absoluteElevation))
                Updaters.provideLocals(
                    locals,
                    android.support.v4.media.session.b_2.s(
                        composer, -1822160838,
                        SurfaceContent(finalModifier, shape, color, absoluteElevation, defaultsDirty, currentElevation, content)
                    ),
                    composer, 56
                )
            }
            // The stored restarter reruns with the resolved modifier, content color and elevation,
            // not the raw arguments.
            val scope = composer.endRestartGroup() ?: return
            scope.block = SurfaceRestarter(finalModifier, shape, color, currentContentColor, currentElevation, content, changed)
        }

        /**
         * Moves focus to a direct child and returns whether it got it; a node that is not among
         * the children is reported and refused. Active becomes ActiveParent. ActiveParent and a
         * DeactivatedParent that already has a child first clear that child, which a Captured
         * child can refuse. A Captured node keeps its focus and refuses.
         */
        @JvmStatic
        fun requestChildFocus(node: FocusNode, child: FocusNode): Boolean {
            if (!node.children.contains(child)) {
                Errors.checkFailed("Non child node cannot request focus.")
                return false
            }
            return when (node.state) {
                FocusState.Active -> {
                    node.state = FocusState.ActiveParent
                    notifyFocusChanged(node)
                    node.focusedChild = child
                    grantFocus(child)
                    true
                }

                FocusState.ActiveParent -> {
                    if (clearFocusedChild(node)) {
                        node.focusedChild = child
                        grantFocus(child)
                        true
                    } else {
                        false
                    }
                }

                FocusState.Captured -> false

                FocusState.Deactivated -> {
                    // A Deactivated node is briefly made Inactive, the request is retried, and
                    // clearFocusRequest then deactivates it again. On success it therefore ends as
                    // DeactivatedParent with the child focused.
                    reactivate(node)
                    val granted = requestChildFocus(node, child)
                    clearFocusRequest(node)
                    granted
                }

                FocusState.DeactivatedParent -> {
                    if (node.focusedChild == null) {
                        node.focusedChild = child
                        grantFocus(child)
                        return true
                    }
                    if (clearFocusedChild(node)) {
                        node.focusedChild = child
                        grantFocus(child)
                        return true
                    }
                    false
                }

                // An Inactive node must become active first. A root asks its owner view for focus
                // and, if granted, becomes Active and retries. A non-root asks its own parent
                // first, so the request climbs until an ancestor can grant it. If the owner view
                // refuses, false is returned.
                FocusState.Inactive -> {
                    val parent = node.parent
                    if (parent == null) {
                        val owner: View? = node.wrapper?.layoutNode?.owner
                        if (owner == null) {
                            Errors.checkFailed("Owner not initialized.")
                            return false
                        }
                        if (owner.requestFocus()) {
                            node.state = FocusState.Active
                            notifyFocusChanged(node)
                            return requestChildFocus(node, child)
                        }
                    }
                    if (parent != null && requestChildFocus(parent, node)) {
                        return requestChildFocus(node, child)
                    }
                    false
                }
            }
        }

        /**
         * Clickable counterpart of surface. All ten parameter slots take part in change tracking
         * with the same encoding of 2 for changed and 1 for the same. No defaults are replaced, so
         * the restarter always gets the caller's arguments. Content color and absolute elevation
         * are provided as in surface, and ClickableSurfaceContent receives the combined flags
         * along with the click handler, border and interaction source.
         */
        @JvmStatic
        fun clickableSurface(
            onClick: Callback0,
            modifier: UiModifier,
            enabled: Boolean,
            shape: OutlineShape,
            color: Long,
            contentColor: Long,
            border: BorderSpec?,
            elevation: Float,
            interactionSource: InteractionSourceRef,
            content: lambdas.ComposableBlock,
            composerParam: ComposeContext,
            changed: Int
        ) {
            val composer = composerParam as ComposeContextImpl
            composer.beginRestartGroup(1560876237)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedObject(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedObject(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedObject(shape)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedLong(contentColor)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changedObject(border)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedFloat(elevation)) 8388608 else 4194304)
            }
            if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedObject(interactionSource)) 67108864 else 33554432)
            }
            val dirtyAll = if ((0x70000000 and changed) == 0) {
                dirty or (if (composer.changedObject(content)) 536870912 else 268435456)
            } else {
                dirty
            }
            if ((0x5b6db6db and dirtyAll) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.beginDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val locals = arrayOfNulls<ProvidedLocal>(2)
                val elevationLocal = ElevationLocals.absoluteElevation
                val absoluteElevation = (composer.consume(elevationLocal) as DpValue).value + elevation
                locals[0] = ContentColorLocals.contentColor.provide(ColorValue(contentColor))
                locals[1] = elevationLocal.provide(DpValue(absoluteElevation))
                Updaters.provideLocals(
                    locals,
                    android.support.v4.media.session.b_2.s(
                        composer, 2031491085,
                        ClickableSurfaceContent(
                            modifier, shape, color, absoluteElevation, dirtyAll, border, elevation,
                            interactionSource, enabled, onClick, content
                        )
                    ),
                    composer, 56
                )
            }
            val scope = composer.endRestartGroup() ?: return
            scope.block = ClickableSurfaceRestarter(
                onClick, modifier, enabled, shape, color, contentColor, border, elevation,
                interactionSource, content, changed
            )
        }

        /**
         * Every state change in these focus helpers is followed by this call. Nodes without a
         * listener are skipped.
         */
        @JvmStatic
        fun notifyFocusChanged(node: FocusNode) {
            val listener = node.listener
            if (listener != null) {
                listener.onFocusChanged()
            }
        }

        /**
         * Builds a milestone from the keys ver, scn, fst, lst, csd and lsd. Any problem yields
         * null instead of an exception: a missing key, a wrong type, or a version that
         * Dimension.parseVersion cannot read.
         */
        @JvmStatic
        fun parseMilestone(json: JSONObject): VersionMilestone? {
            return try {
                val version = Dimension.parseVersion(json.getString("ver"))
                    ?: throw IllegalArgumentException("Required value was null.")
                val sessionCount = json.getInt("scn")
                val firstTimestamp = json.getLong("fst")
                val lastTimestamp = json.getLong("lst")
                val csd = json.getLong("csd")
                val lsd = json.getLong("lsd")
                VersionMilestone(version, sessionCount, firstTimestamp, lastTimestamp, csd, lsd)
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * On API 26 and newer, the platform tooltip is used through TooltipCompat26. Earlier
         * versions drop a pending tooltip for this view. Empty or null text also hides a visible
         * tooltip anchored here, removes the long-click and hover listeners, and makes the view
         * non-long-clickable. Otherwise a new TooltipHelper is constructed for the view and text,
         * and it is not kept here.
         */
        @JvmStatic
        fun setTooltip(view: View, tooltipText: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipCompat26.setText(view, tooltipText)
                return
            }
            val pending = TooltipHelper.pendingHelper
            if (pending != null && pending.anchor === view) {
                TooltipHelper.setPending(null)
            }
            if (TextUtils.isEmpty(tooltipText)) {
                val active = TooltipHelper.activeHelper
                if (active != null && active.anchor === view) {
                    active.hide()
                }
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
                return
            }
            TooltipHelper(view, tooltipText)
        }

        /**
         * Reads followRedirect, readTimeout, connectionTimeout and the headers object. Each must
         * be present with the right type, or JSONException is thrown. Header values are read as
         * strings, one map entry per key.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseRequestConfig(json: String): RequestConfig {
            val config = JSONObject(json)
            val followRedirect = config.getBoolean("followRedirect")
            val readTimeout = config.getInt("readTimeout")
            val connectionTimeout = config.getInt("connectionTimeout")
            val headersJson = config.getJSONObject("headers")
            val headers = HashMap<String, String>()
            val keys = headersJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = headersJson.getString(key)
                headers[key] = value
            }
            return RequestConfig(followRedirect, readTimeout, connectionTimeout, headers)
        }

        // Splits a buffer into tagged fields; each header byte carries the tag and flags for an optional extra byte and a varint length.
        @JvmStatic
        fun parseFields(buffer: ByteBuffer): ArrayList<FieldRecord> {
            val data = buffer.asReadOnlyBuffer()
            val fields = ArrayList<FieldRecord>()
            while (data.hasRemaining()) {
                // Bits 3 to 6 of the header hold the tag. Bit 2 says one extra byte follows, which
                // is skipped, and bit 1 says a varint length follows. Header 0x1A gives tag 3, no
                // extra byte and a varint length.
                val header = data.get().toInt()
                val tag = (header shr 3) and 0xf
                if ((header shr 2 and 1) != 0) {
                    data.get()
                }
                val length: Int
                if ((header shr 1 and 1) != 0) {
                    var varint = 0
                    // The varint uses up to 8 bytes of 7 bits each, low bits first, and a clear
                    // top bit ends it. Bytes 0x96 0x01 give 22 + 128 = 150.
                    for (shift in 0 until 8) {
                        val part = data.get().toInt()
                        varint = varint or ((part and 0x7f) shl (shift * 7))
                        if ((part and 0x80) == 0) {
                            break
                        }
                    }
                    length = varint
                } else {
                    // Without a length, the field runs to the end of the buffer, which ends the
                    // loop.
                    length = data.remaining()
                }
                // The slice shares content with the input and is bounded to this field. The main
                // buffer then skips past it.
                val slice = data.duplicate()
                (slice as Buffer).limit(data.position() + length)
                fields.add(FieldRecord(tag, slice))
                (data as Buffer).position(data.position() + length)
            }
            return fields
        }

        /**
         * Each header becomes one entry in a JSON object stored under "headers". Its values must
         * be Iterable and are joined by Joins.join with default arguments. A null key is stored as
         * an empty string.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun putHeaders(json: JSONObject, headers: Map<*, *>) {
            val headersJson = JSONObject()
            for (entry in headers.entries) {
                val key = entry.key as String? ?: ""
                headersJson.put(key, Joins.join(entry.value as Iterable<*>, null, null, null, null, 63))
            }
            json.put("headers", headersJson)
        }

        @JvmStatic
        fun countOverflow() {
            throw ArithmeticException("Count overflow has happened.")
        }

        /**
         * Throws ProtoException when the condition holds and does nothing otherwise.
         */
        @JvmStatic
        @Throws(ProtoException::class)
        fun failIf(condition: Boolean) {
            if (condition) {
                throw ProtoException()
            }
        }

        @JvmStatic
        fun indexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        // Returns the stored id for the key and stores the next one, wrapping to 0 after Int.MAX_VALUE.
        @JvmStatic
        fun nextId(database: WorkDatabase, key: String): Int {
            // A missing value counts as 0, so the first call returns 0 and stores 1.
            val stored = (database.preferenceDao() as PreferenceDaoImpl).getLongValue(key)
            val current = stored?.toInt() ?: 0
            val next = if (current != Int.MAX_VALUE) current + 1 else 0
            val dao = database.preferenceDao()
            val preference = Preference(key, next.toLong())
            (dao as PreferenceDaoImpl).insertPreference(preference)
            // The value returned is the one read before the new value was stored.
            return current
        }

        /**
         * Splits a file path into its root, found by getRootLength, and a File for each
         * separator-delimited segment after it. "/a/b" gives root "/" and segments a and b. A path
         * that is only a root, like "/", gives an empty segment list.
         */
        @JvmStatic
        fun toComponents(file: File): PathComponents {
            val path = file.path
            val rootLength = getRootLength(path)
            val root = path.substring(0, rootLength)
            val subPath = path.substring(rootLength)
            val segments: List<*>
            if (subPath.length == 0) {
                segments = EmptyListHolder.instance
            } else {
                val parts = StringSearch.split(subPath, charArrayOf(File.separatorChar), 6) as Iterable<*>
                val list = ArrayList<File>(CollectionSizes.sizeOrDefault(parts, 10))
                for (part in parts) {
                    list.add(File(part as String))
                }
                segments = list
            }
            return PathComponents(File(root), segments)
        }

        /**
         * Builds the drawing modifier for a surface. For a positive elevation, a shadow layer
         * using the shape and the default shadow color is attached first. A border modifier is
         * added when border is given. Then the background color in the shape is applied, and the
         * result is clipped to the shape. A zero or negative elevation draws no shadow.
         */
        @JvmStatic
        fun surfaceModifier(
            modifier: UiModifier,
            shape: OutlineShape,
            color: Long,
            border: BorderSpec?,
            elevation: Float
        ): UiModifier {
            val shadowColor = DefaultColors.shadow
            var result = modifier
            var chain: UiModifier = EmptyModifier.instance
            if (elevation.compareTo(0f) > 0) {
                result = l1_2.a(result, GraphicsUtils.withLayer(chain, ShadowSpec(elevation, shape, shadowColor, shadowColor)))
            }
            if (border != null) {
                chain = ModifierChains.append(chain, BorderModifier(border.width, shape, border.brush))
            }
            return GraphicsUtils.clipTo(Backgrounds.background(result.then(chain), color, shape), shape, 59391)
        }

        /**
         * For units up to seconds an Int always fits in nanoseconds: Int.MAX_VALUE seconds is
         * about 2.1e18 ns, below the nanosecond limit of about 4.6e18, so the value is converted
         * and encoded directly. Larger units go through the range checks in longToDuration.
         */
        @JvmStatic
        fun intToDuration(value: Int, unit: TimeScale): Long {
            if (unit.compareTo(TimeScale.SECONDS) <= 0) {
                return encodeNanos(TimeUnit.NANOSECONDS.convert(value.toLong(), unit.timeUnit))
            }
            return longToDuration(value.toLong(), unit)
        }

        /**
         * Only a color equal to the palette's surface color is tinted, and only with a non-null
         * overlay, a positive elevation and a dark palette. The content color for it is laid over
         * it with alpha (ln(elevation + 1) * 4.5 + 2) / 100, so elevation 1 gives about 0.051 and
         * elevation 8 about 0.119. In every other case the color is returned unchanged.
         */
        @JvmStatic
        fun surfaceColorAtElevation(
            color: Long,
            overlay: ElevationOverlay?,
            elevation: Float,
            composerParam: ComposeContext,
            changed: Int
        ): Long {
            val composer = composerParam as ComposeContextImpl
            composer.beginReplaceableGroup(1561611256)
            val colorsLocal = ColorDefaults.localColors
            var result = color
            if (ColorValue.equalsValue(color, (composer.consume(colorsLocal) as Palette).surfaceColor()) && overlay != null) {
                val colors = composer.consume(colorsLocal) as Palette
                if (elevation.compareTo(0f) > 0 && !colors.isLight()) {
                    val alpha = (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f
                    result = GraphicsUtils.compositeOver(
                        ColorValue.withAlpha(ColorDefaults.contentColorFor(color, composer), alpha),
                        color
                    )
                }
            }
            composer.endGroup(false)
            return result
        }

        /**
         * Picks the encoding for a value in a given unit. maxInUnit is the nanosecond limit
         * expressed in that unit and truncated, so for SECONDS it is 4611686018; 5 seconds is
         * inside it and becomes 5,000,000,000 ns, encoded as 10,000,000,000. Outside that range,
         * units of milliseconds and above pass the magnitude and unit to z1_2.x and keep the sign.
         * Smaller units are converted to milliseconds and passed with the bounds to z1_2.r. Both
         * cases land in the low-bit-set form.
         */
        @JvmStatic
        fun longToDuration(value: Long, unit: TimeScale): Long {
            val sourceUnit = unit.timeUnit
            val nanosUnit = TimeUnit.NANOSECONDS
            val maxInUnit = sourceUnit.convert(4611686018426999999L, nanosUnit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return encodeNanos(nanosUnit.convert(value, sourceUnit))
            }
            if (unit.compareTo(TimeScale.MILLISECONDS) >= 0) {
                // Math.abs of Long.MIN_VALUE stays negative, so the value is first raised to
                // -Long.MAX_VALUE. signum restores the sign afterwards.
                val sign = java.lang.Long.signum(value).toLong()
                return encodeRawDuration(
                    z1_2.x(Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value), unit) * sign
                )
            }
            return encodeRawDuration(
                z1_2.r(TimeUnit.MILLISECONDS.convert(value, sourceUnit), -4611686018427387903L, 4611686018427387903L)
            )
        }

        /**
         * Undoes the deactivation done by clearFocusRequest. Deactivated becomes Inactive, and
         * DeactivatedParent becomes ActiveParent and keeps its focused child. Other states are
         * left as they are, without notifying.
         */
        @JvmStatic
        fun reactivate(node: FocusNode) {
            when (node.state) {
                FocusState.Deactivated -> {
                    node.state = FocusState.Inactive
                    notifyFocusChanged(node)
                }

                FocusState.DeactivatedParent -> {
                    node.state = FocusState.ActiveParent
                    notifyFocusChanged(node)
                }

                else -> {}
            }
        }

        // Collects the field names listed in all "Vary" headers.
        @JvmStatic
        fun varyFields(headers: Headers): Set<*> {
            val size = headers.size()
            var result: TreeSet<String>? = null
            for (i in 0 until size) {
                // Header names match case-insensitively, and the TreeSet ignores case as well. So
                // "Vary: Accept-Encoding, Origin" plus "vary: origin" gives Accept-Encoding and
                // Origin. Values are split on commas and trimmed.
                if ("Vary".equals(headers.name(i), ignoreCase = true)) {
                    val value = headers.value(i)
                    if (result == null) {
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    for (part in StringSearch.split(value, charArrayOf(','), 6) as List<*>) {
                        result.add(StringSearch.trim(part as String).toString())
                    }
                }
            }
            // With no Vary header, the shared empty set is returned rather than a new set.
            if (result == null) {
                return EmptySetHolder.instance
            }
            return result
        }

        // Adds two raw duration values; the infinite values (±4611686018427387903) absorb finite ones.
        @JvmStatic
        fun addDurationsSaturated(duration1: Long, duration2: Long): Long {
            if (duration1 != 4611686018427387903L && duration1 != -4611686018427387903L) {
                if (duration2 != 4611686018427387903L && duration2 != -4611686018427387903L) {
                    // Two finite values are summed, and the sum is passed with the bounds
                    // ±4611686018427387903 to z1_2.r.
                    return z1_2.r(duration1 + duration2, -4611686018427387903L, 4611686018427387903L)
                }
                return duration2
            }
            if (-4611686018427387903L < duration2 && duration2 < 4611686018427387903L) {
                return duration1
            }
            // Two infinite values of the same sign keep that value. Opposite signs give the value
            // that tryParseIsoDuration rejects.
            if ((duration2 xor duration1) >= 0L) {
                return duration1
            }
            return 9223372036854759646L
        }

        /**
         * Only patterns containing '*' are handled here; callers test exact equality themselves.
         * "*" matches everything. A single trailing '*' means a prefix match, so "a.b.*" matches
         * "a.b.c" and also "a.b.". Any other placement of '*' is reported through
         * Errors.requireFailed.
         */
        @JvmStatic
        fun matchesWildcard(name: String, pattern: String): Boolean {
            if (!StringSearch.containsString(pattern, "*", false)) {
                return false
            }

            if (pattern == "*") {
                return true
            }

            if (StringSearch.indexOfString(pattern, "*", 0, false, 6) == StringSearch.lastIndexOfString(pattern, 6, "*") &&
                StringMatch.endsWith(pattern, "*", false)
            ) {
                return StringMatch.startsWith(name, pattern.substring(0, pattern.length - 1), false)
            }
            Errors.requireFailed("Name pattern with a wildcard must only contain a single wildcard in the end")
            return false
        }

        /**
         * With no component, only a rule of "*" for both package and class matches. Otherwise the
         * component's own string must contain no '*'. Its package and class must each equal the
         * rule's value or fit the rule's wildcard.
         */
        @JvmStatic
        fun matchesRule(component: ComponentRule?, rule: ComponentRule): Boolean {
            val ruleClassName = rule.className
            val rulePackageName = rule.packageName
            if (component == null) {
                if (rulePackageName != "*" || ruleClassName != "*") {
                    return false
                }
            } else {
                val className = component.className
                val packageName = component.packageName

                if (StringSearch.containsString(component.toString(), "*", false)) {
                    Errors.requireFailed("Wildcard can only be part of the rule.")
                    return false
                }

                val sapPackageName =
                    packageName == rulePackageName || matchesWildcard(packageName, rulePackageName)
                val sapClassName =
                    className == ruleClassName || matchesWildcard(className, ruleClassName)

                if (!sapPackageName || !sapClassName) {
                    return false
                }
            }
            return true
        }

        /**
         * Behaves the same as newMutableList: the elements are copied, and no elements give a
         * fresh empty ArrayList.
         */
        @JvmStatic
        fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) ArrayList()
            else ArrayList(ArrayCollection(elements, true))

        /**
         * Binary search over the whole list, which must be sorted in the order
         * MathUtils.compareValues gives. A hit returns its index, and with duplicates any matching
         * index may come back. A miss returns -(insertion point + 1). For [1, 3, 5] and key 4: mid
         * 1 holds 3, so low becomes 2; mid 2 holds 5, so high becomes 1; the loop ends and -3 is
         * returned.
         */
        @JvmStatic
        fun binarySearch(list: ArrayList<*>, key: Comparable<*>?): Int {
            val toIndex = list.size
            val size = list.size
            var low = 0
            if (toIndex < 0) {
                Errors.requireFailed(util.Utils.joinMessage("fromIndex (", 0, ") is greater than toIndex (", toIndex, ")."))
                return 0
            }
            if (toIndex > size) {
                com.pgl.ssdk.b0_2.l(util.Utils.joinMessage("toIndex (", toIndex, ") is greater than size (", size, ")."))
                return 0
            }
            var high = toIndex - 1
            while (low <= high) {
                // ushr keeps the midpoint correct even if low + high exceeds Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val comparison = MathUtils.compareValues(list[mid] as Comparable<*>?, key)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun emptyRangeMessage(from: Number, until: Number): String {
            return "Random range is empty: [" + from + ", " + until + ")."
        }

        /**
         * Seals the builder in place rather than copying it. checkMutable runs first, then
         * readOnly is set, and an empty builder is swapped for the shared ListBuilder.EMPTY. The
         * list must be a ListBuilder, or the cast throws.
         */
        @JvmStatic
        fun toImmutableList(list: List<*>): ListBuilder<*> {
            val builder = list as ListBuilder<*>
            builder.checkMutable()
            builder.readOnly = true
            if (builder.length > 0) {
                return builder
            }
            return ListBuilder.EMPTY
        }

        /**
         * Builds the data spec for one byte range of a representation. The URI is the file URI
         * resolved against the range's reference URI, and start and length come from the range.
         * The cache key is the representation's own key when present. Otherwise it is the first
         * base URL resolved against the same reference, so an empty base URL list with no key
         * fails on the index.
         */
        @JvmStatic
        fun buildRequest(
            representation: MediaRepresentation,
            fileUri: String,
            fileMetadata: UriRange,
            flags: Int,
            headers: ImmutableMap<*, *>
        ): DataSpecification {
            val uri = UriUtils.resolveToUri(fileUri, fileMetadata.referenceUri)
            val start = fileMetadata.start
            val length = fileMetadata.length
            val cacheKey = representation.cacheKey()
            val key = cacheKey ?: UriUtils.resolveToUri(
                (representation.baseUrls[0] as BaseUrlEntry).url,
                fileMetadata.referenceUri
            ).toString()
            UriUtils.checkNotNull(uri, "The uri must be set.")
            return DataSpecification(uri, 1, null, headers, start, length, key, flags)
        }

        /**
         * Visits each view that ChildViewsSequence yields for the view and runs every listener in
         * its pooling holder, from the highest index down to 0. getPoolingContainerListener
         * creates an empty holder for a view that has none, so such a view runs nothing.
         */
        @JvmStatic
        fun releasePoolingContainers(view: View) {
            val iterator = Dimension.iterate(ChildViewsSequence(view, null))
            while (iterator.hasNext()) {
                val listeners = getPoolingContainerListener(iterator.next() as View).listeners
                for (i in lastIndex(listeners) downTo 0) {
                    (listeners[i] as b2_2).a.c()
                }
            }
        }
    }
}
