package app.util

import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.media.AudioManager
import android.os.ConditionVariable
import android.os.Looper
import android.view.MotionEvent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.app.e_2
import anchors.AnchorSpec
import checks.Checks
import color.ColorUtils
import color.ContrastMath
import com.google.protobuf.BoolValue
import com.google.protobuf.ListValue
import com.google.protobuf.StringValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.google.protobuf.InvalidProtocolBufferException
import com.pgl.ssdk.b0_2
import database.Database
import events.MotionEventHolder
import executors.BackgroundExecutors
import futures.Attribute
import futures.LayoutNode
import futures.TypeDescriptor
import geometry.PackedVector
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.MetricRequirement
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration
import io.bidmachine.protobuf.sdk.VisibilityMetric
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.util.StringValues
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.ErrorLogger
import measurement.MeasurementSpec
import messages.ErrorMessage
import metrics.MetricOrder
import nodes.MediaSample
import nodes.SampleInfo
import nodes.SampleRole
import numbers.MathUtils
import requirements.GeometryRequirement
import requirements.LifecycleRequirement
import requirements.LifecycleState
import requirements.OverlapRequirement
import requirements.VisibilityRequirement
import rules.ViewabilityEvent
import rules.ViewabilityRuleSpec
import schema.ForeignKeyEntry
import schema.IndexInfo
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source
import okio.sink
import okio.source
import streams.LoggerHolder
import touch.PointerInput
import tracks.PointInfo
import tracks.SampleLinkPair
import tracks.TrackHandle
import viewability.ViewabilityConfig
import webfeatures.WebFeature
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * Subclasses supply name and value lookup, byte conversion and the comparison hooks declared at
 * the bottom; resolveOrDefault is the only concrete instance method, and it is built on
 * resolveValue.
 */
abstract class SharedUtils {
    companion object {
        /**
         * Marked volatile so a write on one thread is seen by reads on other threads without
         * locking.
         */
        @JvmField
        @Volatile
        var enabled = true

        @JvmStatic
        fun isGetsockNameFailure(e: AssertionError): Boolean {
            val logger = LoggerHolder.LOGGER
            if (e.cause != null) {
                val msg = e.message
                return msg != null && msg.contains("getsockname failed")
            }
            return false
        }

        @JvmStatic
        fun checkFeature(name: String): Boolean {
            // All WebFeature entries whose name equals the argument are gathered first, so several
            // entries sharing one name are all checked.
            val features: Collection<WebFeature> = Collections.unmodifiableSet(WebFeature.ALL)
            val matching = HashSet<WebFeature>()
            for (feature in features) {
                if (feature.name == name) {
                    matching.add(feature)
                }
            }
            // One matching entry that is supported either by the framework or by the WebView is
            // enough to return true.
            if (matching.isNotEmpty()) {
                for (feature in matching) {
                    if (feature.isSupportedByFramework() || feature.isSupportedByWebView()) {
                        return true
                    }
                }
                return false
            }
            // Reached only when no entry has this name at all, which is a different case from a
            // known feature that is unsupported.
            b0_2.n("Unknown feature $name")
            return false
        }

        @JvmStatic
        fun isFiniteVector(packed: Long): Boolean {
            // Both components must be finite; a NaN or an infinity in either x or y makes the
            // vector invalid.
            val x = PackedVector.x(packed)
            if (x.isInfinite() || x.isNaN()) return false
            val y = PackedVector.y(packed)
            return !y.isInfinite() && !y.isNaN()
        }

        @JvmStatic
        fun Modifier.withPaddingValues(paddingValues: PaddingValues): Modifier =
            this.padding(paddingValues)

        @JvmStatic
        fun Modifier.withUniformPadding(value: Float): Modifier =
            this.padding(value.dp)

        @JvmStatic
        fun parseQueryString(raw: String): Parameters {
            // An empty string returns the shared empty Parameters and allocates no builder.
            if (raw.isEmpty()) return Parameters.Empty
            val builder = ParametersBuilder()
            // eq holds the index of the first '=' in the current segment, or -1 when none has been
            // seen yet, so "a=b=c" gives key a and value "b=c".
            var eq = -1
            var start = 0
            var count = 0
            val lastIndex = raw.lastIndex
            // At most 1000 parameters are parsed
            for (i in raw.indices) {
                if (count == 1000) break
                val ch = raw[i]
                // Each '&' closes a segment. For "a=1&b", at i=3 the range [0,3) with eq=1 gives
                // a="1", then start becomes 4 and eq is reset.
                if (ch == '&') {
                    parseQueryPair(builder, raw, start, eq, i)
                    start = i + 1
                    eq = -1
                    count++
                } else {
                    val isEq = ch == '='
                    if (isEq && eq == -1) eq = i
                }

                // Ends the scan on the last character; the tail segment after the final '&' is
                // handled after the loop.
                if (i == lastIndex) break
            }
            // When the cap of 1000 segments was reached, the remaining text, including the tail,
            // is dropped rather than parsed. Otherwise the tail is parsed here, so "a=1&b" adds b
            // with an empty value list.
            if (count != 1000) {
                parseQueryPair(builder, raw, start, eq, raw.length)
            }
            return builder.build()
        }

        @JvmStatic
        fun putNumber(builder: Struct.Builder, key: String, value: Number) {
            // The number goes through numberToValueBuilder, so every numeric type is stored as a
            // protobuf double.
            builder.putFields(key, numberToValueBuilder(value).build())
        }

        @JvmStatic
        fun putString(builder: Struct.Builder, key: String, value: String) {
            builder.putFields(key, Value.newBuilder().setStringValue(value).build())
        }

        @JvmStatic
        fun readForeignKeys(cursor: Cursor): List<ForeignKeyEntry> {
            // Column indexes are looked up once, before the loop, and reused for every row.
            val idCol = cursor.getColumnIndex("id")
            val seqCol = cursor.getColumnIndex("seq")
            val fromCol = cursor.getColumnIndex("from")
            val toCol = cursor.getColumnIndex("to")
            val list = buildList {
                // The cursor is read to its end but not closed here; the caller keeps ownership of
                // it.
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idCol)
                    val seq = cursor.getInt(seqCol)
                    val from = cursor.getString(fromCol)
                    val to = cursor.getString(toCol)
                    add(ForeignKeyEntry(id, seq, from, to))
                }
            }
            // Rows are sorted by ForeignKeyEntry's natural order, so the result does not depend on
            // the order the database returned them in.
            return list.sorted()
        }

        @JvmStatic
        fun readIndexInfo(db: Database, name: String, unique: Boolean): IndexInfo? {
            return (db.query("PRAGMA index_xinfo(`$name`)") as Cursor).use { c ->
                val seqnoCol = c.getColumnIndex("seqno")
                val cidCol = c.getColumnIndex("cid")
                val nameCol = c.getColumnIndex("name")
                val descCol = c.getColumnIndex("desc")
                if (seqnoCol == -1 || cidCol == -1 || nameCol == -1 || descCol == -1) {
                    return null
                }
                // TreeMaps keyed by seqno list columns and orders in index position order,
                // whatever order the rows arrive in.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (c.moveToNext()) {
                    val cid = c.getInt(cidCol)
                    // Rows with a negative cid are skipped; in SQLite's index_xinfo these are the
                    // rowid and expression entries, which are not named table columns.
                    if (cid >= 0) {
                        val seqno = c.getInt(seqnoCol)
                        val column = c.getString(nameCol)
                        // A non-zero desc flag marks a descending key column; everything else is
                        // recorded as ASC.
                        val order = if (c.getInt(descCol) > 0) "DESC" else "ASC"
                        columnsMap[seqno] = column
                        ordersMap[seqno] = order
                    }
                }
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                IndexInfo(name, columns, orders, unique)
            }
        }

        @JvmStatic
        fun removeFromList(element: Any?, list: ArrayList<Any?>?): ArrayList<Any?>? {
            // Removes only the first equal element. A list that ends up empty is returned as null,
            // so callers can keep null to mean "no items".
            if (list == null) return null
            list.remove(element)
            return if (list.isEmpty()) null else list
        }

        @JvmStatic
        fun openOutputStream(file: File): Sink {
            val logger = LoggerHolder.LOGGER
            // Append is false, so an existing file is truncated; the returned sink owns the stream
            // and must be closed by the caller.
            val fos = FileOutputStream(file, false)
            return fos.sink()
        }

        @JvmStatic
        fun openInputStream(file: File): Source {
            val logger = LoggerHolder.LOGGER
            // Throws FileNotFoundException when the file cannot be opened, before any Source
            // exists.
            val fis = FileInputStream(file)
            return fis.source()
        }

        @JvmStatic
        fun openStreamReader(stream: InputStream): Source {
            val logger = LoggerHolder.LOGGER
            // Wraps the stream without copying it; closing the returned Source closes the stream.
            return stream.source()
        }

        @Composable
        @JvmStatic
        fun stringResource(resId: Int): String {
            // Reading the configuration local subscribes this composable to configuration changes,
            // such as a locale switch, so the string is looked up again after one.
            LocalConfiguration.current
            val resources = LocalContext.current.resources
            return resources.getString(resId)
        }

        @JvmStatic
        fun colorToRgbaString(colorInt: Int): String {
            val r = Color.red(colorInt)
            val g = Color.green(colorInt)
            val b = Color.blue(colorInt)
            // Alpha is scaled from 0..255 to 0..1; for 0x80FF0000 the result is
            // "rgba(255,0,0,0.502)".
            val a = Color.alpha(colorInt) / 255.0
            // Locale.US keeps the decimal separator a dot in every device locale.
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", r, g, b, a)
        }

        @JvmStatic
        fun dispatchPointerEvent(event: PointerInput, offset: Long, action: (MotionEvent) -> Unit, isSpuriousCancel: Boolean) {
            // Only pointer data whose source is a MotionEventHolder can be dispatched; any other
            // source fails the cast.
            val data = event.pointerData
            val androidEvent: MotionEvent? = if (data != null) {
                (data.source as MotionEventHolder).motionEvent
            } else {
                null
            }

            if (androidEvent != null) {
                // The shared MotionEvent is changed in place, so its action and location are saved
                // and put back after the callback for later receivers.
                val originalAction = androidEvent.action
                if (isSpuriousCancel) {
                    androidEvent.action = MotionEvent.ACTION_CANCEL
                }
                // Shifting by the negative offset puts the coordinates in the receiver's local
                // space while the callback runs; the next lines undo the shift and the action
                // change in reverse order.
                androidEvent.offsetLocation(-PackedVector.x(offset), -PackedVector.y(offset))
                action.invoke(androidEvent)
                androidEvent.offsetLocation(PackedVector.x(offset), PackedVector.y(offset))
                androidEvent.action = originalAction
            } else {
                Checks.illegalArgument("The PointerEvent receiver cannot have a null MotionEvent.")
            }
        }

        @JvmStatic
        fun SharedUtils.lookupOrNull(name: String?): Any? {
            // A null name returns null without calling the abstract getValueByName.
            if (name == null) return null
            return getValueByName(name)
        }

        @JvmStatic
        fun toBoolValue(value: Boolean): BoolValue =
            BoolValue.newBuilder().setValue(value).build()

        @JvmStatic
        fun toStringValue(value: String): StringValue =
            StringValue.newBuilder().setValue(value).build()

        @JvmStatic
        fun numberToValueBuilder(number: Number): Value.Builder {
            val doubleVal = MathUtils.DOUBLE_CONVERTER.resolveOrDefault(number, null) as Double?
            val asDouble = doubleVal ?: number.toDouble()
            return Value.newBuilder().setNumberValue(asDouble)
        }

        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // floatToIntBits maps every NaN to one canonical bit pattern, so packed NaNs compare
            // equal.
            val xBits = java.lang.Float.floatToIntBits(x)
            val yBits = java.lang.Float.floatToIntBits(y)
            val xLong = xBits.toLong()

            // x fills the upper 32 bits and y the lower 32, the layout that PackedVector.x and
            // PackedVector.y read back in isFiniteVector.
            val hi = xLong shl 32
            // The mask is needed because toLong sign-extends a negative y, and those extended bits
            // would otherwise overwrite x in the upper half.
            val lo = 4294967295L and yBits.toLong()
            val result = hi or lo
            return result
        }

        @JvmStatic
        fun mapToStruct(map: Map<*, *>?): Struct.Builder? {
            // A null or empty map gives null, while a non-empty map whose entries are all skipped
            // gives an empty builder.
            if (map == null || map.isEmpty()) return null
            val builder = Struct.newBuilder()
            for ((k, v) in map) {
                // Null keys, keys whose text is empty and values that toValueBuilder cannot
                // convert are all left out silently.
                k ?: continue
                val keyString = k.toString()
                if (keyString.isEmpty()) continue
                val valueBuilder = toValueBuilder(v) ?: continue
                builder.putFields(keyString, valueBuilder.build())
            }
            return builder
        }

        @JvmStatic
        fun dpToPx(dpValue: Int, context: Context?): Int {
            // A missing context or a non-positive dp value gives 0.
            if (context == null) return 0
            val pxValue = if (dpValue > 0) {
                val density = context.resources.displayMetrics.density
                (dpValue.toFloat() * density) + 0.5f
            } else {
                0.0f
            }
            return pxValue.toInt()
        }

        @JvmStatic
        fun toValueBuilder(value: Any?): Value.Builder? {
            value ?: return null
            return when (value) {
                is Value -> value.toBuilder()
                is Value.Builder -> value
                is String -> Value.newBuilder().setStringValue(value)
                is Number -> numberToValueBuilder(value)
                is Boolean -> Value.newBuilder().setBoolValue(value)
                is List<*> -> {
                    var listValue: ListValue.Builder? = null
                    // An empty list gives null, so mapToStruct drops the whole entry; elements
                    // that cannot be converted are skipped, and a list made only of those becomes
                    // an empty ListValue.
                    if (value.isNotEmpty()) {
                        val lv = ListValue.newBuilder()
                        for (element in value) {
                            val elBuilder = toValueBuilder(element) ?: continue
                            lv.addValues(elBuilder)
                        }
                        listValue = lv
                    }
                    listValue?.let { Value.newBuilder().setListValue(it) }
                }
                is Map<*, *> -> {
                    // Nested maps recurse through mapToStruct, so an empty nested map also gives
                    // null and its entry is dropped.
                    val structBuilder = mapToStruct(value)
                    structBuilder?.let { Value.newBuilder().setStructValue(it) }
                }
                else -> null
            }
        }

        @JvmStatic
        fun parseColor(colorStr: String): Int {
            // An eight-character string has its last two characters moved to the front, so
            // "11223344" becomes "44112233" before the '#' is added; other lengths pass through
            // unchanged.
            val processedStr = if (colorStr.length == 8) {
                val prefix = colorStr.substring(6)
                val suffix = colorStr.substring(0, 6)
                prefix + suffix
            } else {
                colorStr
            }
            val hexStr = "#$processedStr"
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            return Color.parseColor(hexStr)
        }

        @JvmStatic
        fun toValue(value: Any?): Value? {
            value ?: return null
            return when (value) {
                is Value -> value
                is Value.Builder -> value.build()
                else -> toValueBuilder(value)?.build()
            }
        }

        @JvmStatic
        fun parseAnchor(edgeValue: String?, referencePath: String?): AnchorSpec? {
            // A null or blank path or edge gives null before any matching is done.
            if (referencePath == null || referencePath.isBlank()) return null
            if (edgeValue == null || edgeValue.isBlank()) return null

            // The edge is matched after lowercasing and trimming, so " CenterX " matches
            // "centerx"; an unknown edge gives null rather than a default.
            val edgeType = when (edgeValue.lowercase(Locale.ROOT).trim()) {
                "left" -> 1
                "top" -> 2
                "right" -> 3
                "bottom" -> 4
                "centerx" -> 5
                "centery" -> 6
                else -> null
            } ?: return null

            return AnchorSpec(edgeType, referencePath)
        }

        @JvmStatic
        fun ViewabilityConfiguration.toViewabilityConfig(): ViewabilityConfig? {
            // A configuration equal to the proto default instance counts as absent and gives null;
            // any other configuration yields a config, even one with no rules.
            if (this == ViewabilityConfiguration.getDefaultInstance()) return null

            val rulesList = rulesList
            val ruleSpecs = ArrayList<ViewabilityRuleSpec>()

            for (protoRule in rulesList) {
                val eventType = ViewabilityEvent(protoRule.event, protoRule.billable)

                val protoMeasurement = protoRule.measurement
                val measurement = MeasurementSpec().apply {
                    count = protoMeasurement.count
                    intervalMs = protoMeasurement.intervalMs
                    // An unset timeout stays null, which keeps it apart from an explicit zero.
                    failureTimeoutMs = if (protoMeasurement.hasFailureTimeoutMs()) {
                        protoMeasurement.failureTimeoutMs
                    } else {
                        null
                    }
                }

                val metrics = protoRule.requiredMetricsList
                // Metrics are sorted with MetricOrder before conversion, so the requirement list
                // follows that order; metrics that fail to convert are dropped, and a rule may end
                // up with no requirements.
                val sortedMetrics = metrics.sortedWith(MetricOrder(0))
                val sortedNonNullMetrics = buildList {
                    for (metric in sortedMetrics) {
                        val metricObj = metric.toRequirementMetric()
                        if (metricObj != null) {
                            add(metricObj)
                        }
                    }
                }

                val ruleSpec = ViewabilityRuleSpec(eventType, measurement, sortedNonNullMetrics)
                ruleSpecs.add(ruleSpec)
            }

            return ViewabilityConfig(ruleSpecs)
        }

        /**
         * Only the first set case is used, checked in the order geometry, visibility, lifecycle,
         * overlap; an unknown case or an unknown enum value is logged and gives null, which the
         * caller drops.
         */
        private fun MetricRequirement.toRequirementMetric(): Any? {
            when {
                hasGeometry() -> {
                    val geometryDef = geometry
                    return GeometryRequirement(
                        geometryDef.visible,
                        if (geometryDef.hasMinAlpha()) geometryDef.minAlpha.toFloat() else null,
                        if (geometryDef.hasMinWidth()) geometryDef.minWidth else null,
                        if (geometryDef.hasMinHeight()) geometryDef.minHeight else null
                    )
                }
                hasVisibility() -> {
                    val visibilityDef = visibility
                    val mappedScope = when (visibilityDef.scope) {
                        VisibilityMetric.VisibilityScope.SCREEN -> 2
                        VisibilityMetric.VisibilityScope.SAFE_AREA -> 3
                        VisibilityMetric.VisibilityScope.PARENT_VIEW -> 1
                        else -> {
                            ErrorLogger.logError(ErrorMessage(visibilityDef.scope, 5))
                            return null
                        }
                    }
                    return VisibilityRequirement(mappedScope, visibilityDef.minVisiblePercentage.toFloat())
                }
                hasLifecycle() -> {
                    val lifecycleDef = lifecycle
                    val statesList = lifecycleDef.requiredStatesList
                    val requiredStates: ArrayList<LifecycleState>?
                    if (statesList != null) {
                        requiredStates = ArrayList()
                        // Only HAS_WINDOW_FOCUS is mapped; every other state is logged and
                        // skipped, but the remaining states still count.
                        for (protoState in statesList) {
                            val mappedState = when (protoState) {
                                LifecycleMetric.LifecycleState.HAS_WINDOW_FOCUS -> LifecycleState.HAS_WINDOW_FOCUS
                                else -> {
                                    ErrorLogger.logError(ErrorMessage(protoState, 7))
                                    null
                                }
                            }
                            if (mappedState != null) {
                                requiredStates.add(mappedState)
                            }
                        }
                    } else {
                        requiredStates = null
                    }
                    // A lifecycle metric with no mappable state gives no requirement at all.
                    if (requiredStates != null && requiredStates.isNotEmpty()) {
                        return LifecycleRequirement(requiredStates)
                    }
                    return null
                }
                hasOverlap() -> {
                    val overlapDef = overlap
                    val mappedScope = when (overlapDef.scope) {
                        OverlapMetric.OverlapScope.ALL_VIEWS -> 2
                        OverlapMetric.OverlapScope.WINDOWS -> 3
                        OverlapMetric.OverlapScope.VIEW_SIBLINGS -> 1
                        else -> {
                            ErrorLogger.logError(ErrorMessage(overlapDef.scope, 6))
                            return null
                        }
                    }
                    return OverlapRequirement(mappedScope, overlapDef.maxOverlapPercentage.toFloat())
                }
                else -> {
                    ErrorLogger.logError(ErrorMessage(this, 4))
                    return null
                }
            }
        }

        @JvmStatic
        fun addUnique(item: Any?, list: ArrayList<Any?>?): ArrayList<Any?> {
            // A null list is replaced by a new one, which the caller must keep, since the argument
            // is not changed.
            val targetList = list ?: ArrayList<Any?>()
            // Duplicates are found with equals, so the cost grows with the list size.
            if (!targetList.contains(item)) {
                targetList.add(item)
            }
            return targetList
        }

        @JvmStatic
        fun trimEnd(start: Int, end: Int, rawString: String): Int {
            var currentEnd = end
            // Moves end left past whitespace but never past start, so an all-whitespace range
            // gives end equal to start.
            while (currentEnd > start && rawString[currentEnd - 1].isWhitespace()) {
                currentEnd--
            }
            return currentEnd
        }

        @JvmStatic
        fun parseQueryPair(
            builder: ParametersBuilder,
            rawString: String,
            start: Int,
            eq: Int,
            end: Int
        ) {
            // A segment with no '=' becomes a key with an empty value list, and a blank segment
            // such as the space in "a=1& &b" adds nothing.
            if (eq == -1) {
                val fromKey = skipWhitespaceForward(start, end, rawString)
                val toKey = trimEnd(fromKey, end, rawString)
                if (toKey > fromKey) {
                    val key = rawString.substring(fromKey, toKey)
                    builder.appendAll(key, emptyList())
                }
            } else {
                val keyStart = skipWhitespaceForward(start, eq, rawString)
                val keyEnd = trimEnd(keyStart, eq, rawString)
                // A blank key, as in "=x", drops the whole pair, including its value.
                if (keyEnd > keyStart) {
                    val key = rawString.substring(keyStart, keyEnd)

                    // The value is trimmed on both sides but may be empty: "a=" stores a with an
                    // empty string. Substrings are stored as they are, with no percent-decoding
                    // here.
                    val valueStart = skipWhitespaceForward(eq + 1, end, rawString)
                    val valueEnd = trimEnd(valueStart, end, rawString)
                    val value = rawString.substring(valueStart, valueEnd)

                    builder.append(key, value)
                }
            }
        }

        @JvmStatic
        fun skipWhitespaceForward(start: Int, end: Int, rawString: String): Int {
            var currentStart = start
            // Moves start right past whitespace without reaching end; the result is at most end.
            while (currentStart < end && rawString[currentStart].isWhitespace()) {
                currentStart++
            }
            return currentStart
        }

        @JvmStatic
        suspend fun ProducerScope<*>.awaitCloseCoroutine(block: () -> Unit) {
            // The coroutine's Job must be this producer, so the wait is tied to the producer's own
            // channel and lifetime.
            if (kotlin.coroutines.coroutineContext[Job] !== this) {
                Checks.illegalState("awaitClose() can only be invoked from the producer context")
                return
            }

            try {
                // Suspends until the channel closes, resumed by the close handler; cancellation of
                // the coroutine also ends the wait.
                suspendCancellableCoroutine<Unit> { continuation ->
                    invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // The cleanup block runs in finally, so it runs both on a normal close and on
                // cancellation.
                block()
            }
        }

        @JvmStatic
        fun pxToDp(px: Int, context: Context): Float {
            // Non-positive pixel values give 0 without reading the density.
            if (px <= 0) return 0.0f
            val density = context.resources.displayMetrics.density
            return px.toFloat() / density
        }

        @JvmStatic
        fun contrastRatio(textCompositedRgba: Long, bgColor: Long, parentBgFallback: Long, textAlpha: Float): Float {
            // The text color first gets the given alpha and is then composited with the parent
            // background fallback, so translucent text is measured as it would appear.
            val alphaAppliedColor = ColorUtils.withAlpha(textCompositedRgba, textAlpha)
            val compositedLinear = ContrastMath.composite(alphaAppliedColor, parentBgFallback)

            // The 0.05 offsets follow the WCAG contrast formula, so the ratio ranges from 1 to 21;
            // pure white against black gives 1.05 / 0.05 = 21.
            val luminanceA = ContrastMath.luminance(ContrastMath.composite(bgColor, compositedLinear)) + 0.05f
            val luminanceB = ContrastMath.luminance(compositedLinear) + 0.05f

            // Dividing the larger value by the smaller makes the result independent of which color
            // is lighter.
            val lighter = maxOf(luminanceA, luminanceB)
            val darker = minOf(luminanceA, luminanceB)
            return lighter / darker
        }

        @JvmStatic
        fun isValidRectChain(rects: ArrayList<PointInfo>): Boolean {
            // A chain with fewer than two elements counts as valid.
            if (rects.size < 2) return true

            val dimensions = if (rects.size != 0 && rects.size != 1) {
                val result = ArrayList<PackedVector>()
                var previousRect = rects[0]

                for (index in 1..rects.size - 1) {
                    val currentRect = rects[index]

                    // For each neighbouring pair, the absolute offset change is taken per axis;
                    // offsets (0,0), (10,2), (20,3) give differences (10,2) and (10,1).
                    val widthDiff = abs(
                        PackedVector.x(previousRect.layoutInfo().offset()) - PackedVector.x(currentRect.layoutInfo().offset())
                    )

                    val heightDiff = abs(
                        PackedVector.y(previousRect.layoutInfo().offset()) - PackedVector.y(currentRect.layoutInfo().offset())
                    )

                    // Both differences are packed into one long with packFloats, the same layout
                    // PackedVector reads back.
                    val packedDiff = packFloats(widthDiff, heightDiff)
                    result.add(PackedVector(packedDiff))

                    previousRect = currentRect
                }
                result
            } else {
                emptyList()
            }

            val totalDifference = if (dimensions.size == 1) {
                dimensions[0].packed
            } else if (dimensions.isEmpty()) {
                com.google.firebase.crashlytics.c_2.i("Empty collection can't be reduced.")
                return false
            } else {
                // The per-step differences are accumulated pairwise with PackedVector.plus,
                // starting from the first one.
                var accumulator = dimensions.first()
                val lastItem = dimensions.lastIndex

                if (1 <= lastItem) {
                    for (index in 1..lastItem) {
                        val currentItem = dimensions[index]
                        val packedSum = PackedVector.plus(accumulator.packed, currentItem.packed)
                        accumulator = PackedVector(packedSum)
                    }
                }
                accumulator.packed
            }

            val xAxis = PackedVector.x(totalDifference)
            val yAxis = PackedVector.y(totalDifference)

            // The chain passes only when its total vertical change is strictly less than its total
            // horizontal change; equal totals fail.
            return yAxis < xAxis
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, errorMessage: String) {
            if (!condition) {
                // Only a false condition reaches Checks.illegalArgument, and the message is passed
                // as given.
                Checks.illegalArgument(errorMessage)
            }
        }

        @JvmStatic
        fun checkIndex(index: Int) {
            // Zero and positive indexes return at once; only a negative index reaches
            // Checks.negativeIndex.
            if (index >= 0) return
            Checks.negativeIndex()
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, errorMessage: String) {
            if (obj == null) {
                // Only a null object reaches the call with the message.
                b0_2.i(errorMessage)
            }
        }

        @JvmStatic
        fun deleteRecursively(fileOwner: FileSystem, fileRef: Path) {
            // A directory that does not exist makes the method return without error.
            val children = try {
                fileOwner.list(fileRef)
            } catch (e: FileNotFoundException) {
                return
            }

            var accumulatedError: IOException? = null

            // Only the contents are removed, depth-first, so each subdirectory is emptied before
            // it is deleted; fileRef itself is left in place.
            for (childRef in children) {
                try {
                    val metadata = fileOwner.metadata(childRef)
                    if (metadata.isDirectory) {
                        deleteRecursively(fileOwner, childRef)
                    }
                    fileOwner.delete(childRef)
                } catch (e: IOException) {
                    // A failing child does not stop the loop; the first IOException is kept and
                    // thrown once every child has been tried.
                    if (accumulatedError == null) {
                        accumulatedError = e
                    }
                }
            }

            if (accumulatedError != null) {
                throw accumulatedError
            }
        }

        @JvmStatic
        fun disconnectQuietly(connection: HttpURLConnection?) {
            if (connection == null) return
            try {
                // Every Throwable from disconnect is swallowed, so this can run in cleanup paths
                // without masking an earlier error.
                connection.disconnect()
            } catch (ignored: Throwable) {
            }
        }

        @JvmStatic
        fun findDescendant(node: MediaSample, predicate: (MediaSample) -> Boolean): MediaSample? {
            // Depth-first and pre-order: the node itself is tested before its children, and the
            // first match wins.
            if (predicate(node)) return node
            val children = node.children()
            val count = children.vector.size
            for (i in 0 until count) {
                val result = findDescendant(children[i], predicate)
                if (result != null) return result
            }
            return null
        }

        @JvmStatic
        fun collectMatchingNodes(node: MediaSample, outExpressions: ArrayList<TrackHandle>) {
            // An invisible node contributes nothing, and the walk does not go below it.
            if (!node.isVisibleNode()) return

            val pairs = ArrayList<SampleLinkPair>()
            val children = node.children()
            val count = children.vector.size
            for (i in 0 until count) {
                val child = children[i]
                if (child.isVisibleNode()) {
                    pairs.add(SampleLinkPair(node, child))
                }
            }

            var sorted: MutableList<SampleLinkPair>
            try {
                // The comparison strategy is a static field on SampleLinkPair. If sorting with
                // strategy 1 throws IllegalArgumentException, the sort is redone from a fresh copy
                // with strategy 2, and that setting stays in place afterwards for every other
                // caller.
                SampleLinkPair.comparisonStrategy = 1
                sorted = ArrayList(pairs)
                sorted.sort()
            } catch (e: IllegalArgumentException) {
                SampleLinkPair.comparisonStrategy = 2
                sorted = ArrayList(pairs)
                sorted.sort()
            }

            val sortedChildren = sorted.map { it.child }
            for (child in sortedChildren) {
                // A child for which e_2.I returns a value is added and not walked further; other
                // children are searched recursively in the same sorted order.
                val outTrackHandle = e_2.I(child)
                if (outTrackHandle != null) {
                    outExpressions.add(outTrackHandle)
                } else {
                    collectMatchingNodes(child, outExpressions)
                }
            }
        }

        @JvmStatic
        fun resolveNodeState(node: MediaSample): SampleRole {
            // The e_2.H result is tried first and e_2.I only when it is null; a found info without
            // a role still falls back to the node's own role.
            var info: SampleInfo? = e_2.H(node)
            if (info == null) {
                info = e_2.I(node)
            }

            if (info != null) {
                val role = info.role
                if (role != null) {
                    return role
                }
            }

            return node.role
        }

        @JvmStatic
        fun forEachEntry(dataMap: StringValues, action: (String, List<Any?>) -> Unit) {
            for ((key, value) in dataMap.entries()) {
                // Keys are cast to String and values to List; an entry of any other type throws
                // ClassCastException.
                action(key as String, value as List<Any?>)
            }
        }

        /**
         * Shared cache written under the companion's lock in getAudioManager and read there after
         * the background wait.
         */
        @JvmField
        var cachedAudioManager: AudioManager? = null

        /**
         * Returns the AudioManager of the application context; on a thread with a
         * non-main looper it is obtained through a background executor.
         */
        @Synchronized
        @JvmStatic
        fun getAudioManager(context: Context): AudioManager {
            val appContext = context.applicationContext

            // The cached instance is dropped whenever an application context is available
            if (appContext != null) {
                SharedUtils.cachedAudioManager = null
            }

            val cached = SharedUtils.cachedAudioManager
            if (cached != null) {
                return cached
            }

            // Threads without a looper, and the main thread, fetch the service directly; other
            // looper threads hand the work to the background executor.
            val looper = Looper.myLooper()
            if (looper == null || looper === Looper.getMainLooper()) {
                SharedUtils.cachedAudioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            } else {
                val cb = ConditionVariable()
                BackgroundExecutors.backgroundExecutor().execute(
                    com.unity3d.services.core.properties.a_2(
                        12, appContext, cb
                    )
                )
                // Blocks this thread, while still holding the lock, until the posted task opens
                // the condition variable.
                cb.block()
            }

            // If nothing has stored a manager by this point, the non-null assertion throws
            // NullPointerException.
            return SharedUtils.cachedAudioManager!!
        }

        @JvmStatic
        fun getBufferLength(exoBuffer: BufferedSource): Long {
            // Returns only the bytes already buffered in memory, not what remains in the
            // underlying source.
            return exoBuffer.buffer.size
        }
    }

    abstract fun onTaskStarted(waiter: LayoutNode, thread: Thread)
    abstract fun resolveValue(obj: Any): Any?
    abstract fun handleSwap(waiter: LayoutNode, next: LayoutNode)
    abstract fun canCombine(future: TypeDescriptor, expected: LayoutNode, update: LayoutNode): Boolean
    abstract fun getValueByName(name: String): Any?
    abstract fun canMerge(future: TypeDescriptor, expected: Attribute, update: Attribute): Boolean
    @Throws(InvalidProtocolBufferException::class)
    abstract fun processBytes(offset: Int, maxLen: Int, bytes: ByteArray): String
    abstract fun isEquivalent(future: TypeDescriptor, expected: Any?, update: Any?): Boolean
    abstract fun writeBytes(text: String, bytes: ByteArray, offset: Int, maxLen: Int): Int
    /**
     * A null key skips resolveValue; a null resolved value also gives the default, so callers
     * cannot tell an absent key from a null result.
     */
    open fun resolveOrDefault(key: Any?, defaultValue: Any?): Any? {
        val value = if (key != null) {
            resolveValue(key)
        } else {
            null
        }
        return value ?: defaultValue
    }
}
