/*
 * Holds independent top-level helpers that keep no state of their own apart from the public
 * enabled flag. findNextDelimiter splits a string into tokens, and parseDateMillis matches each
 * token against DatePatterns to build epoch milliseconds. addDuration and subtractDuration do
 * saturating arithmetic on nanosecond Long values. searchFocusInActiveParent (backward) and
 * searchFocusForwardInParent (forward) recurse through BringIntoViewParent nodes by state ordinal
 * and call searchFocusInParent to walk siblings, re-sorting each children array in place with
 * ZOrderComparator before every walk. Other helpers convert protobuf Monitor and Reader
 * configurations, emit a view-hosting node through the composer's group API, copy request data,
 * hash with MD5 and measure layouts, and on error they report through Checks, Failures or a
 * logger, then return 0, null, false or "" if that call returns.
 */
package app.util2

import android.content.Context
import android.os.Build
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.platform.j0
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.d0_2
import androidx.recyclerview.widget.k1_2
import androidx.recyclerview.widget.w0_2
import builders.BuiltSet
import callbacks.ViewBlock
import checks.Checks
import com.bytedance.sdk.openadsdk.oty.sya
import com.unicornstudio.cashparty.slots.casino.vegas.free.R
import common.Bounds
import common.RegistryEffect
import comparators.ZOrderComparator
import cookies.DatePatterns
import effects.ScrollElement
import errors.UnreachableBranchException
import failures.Failures
import focus.BringIntoViewParent
import focus.FocusSearchState
import app.subtitle.ConnectionConfig
import fonts.FontResolver
import fonts.FontWeightSetting
import geometry.LayoutRect
import geometry.OffsetValues
import grammar.Alternation
import grammar.CharRange
import grammar.Digit
import grammar.GrammarElement
import grammar.Literal
import grammar.OneOrMore
import grammar.Sequence
import insets.Insets
import io.bidmachine.analytics.Filter
import io.bidmachine.analytics.MonitorConfig
import io.bidmachine.analytics.ReaderConfig
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint.Anchor
import io.bidmachine.protobuf.sdk.Monitor
import io.bidmachine.protobuf.sdk.Reader
import io.bidmachine.z1_2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import layout.Coordinates
import logging.ErrorLogger
import modifier.Modifiers
import motion.AnimatedElement
import animation.AnimationSpecs
import nestedscroll.ScrollConnection
import node.LayoutWrapper
import node.MeasuredNode
import node.NodeApplier
import node.SlotNode
import node.ViewNode
import org.json.JSONObject
import query.QueryParser
import request.ParamsBuilder
import request.RequestBuilder
import request.RequestParser
import request.RequestState
import requestext.RequestHelpers
import requiredinfo.DateInfo
import requiredinfo.NaturalNumberInfo
import requiredinfo.RequiredInfoBase
import requiredinfo.SelectOption
import requiredinfo.SingleSelectInfo
import app.ads.Failure
import result.ParseResult
import app.ads.Success
import runtime.ComposeRuntime
import runtime.ComposerDefaults
import runtime.UiComposer
import runtime.UiComposerImpl
import saveable.SaveLocals
import saveable.SaveRegistry
import savedstate.SavedStateOwner
import ad.internal.BitReader
import shared.NodeFactory
import status.StatusSource
import targeting.TagSet
import text.TextCase
import timezone.TimeZones
import ui.UiModifier
import ui.UiModifiers
import unit.Direction
import unit.ScreenDensity
import viewinterop.NodeSetter
import viewinterop.RestartBlock
import viewinterop.ScrollDispatcher
import viewinterop.ViewCallbacks
import viewinterop.ViewHolder
import branches.WhenErrors
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JvmField
var enabled = false

// One-dimensional focus search directions.
private const val FOCUS_FORWARD = 1
private const val FOCUS_BACKWARD = 2

/**
 * Parses "major.minor.micro" with an optional "-meta" suffix; minor and micro are required because
 * their groups carry no "?". For example "1.2.3-beta" gives Uuid128(1, 2, 3, "beta"), "1.2.3"
 * gives meta "", and "1.2" or a blank string gives null.
 */
fun parseVersion(version: String?): Uuid128? {
    if (version == null || version.isBlank()) {
        return null
    }

    // matches() must cover the whole string, so leading or trailing text yields null; a numeric
    // group too large for Int makes toInt throw NumberFormatException.
    val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
    if (matcher.matches()) {
        val major = matcher.group(1)?.toInt() ?: return null
        val minor = matcher.group(2)?.toInt() ?: return null
        val micro = matcher.group(3)?.toInt() ?: return null
        val meta = matcher.group(4) ?: ""
        return Uuid128(major, minor, micro, meta)
    } else {
        return null
    }
}

/**
 * Scans normalizedValue up to limit, token by token, filling year, month, day and time from the
 * first token that matches each pattern, then validates the fields and converts them with a
 * non-lenient GregorianCalendar. A value of -1 marks a field that no token has matched yet.
 */
fun parseDateMillis(limit: Int, normalizedValue: String): Long {
    var index = findNextDelimiter(
        normalizedValue = normalizedValue,
        fromIndex = 0,
        toIndex = limit,
        ignoreRepeatingDelimiters = false,
    )
    // One matcher is created and then retargeted with usePattern and region for every token,
    // instead of compiling a matcher per token.
    val matcher = DatePatterns.TIME_PATTERN.matcher(normalizedValue)

    var year = -1
    var month = -1
    var day = -1
    var hour = -1
    var minute = -1
    var second = -1
    // index is the start of a token, and tokenRaw is the first delimiter after it, found by
    // calling findNextDelimiter with ignoreRepeatingDelimiters = true.
    while (index < limit) {
        val tokenRaw =
            findNextDelimiter(normalizedValue, index + 1, limit, ignoreRepeatingDelimiters = true)
        matcher.region(index, tokenRaw)
        when {
            // The patterns are tried in a fixed order, time then day then month then year, and
            // each field is filled once. A token that matches no pattern still unset, or repeats a
            // field already filled, is skipped.
            hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches() -> {
                hour = matcher.group(1)!!.toInt()
                minute = matcher.group(2)!!.toInt()
                second = matcher.group(3)!!.toInt()
            }
            day == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches() -> {
                day = matcher.group(1)!!.toInt()
            }
            month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches() -> {
                val locale = Locale.US
                val monthString = TextCase.lowercase(locale, matcher.group(1)!!, locale)
                // The month number is the position of the lowercased name inside MONTH_PATTERN's
                // source text divided by 4. It is later shifted down by one for Calendar.MONTH.
                month = DatePatterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
            }
            year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches() -> {
                year = matcher.group(1)!!.toInt()
            }
        }
        index = findNextDelimiter(
            normalizedValue = normalizedValue,
            fromIndex = tokenRaw + 1,
            toIndex = limit,
            ignoreRepeatingDelimiters = false,
        )
    }
    // Two-digit years are widened: 94 becomes 1994 and 5 becomes 2005. The 70..99 check must run
    // first so that its result of 1970 or later cannot fall into the 0..69 range.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    // Day is only range-checked here. A date such as day 31 in a 30-day month passes this check,
    // but the non-lenient calendar below throws IllegalArgumentException when timeInMillis is
    // read.
    if (year < 1601 || month == -1 || day !in 1..31 || hour !in 0..23 || minute !in 0..59 || second !in 0..59) {
        Checks.failArgument("Failed requirement.")
        return 0L
    }
    return GregorianCalendar(TimeZones.DEFAULT_ZONE).apply {
        isLenient = false
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1)
        set(Calendar.DAY_OF_MONTH, day)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

/**
 * Backward search among children: sorts them, then tries them from last to first. The first child
 * that passes z1_2.M and finds focus through searchFocusInActiveParent ends the search with true.
 * An empty child list gives false.
 */
fun BringIntoViewParent.searchChildrenForFocus(
    lookupOneLevelBeyond: (BringIntoViewParent) -> Boolean
): Boolean {
    // Sorts only the first children.size entries of the backing array, and does it in place, so
    // every later walk over these children sees the z-ordered sequence.
    Arrays.sort(children.content, 0, children.size, ZOrderComparator(10))

    // Visit the sorted children from last to first.
    val size = children.size
    if (size > 0) {
        val content = children.content
        var index = size - 1
        do {
            val child = content[index] as BringIntoViewParent
            if (z1_2.M(child) && child.searchFocusInActiveParent(lookupOneLevelBeyond)) {
                return true
            }
        } while (--index >= 0)
    }

    return false
}

/**
 * Casts to LayoutWrapper, so any other Coordinates implementation throws ClassCastException. The
 * result is the packed Long that toRootOffset returns for OffsetValues.ORIGIN.
 */
fun Coordinates.getPackedSize(): Long = (this as LayoutWrapper).toRootOffset(OffsetValues.ORIGIN)

/**
 * Combines the configured tag set with the sets mapped to campaign tags. Tags with no entry in the
 * map pass null to merge. An empty campaignTags array adds nothing, so the initial set, or null,
 * is returned.
 */
fun mergeTagSets(
    initialConfigTagSet: TagSet?,
    campaignTags: Array<String>?,
    campaignTagToTagSetMap: Map<String, TagSet>
): TagSet? {
    val targetingTagSet: TagSet? = initialConfigTagSet
    // With no initial set, a single tag returns the mapped set itself (null if unmapped), and
    // several tags build a fresh TagSet: for ["a", "b"] the result holds the merge of map["a"] and
    // map["b"].
    if (targetingTagSet == null) {
        if (campaignTags == null) {
            return null
        }
        if (campaignTags.size == 1) {
            return campaignTagToTagSetMap[campaignTags[0]]
        }
        if (campaignTags.size > 1) {
            val mergedTagSet = TagSet()
            campaignTags.forEach { tag ->
                mergedTagSet.merge(campaignTagToTagSetMap[tag])
            }
            return mergedTagSet
        }
    } else {
        // With an initial set, merging mutates the caller's initialConfigTagSet and returns that
        // same instance, not a copy.
        if (campaignTags != null && campaignTags.size == 1) {
            targetingTagSet.merge(campaignTagToTagSetMap[campaignTags[0]])
            return targetingTagSet
        }
        if (campaignTags != null && campaignTags.size > 1) {
            campaignTags.forEach { tag ->
                targetingTagSet.merge(campaignTagToTagSetMap[tag])
            }
        }
    }
    return targetingTagSet
}

/**
 * Adds [duration] to a value in nanoseconds, saturating at the infinite bounds.
 */
fun addDuration(value: Long, duration: Duration): Long {
    val unit = DurationUnit.NANOSECONDS
    val durationInUnit = duration.toLong(unit)
    // ((x - 1) or 1) == Long.MAX_VALUE holds only for Long.MAX_VALUE and Long.MIN_VALUE, which act
    // as the infinite values. An infinite value is returned unchanged unless an infinite duration
    // of the opposite sign is added, which fails.
    if (((value - 1L) or 1L) == Long.MAX_VALUE) {
        if (duration.isInfinite() && (value xor durationInUnit) < 0L) {
            Checks.failArgument("Summing infinities of different signs")
            return 0L
        }
        return value
    }
    // toLong clamps durations outside the Long nanosecond range, so a clamped value means the
    // duration is too large or infinite. A half that is still clamped means infinity, which is
    // returned directly. Otherwise the two halves are added one after the other, so each step can
    // saturate on its own.
    if (((durationInUnit - 1L) or 1L) == Long.MAX_VALUE) {
        // The duration does not fit in nanoseconds, so add it in two halves.
        val half = duration / 2
        val halfInUnit = half.toLong(unit)
        if (((halfInUnit - 1L) or 1L) == Long.MAX_VALUE) {
            return halfInUnit
        }
        return addDuration(addDuration(value, half), duration + (-half))
    }
    val sum = value + durationInUnit
    // Signed overflow happened exactly when the sum's sign differs from both operands. For
    // example, value = Long.MAX_VALUE - 10 plus 20 ns wraps negative and saturates to
    // Long.MAX_VALUE.
    if (((durationInUnit xor sum) and (value xor sum)) < 0L) {
        return if (value < 0L) Long.MIN_VALUE else Long.MAX_VALUE
    }
    return sum
}

/**
 * Returns d1 - d2 as a Duration in nanoseconds. When the Long subtraction overflows, the
 * difference is rebuilt from separate millisecond and sub-millisecond parts, which a Duration can
 * hold beyond the Long nanosecond range.
 */
fun subtractDuration(d1: Long, d2: Long): Duration {
    val diff = d1 - d2
    val unit = DurationUnit.NANOSECONDS
    // Subtraction overflows only when d1 and d2 have different signs and the result's sign differs
    // from d1. For example, d1 = Long.MAX_VALUE and d2 = -1 give millis 9223372036854 - 0 and
    // nanos 775807 - (-1) = 775808.
    if (((diff xor d1) and (diff xor d2).inv()) < 0L) {
        val millisUnit = DurationUnit.MILLISECONDS
        if (unit < millisUnit) {
            val millis = d1 / 1000000L - d2 / 1000000L
            val nanos = d1 % 1000000L - d2 % 1000000L
            return millis.toDuration(millisUnit) + nanos.toDuration(unit)
        }
        return -getSignedInfinity(diff)
    }
    return diff.toDuration(unit)
}

/**
 * Continues a one-dimensional search among the siblings of initiallyFocusedChild, in sorted order.
 * It requires this node to be ActiveParent or DeactivatedParent. Only children after the focused
 * child in the chosen direction are tried: with children [A, B, C] and B focused, forward tries C
 * and backward tries A.
 */
fun BringIntoViewParent.searchFocusInParent(
    initiallyFocusedChild: BringIntoViewParent,
    focusDirection: Int,
    lookupOneLevelBeyond: (BringIntoViewParent) -> Boolean,
): Boolean {
    if (
        searchState != FocusSearchState.ActiveParent &&
        searchState != FocusSearchState.DeactivatedParent
    ) {
        Checks.failState("This function should only be used within a parent that has focus.")
        return false
    }
    Arrays.sort(children.content, 0, children.size, ZOrderComparator(10))
    when (focusDirection) {
        FOCUS_FORWARD -> {
            var afterInitiallyFocusedChild = false
            for (index in 0..children.size - 1) {
                if (afterInitiallyFocusedChild) {
                    val child = children.content[index] as BringIntoViewParent
                    if (z1_2.M(child) && child.searchFocusForwardInParent(lookupOneLevelBeyond)) {
                        return true
                    }
                }
                // The match is checked after the try, so the initially focused child itself is
                // never retried. If it is not among the children, no child is tried at all.
                if (children.content[index] == initiallyFocusedChild) {
                    afterInitiallyFocusedChild = true
                }
            }
        }
        FOCUS_BACKWARD -> {
            var afterInitiallyFocusedChild = false
            for (index in children.size - 1 downTo 0) {
                if (afterInitiallyFocusedChild) {
                    val child = children.content[index] as BringIntoViewParent
                    if (z1_2.M(child) && child.searchFocusInActiveParent(lookupOneLevelBeyond)) {
                        return true
                    }
                }
                if (children.content[index] == initiallyFocusedChild) {
                    afterInitiallyFocusedChild = true
                }
            }
        }
        else -> {
            Checks.failState("This function should only be used for 1-D focus search")
            return false
        }
    }
    // When no sibling takes focus, forward search stops with false. Backward search instead offers
    // this parent itself through lookupOneLevelBeyond, unless it is deactivated or has no
    // layoutNode.
    if (focusDirection == FOCUS_FORWARD) {
        return false
    }
    if (this.searchState == FocusSearchState.DeactivatedParent || this.layoutNode == null) {
        return false
    }
    return lookupOneLevelBeyond(this)
}

/**
 * Wraps one value in a read-only set; a null argument becomes a set holding null.
 */
fun singletonSet(value: Any?): Set<Any?> = setOf(value)

/**
 * Makes sure filePath is a directory, deleting a plain file of that name first, and returns a File
 * handle for fileName inside it. The file itself is not created.
 */
fun getOrCreateFile(filePath: String, fileName: String): File {
    val folderPath = File(filePath)
    if (folderPath.isFile) folderPath.delete()
    if (!folderPath.exists()) folderPath.mkdirs()
    val file = File(folderPath, fileName)
    return file
}

/**
 * Copies every request setting from source onto target in place. Params go through a new
 * ParamsBuilder filled by RequestHelpers.copyAll, so target does not receive source's params
 * builder object.
 */
fun copyRequestInto(
    target: RequestBuilder,
    source: RequestBuilder,
) {
    target.run {
        timeout = source.timeout
        url = source.url
        setHeaders(source.headers)
        list = source.list
        retries = source.retries
        attempts = source.attempts
        val paramsBuilder = ParamsBuilder()
        RequestHelpers.copyAll(paramsBuilder, source.params)
        setParams(paramsBuilder)
        tag = source.tag
        flags = source.flags
    }
}

/**
 * Loads a RequestBuilder from a RequestState: wrapped fields are read through .value, the method
 * goes through RequestHelpers.assignList, and lastParams is re-parsed by QueryParser into a fresh
 * ParamsBuilder.
 */
fun copyStateInto(
    stateX: RequestState,
    request: RequestBuilder,
) {
    request.run {
        timeout = stateX.currentTimeoutMs
        url = stateX.lastTimeoutMs
        setHeaders(stateX.lastUrl())
        RequestHelpers.assignList(request, stateX.lastMethod.value)
        retries = stateX.retries.value
        attempts = stateX.attempts.value
        val paramsBuilder = ParamsBuilder()
        paramsBuilder.addAll(QueryParser.parse(stateX.lastParams.value))
        setParams(paramsBuilder)
        tag = stateX.info.value
        flags = stateX.flags
    }
}

/**
 * Copies the four inset edges into Bounds in left, top, right, bottom order.
 */
fun Insets.toBounds(): Bounds = Bounds(
    this.left,
    this.top,
    this.right,
    this.bottom
)

/**
 * Turns a grammar tree into regex text recursively. Each BitReader carries the text in bits, and
 * position holds a group count that the Sequence case adds up. Literal becomes Pattern.quote, so
 * "a" gives "\Qa\E"; Digit gives "\d"; CharRange gives "[start-end]"; OneOrMore appends '+'.
 * Unsupported elements are reported through Failures.fail and yield null.
 */
fun buildRegexNode(node: GrammarElement, groupIndex: Int, inGroup: Boolean): BitReader? =
    when (node) {
        is Literal -> {
            BitReader(Pattern.quote(node.value))
        }
        is Digit -> BitReader("\\d")
        is Sequence -> {
            val buffer = StringBuilder()
            // Inside a group, numbering starts one past groupIndex to leave room for the group
            // itself, and the reported count is reduced by one below to match.
            var currentGroupIndex = if (inGroup) groupIndex + 1 else groupIndex
            node.elements().forEachIndexed { index, innerNode ->
                val reader = buildRegexNode(
                    node = innerNode, groupIndex = currentGroupIndex, inGroup = true)!!
                // For an Alternation, children after the first are prefixed with "|". For example,
                // literals x and y give "\Qx\E|\Qy\E"; a plain Sequence simply concatenates its
                // children.
                if (index != 0 && node is Alternation) {
                    buffer.append("|")
                }
                buffer.append(reader.bits)
                currentGroupIndex += reader.position
            }
            val consumedGroups = currentGroupIndex - groupIndex
            BitReader(
                buffer.toString(),
                if (inGroup) {
                    consumedGroups - 1
                } else {
                    consumedGroups
                },
                inGroup,
            )
        }
        is OneOrMore -> {
            if (node is OneOrMore) {
                val reader = buildRegexNode(
                    node = node.element,
                    groupIndex = groupIndex,
                    inGroup = true,
                )!!
                BitReader(
                    reader.bits + '+',
                    reader.position,
                )
            } else {
                Failures.fail(node, "Unsupported simple grammar element: ")
                null
            }
        }
        is CharRange -> {
            BitReader("[" + node.start + "-" + node.end + "]")
        }
        else -> {
            Failures.fail(node, "Unsupported grammar element: ")
            null
        }
    }

/**
 * Maps a constraint anchor to an int code: LEFT 1, TOP 2, RIGHT 3, BOTTOM 4, CENTER_X 5, CENTER_Y
 * 6. Null and unknown anchors both give 0, and only the unknown case is logged.
 */
fun Anchor?.anchorToInt(): Int {
    if (this == null) {
        return 0
    }
    return when (this) {
        Anchor.ANCHOR_LEFT -> {
            1
        }
        Anchor.ANCHOR_RIGHT -> {
            3
        }
        Anchor.ANCHOR_TOP -> {
            2
        }
        Anchor.ANCHOR_BOTTOM -> {
            4
        }
        Anchor.ANCHOR_CENTER_X -> {
            5
        }
        Anchor.ANCHOR_CENTER_Y -> {
            6
        }
        else -> {
            ErrorLogger.log { "Unknown anchor: $this" }
            0
        }
    }
}

/**
 * Inserts content verbatim, with no escaping, between an opening and a closing script tag.
 */
fun wrapInJavaScriptTag(content: String): String {
    return "<script type='application/javascript'>$content</script>"
}

/**
 * Returns the file's MD5 as 32 lowercase hex characters. It returns "" when the path is not a
 * regular file, or when any exception occurs while reading or hashing; in that case the exception
 * is first passed to sya.ycx.
 */
fun computeFileMd5(file: File): String {
    if (file.isFile) {
        val buffer = ByteArray(1024)
        val digest = try {
            val instance = MessageDigest.getInstance("MD5")
            val inputStream =
                BufferedInputStream(FileInputStream(file))
            while (true) {
                // Reads in chunks of up to 1024 bytes, and only the bytes actually read are fed to
                // the digest.
                val read = inputStream.read(buffer, 0, 1024)
                if (read == -1) {
                    break
                }
                instance.update(buffer, 0, read)
            }
            if (!TextUtils.isEmpty(null)) {
                throw NullPointerException()
            }
            inputStream.close()
            instance
        } catch (e: Exception) {
            sya.ycx(e, "", "", "", 858)
            return ""
        }
        val md5 = digest.digest()
        if (md5 != null && md5.isNotEmpty()) {
            val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
            val hex = CharArray(md5.size * 2)
            var position = 0
            for (b in md5) {
                // ushr 4 followed by and 0xf drops the sign extension from toInt. For example,
                // byte 0xFF becomes -1, then 0x0FFFFFFF, then 15, giving 'f'.
                hex[position] = hexDigits[(b.toInt() ushr 4) and 0xf]
                hex[position + 1] = hexDigits[b.toInt() and 0xf]
                position += 2
            }
            return String(hex)
        }
    }
    return ""
}

/**
 * Same directory preparation as getOrCreateFile, but the returned handle names fileName with
 * ".temp" appended; the file is not created.
 */
fun getOrCreateTempFile(filePath: String, fileName: String): File {
    val folderPath = File(filePath)
    if (folderPath.isFile) folderPath.delete()
    if (!folderPath.exists()) folderPath.mkdirs()
    val file = File(folderPath, "$fileName.temp")
    return file
}

/**
 * Composable that hosts a view. It remembers a ScrollDispatcher, a ScrollConnection and a ViewNode
 * across recompositions, emits one node built from a ViewHolder, and pushes the modifier, density,
 * lifecycle and saved-state owners, update block and layout direction into that node.
 */
fun HyprWebView(
    createWebView: ViewBlock,
    modifier: UiModifier,
    setupWebView: ViewBlock,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1783766393)
    // Bits 0xe describe createWebView: when the caller passed nothing there, 4 marks it changed
    // and 2 marks it unchanged. Bits 0x70 do the same for modifier with 32 and 16, and 0x30 marks
    // it defaulted.
    var dirty = if ((changed and 0xe) == 0) {
        changed or (if (composerImpl.changed(createWebView)) 4 else 2)
    } else {
        changed
    }
    // Bit 2 of defaults marks that the caller omitted modifier, and the body then substitutes
    // UiModifiers.EMPTY.
    val modifierDefaulted = defaults and 2
    var currentModifier: UiModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    val currentUpdate: ViewBlock
    // Skipping requires every parameter to be unchanged. For example, changed = 0 with both
    // parameters unchanged gives dirty = 18, and (18 or 0x180) and 0x2db = 146. A defaulted
    // modifier gives 0x32, which also reduces to 146.
    if (((dirty or 0x180) and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
        currentUpdate = setupWebView
    } else {
        val emptyModifier = UiModifiers.EMPTY
        if (modifierDefaulted != 0) {
            currentModifier = emptyModifier
        }
        val noOpUpdate = ViewCallbacks.NO_OP
        val context = composerImpl.consume(j0.b) as Context

        // Each startReplaceableGroup, rememberedValue, updateRememberedValue and end triple keeps
        // one object in the slot table by position. Reordering these three blocks would hand the
        // stored objects to the wrong variables on the next recomposition.
        composerImpl.startReplaceableGroup(-492369756)
        var dispatcherValue = composerImpl.rememberedValue()
        val emptyValue = ComposerDefaults.EMPTY
        if (dispatcherValue == emptyValue) {
            dispatcherValue = ScrollDispatcher()
            composerImpl.updateRememberedValue(dispatcherValue)
        }
        composerImpl.end(false)
        val dispatcher = dispatcherValue as ScrollDispatcher

        composerImpl.startReplaceableGroup(-492369756)
        var connectionValue = composerImpl.rememberedValue()
        if (connectionValue == emptyValue) {
            connectionValue = ScrollConnection()
            composerImpl.updateRememberedValue(connectionValue)
        }
        composerImpl.end(false)
        val connection = connectionValue as ScrollConnection

        // The caller's modifier is followed by a ScrollElement that wires the remembered
        // connection and dispatcher, and the chain is then materialized against this composer.
        val materializedModifier = Modifiers.materialize(
            composerImpl,
            b_2.Q(
                currentModifier.then(Modifiers.chain(emptyModifier, ScrollElement(3, connection, dispatcher))),
                true,
                ViewCallbacks.SEMANTICS,
            ),
        )
        val density = composerImpl.consume(a1_2.e) as ScreenDensity
        val layoutDirection = composerImpl.consume(a1_2.k) as Direction
        val parentContext = ComposeRuntime.rememberParentContext(composerImpl)
        // The registry may be absent. The compound key hash, as a string, identifies this node's
        // saved state within it.
        val registry = composerImpl.consume(SaveLocals.REGISTRY) as SaveRegistry?
        val key = composerImpl.compoundKeyHash.toString()

        composerImpl.startReplaceableGroup(-492369756)
        var nodeValue = composerImpl.rememberedValue()
        if (nodeValue == emptyValue) {
            nodeValue = ViewNode()
            composerImpl.updateRememberedValue(nodeValue)
        }
        composerImpl.end(false)
        val node = nodeValue as ViewNode

        val lifecycleOwner = composerImpl.consume(j0.d) as t_2
        val savedStateOwner = composerImpl.consume(j0.e) as SavedStateOwner
        val holder = ViewHolder(context, parentContext, connection, createWebView, registry, key, node)

        // Inside group 1886828752 the node is created only on first insertion, using NodeFactory
        // with the holder; later passes reuse it. Each value is then applied through a NodeSetter
        // whose index selects the property.
        composerImpl.startReplaceableGroup(1886828752)
        if (composerImpl.applier !is NodeApplier) {
            ComposeRuntime.invalidApplier()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(NodeFactory(holder, 20))
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.set(materializedModifier, composerImpl, NodeSetter(node, 0))
        ComposeRuntime.set(density, composerImpl, NodeSetter(node, 1))
        ComposeRuntime.set(lifecycleOwner, composerImpl, NodeSetter(node, 2))
        ComposeRuntime.set(savedStateOwner, composerImpl, NodeSetter(node, 3))
        ComposeRuntime.set(noOpUpdate, composerImpl, NodeSetter(node, 4))
        ComposeRuntime.set(layoutDirection, composerImpl, NodeSetter(node, 5))
        // end(true) closes the node and end(false) closes its group; they must mirror the
        // startNode and startReplaceableGroup calls above.
        composerImpl.end(true)
        composerImpl.end(false)
        // The disposable effect is keyed on the registry and key, so it is set up again when
        // either changes, and it is skipped entirely without a registry.
        if (registry != null) {
            ComposeRuntime.disposableEffect(registry, key, RegistryEffect(5, registry, key, node), composerImpl)
        }
        currentUpdate = noOpUpdate
    }
    // A null scope means there is nothing to restart. Otherwise the restart block captures the
    // arguments so that recomposition can call this function again.
    val scope = composerImpl.endRestartGroup() ?: return
    scope.block = RestartBlock(createWebView, currentModifier, currentUpdate, changed, defaults)
}

/**
 * Fills a fresh RequestBuilder from the JSON text using RequestParser, then builds the
 * RequestState.
 */
fun parseConfigString(jsonString: String): RequestState {
    val requestBuilder = RequestBuilder()
    RequestParser.parseInto(requestBuilder, jsonString)
    return requestBuilder.build()
}

/**
 * Turns a required-information JSON object into a DateInfo, SingleSelectInfo or NaturalNumberInfo,
 * chosen by its "Type" string. Any exception, such as bad JSON, a missing key or an unknown type,
 * becomes a Failure.
 */
fun parseRequiredInformation(jsonString: String): ParseResult<Any> {
    return try {
        val jsonObject = JSONObject(jsonString)
        val typeName = jsonObject.getString("Type")
        val type = when (typeName) {
            "Date" -> 1
            "SingleSelectSet" -> 2
            "NaturalNumber" -> 3
            else -> throw IllegalArgumentException(
                "No enum constant com.draratix.android.sdk.api.data.RequiredInformation.Type.".plus(typeName)
            )
        }
        // type - 1 maps the codes 1..3 onto branches 0..2. An unknown type name has already thrown
        // above, so the else branch is never reached.
        val requiredInformation: Any = when (type - 1) {
            0 -> {
                DateInfo(
                    RequiredInfoBase(
                        jsonObject.getString("Title"),
                        jsonObject.getString("Name"),
                    ),
                )
            }
            1 -> {
                SingleSelectInfo(
                    RequiredInfoBase(
                        jsonObject.getString("Title"),
                        jsonObject.getString("Name"),
                    ),
                    mutableListOf<SelectOption>()
                        .apply {
                            jsonObject.optJSONArray("Values")?.let { jsonArray ->
                                for (i in 0 until jsonArray.length()) {
                                    // Each array element is stringified and parsed again as an
                                    // object, so an element that is not an object fails the whole
                                    // parse. A missing "Values" array gives an empty option list.
                                    val jsonValue = JSONObject(jsonArray.get(i).toString())
                                    add(SelectOption(
                                        jsonValue.getString("Label"),
                                        jsonValue.getString("Value"),
                                    ))
                                }
                            }
                        },
                )
            }
            2 -> {
                val title = jsonObject.getString("Title")
                val name = jsonObject.getString("Name")
                // Optional keys fall back to defaults. With no "min", "max" or message, the range
                // is 0..199 and the message reads "Please enter a number between 0 and 199.", and
                // the hint defaults to "-".
                val hint = jsonObject.optString("hint", "-")
                val minNumber = jsonObject.optInt("min", 0)
                val maxNumber = jsonObject.optInt("max", 199)
                val invalidAnswerMessage =
                    jsonObject.optString(
                        "invalid_answer_message",
                        "Please enter a number between $minNumber and $maxNumber.",
                    )
                NaturalNumberInfo(
                    RequiredInfoBase(title, name),
                    hint,
                    minNumber,
                    maxNumber,
                    invalidAnswerMessage,
                )
            }
            else -> throw UnreachableBranchException(0)
        }
        Success(requiredInformation)
    } catch (exception: Exception) {
        Failure("Exception parsing required information.", 0, exception)
    }
}

/**
 * Builds a WebView with a fixed resource id and mixed-content compatibility mode, and lets the
 * shared CookieManager accept third-party cookies for this view.
 */
fun Context.createWebView() = WebView(this).apply {
    id = R.id.draratix_webview
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
}

/**
 * Converts a protobuf filter tree into a Filter.Expression recursively. The result is null
 * whenever any node is unset or unsupported, so a partially valid tree is rejected as a whole.
 */
fun Monitor.FilterExpression.toFilterExpression(): Filter.Expression? =
    when (nodeCase) {
        Monitor.FilterExpression.NodeCase.ALL -> {
            when {
                hasAll() -> {
                    // return null inside the inline map lambda returns from toFilterExpression
                    // itself, so one invalid child discards the entire AllOf or AnyOf.
                    Filter.Expression.AllOf(
                        all.itemsList.map { (it.toFilterExpression() ?: return null) },
                    )
                }
                else -> null
            }
        }
        Monitor.FilterExpression.NodeCase.ANY -> {
            when {
                hasAny() -> {
                    Filter.Expression.AnyOf(
                        any.itemsList.map { (it.toFilterExpression() ?: return null) },
                    )
                }
                else -> null
            }
        }
        Monitor.FilterExpression.NodeCase.RULE -> {
            when {
                hasRule() -> {
                    with(rule) {
                        // A rule needs at least one path segment, and an operator without a
                        // mapping makes the rule null.
                        if (pathCount != 0) {
                            val path = pathList.toList()
                            if (path.isNotEmpty()) {
                                val operator = when (op) {
                                    Monitor.Operator.IN -> Filter.Operator.IN
                                    Monitor.Operator.NOT_IN -> Filter.Operator.NOT_IN
                                    Monitor.Operator.EQ -> Filter.Operator.EQ
                                    Monitor.Operator.NEQ -> Filter.Operator.NEQ
                                    Monitor.Operator.EXISTS -> Filter.Operator.EXISTS
                                    Monitor.Operator.NOT_EXISTS -> Filter.Operator.NOT_EXISTS
                                    Monitor.Operator.GREATER_THAN -> Filter.Operator.GT
                                    Monitor.Operator.GREATER_THAN_OR_EQUAL -> Filter.Operator.GTE
                                    Monitor.Operator.LESS_THAN -> Filter.Operator.LT
                                    Monitor.Operator.LESS_THAN_OR_EQUAL -> Filter.Operator.LTE
                                    else -> null
                                } ?: return null
                                // An unrecognized missing-value behavior defaults to FAIL.
                                val behavior = when (missing) {
                                    Monitor.MissingBehavior.PASS -> Filter.MissingBehavior.PASS
                                    Monitor.MissingBehavior.FAIL -> Filter.MissingBehavior.FAIL
                                    else -> Filter.MissingBehavior.FAIL
                                }
                                // EXISTS and NOT_EXISTS must have no values, and every other
                                // operator needs at least one. For example, path ["a"], EQ and a
                                // string value "x" give Rule(["a"], EQ, [StringValue("x")],
                                // behavior), while EXISTS with a value gives null.
                                if (operator != Filter.Operator.EXISTS && operator != Filter.Operator.NOT_EXISTS) {
                                    if (valuesList.isNotEmpty()) {
                                        Filter.Expression.Rule(
                                            path,
                                            operator,
                                            valuesList.map {
                                                when (it.kindCase) {
                                                    Monitor.Value.KindCase.STRING_VALUE -> {
                                                        Filter.Value.StringValue(it.stringValue)
                                                    }
                                                    Monitor.Value.KindCase.BOOL_VALUE -> {
                                                        Filter.Value.BoolValue(it.boolValue)
                                                    }
                                                    Monitor.Value.KindCase.INT_VALUE -> {
                                                        Filter.Value.LongValue(it.intValue)
                                                    }
                                                    Monitor.Value.KindCase.DOUBLE_VALUE -> {
                                                        Filter.Value.DoubleValue(it.doubleValue)
                                                    }
                                                    else -> null
                                                } ?: return null
                                            },
                                            behavior,
                                        )
                                    } else {
                                        null
                                    }
                                } else {
                                    if (valuesList.isEmpty()) {
                                        Filter.Expression.Rule(
                                            path,
                                            operator,
                                            emptyList(),
                                            behavior,
                                        )
                                    } else {
                                        null
                                    }
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
                else -> null
            }
        }
        else -> {
            null
        }
    }

/**
 * Converts this instance of [Monitor.Configuration] to an instance of [MonitorConfig].
 *
 * @return An instance of [MonitorConfig].
 */
fun Monitor.Configuration.toMonitorConfig(): MonitorConfig {
    // Absent optional fields get defaults: shouldReport is false, and the filter is null when it
    // is missing or its expression fails to convert.
    return MonitorConfig(
        this.name.value,
        this.url.value,
        this.batchSize.value,
        this.interval.value,
        if (this.hasShouldReport()) this.shouldReport.value else false,
        if (this.hasFilter() && this.filter.hasExpr()) {
            this.filter.expr.toFilterExpression()?.let { Filter(it) }
        } else {
            null
        },
        when {
            // The impression extension takes precedence when both extensions are set; with neither
            // set, the extension is null.
            this.hasImpExtension() -> {
                MonitorConfig.ImpConfigExtension(
                    if (this.impExtension.hasIaaQuery()) this.impExtension.iaaQuery.value else null,
                    if (this.impExtension.hasTtlSeconds()) {
                        this.impExtension.ttlSeconds.value.seconds
                    } else {
                        // The default TTL is 90 days expressed as whole seconds, which is
                        // 7,776,000 s.
                        90.days.inWholeSeconds.seconds
                    }
                )
            }
            this.hasGenExtension() -> {
                MonitorConfig.GenericConfigExtension(
                    if (this.genExtension.hasConfig()) {
                        this.genExtension.config.value
                    } else {
                        null
                    }
                )
            }
            else -> null
        }
    )
}

/**
 * Converts this instance of [Reader.Configuration] to an instance of [ReaderConfig].
 *
 * @return An instance of [ReaderConfig].
 */
fun Reader.Configuration.toReaderConfig(): ReaderConfig {
    // uniqueOnly defaults to true when absent. mapNotNull drops rules of any unrecognized kind
    // instead of failing the whole configuration.
    return ReaderConfig(
        this.name.value,
        this.url.value,
        this.updateInterval.value,
        if (this.hasUniqueOnly()) this.uniqueOnly.value else true,
        this.rulesList.mapNotNull { rule ->
            when {
                rule.hasGeneralRule() -> {
                    ReaderConfig.Rule.GeneralRule(
                        rule.generalRule.tag.value,
                        rule.generalRule.path.value,
                    )
                }
                // The general rule is checked first. A PurRule's query defaults to null, and its
                // shouldReport defaults to true.
                rule.hasPurRule() -> {
                    ReaderConfig.Rule.PurRule(
                        rule.purRule.tag.value,
                        rule.purRule.path.value,
                        if (rule.purRule.hasQuery()) rule.purRule.query.value else null,
                        if (rule.purRule.hasShouldReport()) {
                            rule.purRule.shouldReport.value
                        } else {
                            true
                        },
                    )
                }
                else -> {
                    null
                }
            }
        }
    )
}

/**
 * Pushes node onto the front of the chain in bucket index, overwriting node.next; an index outside
 * the array throws.
 */
fun linkIntoSlot(slots: Array<SlotNode?>, node: SlotNode, index: Int) {
    node.next = slots[index]
    slots[index] = node
}

/**
 * Appends an AnimatedElement built from AnimationSpecs.create(7, null) after this modifier.
 */
fun UiModifier.withSemanticsModifier(): UiModifier {
    val spec = AnimationSpecs.create(7, null)
    return Modifiers.chain(this, AnimatedElement(spec, 0))
}

/**
 * Returns this decoder cast to JsonDecoder. For any other decoder it reports the actual class
 * through Failures.failType and returns null if that call returns.
 */
fun Decoder.asJsonDecoder(): JsonDecoder? {
    val jsonDecoder = this as? JsonDecoder
    if (jsonDecoder != null) {
        return jsonDecoder
    }
    Failures.failType(
        this::class,
        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
    )
    return null
}

/**
 * Same cast-or-report logic as asJsonDecoder, for encoders.
 */
fun Encoder.asJsonEncoder(): JsonEncoder? {
    val jsonEncoder = this as? JsonEncoder
    if (jsonEncoder != null) {
        return jsonEncoder
    }
    Failures.failType(
        this::class,
        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
    )
    return null
}

// Dispatches on the ordinal of the focus state.
fun BringIntoViewParent.searchFocusInActiveParent(
    lookupOneLevelBeyond: (BringIntoViewParent) -> Boolean
): Boolean = when (this.searchState.ordinal) {
    // Ordinals 0, 2 and 3 search the children from last to first; ordinal 5 does the same and then
    // offers this node itself through lookupOneLevelBeyond.
    0, 2, 3 -> searchChildrenForFocus(lookupOneLevelBeyond)

    // Ordinals 1 and 4 require a focusedChild, and the next step depends on that child's ordinal.
    // A missing child is reported through Checks.failState and gives false.
    1, 4 -> this.focusedChild?.let {
        when (it.searchState.ordinal) {
            0, 2 -> searchFocusInParent(it, FOCUS_BACKWARD, lookupOneLevelBeyond)

            // For child ordinal 1, the child's own subtree is searched before the child itself is
            // offered, which keeps backward order with descendants first. For ordinal 4, a failed
            // subtree search moves on to earlier siblings.
            1 -> it.searchFocusInActiveParent(lookupOneLevelBeyond) || lookupOneLevelBeyond(it)

            4 -> it.searchFocusInActiveParent(lookupOneLevelBeyond) ||
                searchFocusInParent(it, FOCUS_BACKWARD, lookupOneLevelBeyond)

            3, 5 -> {
                Checks.failState("ActiveParent must have a focusedChild")
                false
            }

            else -> {
                WhenErrors.noBranch()
                false
            }
        }
    } ?: run {
        Checks.failState("ActiveParent must have a focusedChild")
        false
    }

    5 -> searchChildrenForFocus(lookupOneLevelBeyond) || lookupOneLevelBeyond(this)

    else -> {
        WhenErrors.noBranch()
        false
    }
}

/**
 * With a parent wrapper, the bounds come from the parent's boundsOf. Without one, measuredSize
 * packs width into the high 32 bits and height into the low 32: (100L shl 32) or 40 gives
 * LayoutRect(0, 0, 100, 40).
 */
fun MeasuredNode.getLayoutBounds(): LayoutRect {
    val parent = parentWrapper()
    if (parent != null) {
        return parent.boundsOf(this, true)
    }

    val packedSize = measuredSize
    val width = (packedSize shr 32).toInt()
    val height = (packedSize and 0xffffffffL).toInt()
    return LayoutRect(0f, 0f, width.toFloat(), height.toFloat())
}

/**
 * Measures this wrapper's bounds against the outermost wrapper that getRootNode finds.
 */
fun LayoutWrapper.getRootBounds(): LayoutRect {
    val rootNode = getRootNode() as LayoutWrapper
    return rootNode.boundsOf(this, true)
}

/**
 * Climbs parentWrapper links to the topmost node, then follows outerWrapper links to the outermost
 * wrapper at that level. The first cast throws if the receiver is not a LayoutWrapper.
 */
fun Coordinates.getRootNode(): Coordinates {
    var current: Coordinates = this
    var parent = (this as LayoutWrapper).parentWrapper()
    while (parent != null) {
        current = parent
        parent = parent.parentWrapper()
    }
    // If the topmost node is not a LayoutWrapper, it is returned as is.
    var rootNode = current as? LayoutWrapper ?: return current
    var child = rootNode.outerWrapper
    while (child != null) {
        rootNode = child
        child = rootNode.outerWrapper
    }
    return rootNode
}

/**
 * Returns this set after freezing its backing store, or the shared empty set if it holds nothing.
 */
fun BuiltSet.ifNonEmpty(): BuiltSet {
    val backing = this.backing
    // The backing store is frozen before the length check, so even an empty backing store ends up
    // frozen.
    backing.freeze()
    if (backing.length > 0) {
        return this
    }
    return BuiltSet.EMPTY
}

/**
 * Returns 0 when the layout manager has no children, when b() returns 0, or when either view is
 * null. Otherwise it returns either an inclusive item count or a value computed with
 * orientationHelper.
 */
fun k1_2.getItemCountBetween(
    orientationHelper: d0_2,
    lowestCornerView: View?,
    highestCornerView: View?,
    layoutManager: w0_2,
    isFractional: Boolean,
): Int {
    if (
        layoutManager.childCount == 0 ||
        b() == 0 ||
        lowestCornerView == null ||
        highestCornerView == null
    ) {
        return 0
    }

    // The fractional branch takes min of orientationHelper.l() and b(highest) minus e(lowest). The
    // other branch counts adapter positions inclusively: positions 3 and 7 give 5.
    return if (isFractional) {
        val visibleStartDistance = orientationHelper.b(highestCornerView) - orientationHelper.e(lowestCornerView)
        min(orientationHelper.l(), visibleStartDistance)
    } else {
        val startItem = layoutManager.getPosition(lowestCornerView)
        val endItem = layoutManager.getPosition(highestCornerView)
        abs(startItem - endItem) + 1
    }
}

/**
 * Returns 0 under the same guards as getItemCountBetween. Otherwise it returns the first adapter
 * position covered by the two views, counted from the start or, when computeReverseValue is set,
 * from the end.
 */
fun k1_2.getScrollOffsetBetween(
    orientationHelper: d0_2,
    viewStart: View?,
    viewEnd: View?,
    layoutManager: w0_2,
    computeReverseValue: Boolean,
    isFractional: Boolean,
): Int {
    if (
        layoutManager.childCount == 0 ||
        b() == 0 ||
        viewStart == null ||
        viewEnd == null
    ) {
        return 0
    }

    val startItem = layoutManager.getPosition(viewStart)
    val endItem = layoutManager.getPosition(viewEnd)
    val minPosition = min(startItem, endItem)
    val maxPosition = max(startItem, endItem)
    // For b() = 50 and positions 10 and 14, the forward value is 10 and the reverse value is 50 -
    // 14 - 1 = 35. Both are clamped at 0.
    val targetPos = if (computeReverseValue) {
        max(0, b() - maxPosition - 1)
    } else {
        max(0, minPosition)
    }
    if (!isFractional) {
        return targetPos
    }
    // The span between the views is divided by their inclusive item count. For example, a span of
    // 500 over positions 10..14 gives 100 per item, so targetPos 10 gives 1000 plus k() -
    // e(viewStart), rounded.
    val effectivePPI = abs(
        orientationHelper.b(viewEnd) - orientationHelper.e(viewStart)
    ).toFloat() / (abs(layoutManager.getPosition(viewStart) - layoutManager.getPosition(viewEnd)) + 1)
    return Math.round(targetPos * effectivePPI + (orientationHelper.k() - orientationHelper.e(viewStart)))
}

/**
 * Returns 0 under the same guards; otherwise it returns b() directly, or in the fractional branch
 * the per-item span multiplied by b().
 */
fun k1_2.getScrollExtent(
    orientationHelper: d0_2,
    firstNodeBound: View?,
    lastNodeBound: View?,
    layoutManager: w0_2,
    isFractional: Boolean,
): Int {
    if (
        layoutManager.childCount == 0 ||
        b() == 0 ||
        firstNodeBound == null ||
        lastNodeBound == null
    ) {
        return 0
    }
    // Example: a span of 500 over 5 items is 100 per item, and with b() = 50 the result is 5000.
    // toInt truncates any fraction.
    return if (isFractional) {
        val result = ((
            orientationHelper.b(
                lastNodeBound
            ) - orientationHelper.e(
                firstNodeBound
            )
        ).toFloat() / (abs(
            layoutManager.getPosition(
                firstNodeBound
            ) - layoutManager.getPosition(
                lastNodeBound
            )
        ) + 1) * b()).toInt()
        result
    } else {
        b()
    }
}

/**
 * Configuration.fontWeightAdjustment exists only from API 31, so older devices pass 0 into
 * FontWeightSetting.
 */
fun Context.createFontResolver(): FontResolver = FontResolver(
    ConnectionConfig(this, 0),
    FontWeightSetting(
        if (Build.VERSION.SDK_INT >= 31) resources.configuration.fontWeightAdjustment else 0,
    ),
)

/**
 * Returns the first index in fromIndex until toIndex whose character class differs from the one
 * requested, or toIndex if there is none. With ignoreRepeatingDelimiters = false it finds the next
 * token character; with true it finds the next delimiter.
 */
fun findNextDelimiter(
    normalizedValue: String,
    fromIndex: Int,
    toIndex: Int,
    ignoreRepeatingDelimiters: Boolean
): Int {
    for (index in fromIndex until toIndex) {
        val char = normalizedValue[index]
        // True for token characters: digits, letters, ':', characters at or above 0x7F, and
        // control characters other than tab. Space, tab and the other ASCII punctuation count as
        // delimiters. In "ab, 12", a search from 0 for a token gives 0, a search from 1 for a
        // delimiter gives 2, and a search from 3 for a token gives 4.
        val delimiterCondition = char < ' ' && char != '\t' ||
            char >= '\u007F' ||
            '0' <= char && char < ':' ||
            'a' <= char && char < '{' ||
            'A' <= char && char < '[' ||
            char == ':'
        if (delimiterCondition != ignoreRepeatingDelimiters) {
            return index
        }
    }
    return toIndex
}

/**
 * Forward counterpart of searchFocusInActiveParent, which offers a parent before its children.
 * Ordinals 0, 2 and 3 fall through to try the sorted children from first to last, and ordinal 5
 * offers this node without descending.
 */
fun BringIntoViewParent.searchFocusForwardInParent(
    lookupOneLevelBeyond: (BringIntoViewParent) -> Boolean
): Boolean {
    when (this.searchState.ordinal) {
        0, 2, 3 -> {
            // Search the sorted children below.
        }

        // For ordinals 1 and 4, the search goes down the focused child's subtree first and then
        // moves on to later siblings through searchFocusInParent.
        1, 4 -> {
            val focused = this.focusedChild
            if (focused != null) {
                return focused.searchFocusForwardInParent(lookupOneLevelBeyond) ||
                    searchFocusInParent(focused, FOCUS_FORWARD, lookupOneLevelBeyond)
            }
            Checks.failState("ActiveParent must have a focusedChild")
            return false
        }

        5 -> {
            return lookupOneLevelBeyond(this)
        }

        else -> {
            WhenErrors.noBranch()
            return false
        }
    }

    Arrays.sort(children.content, 0, children.size, ZOrderComparator(10))
    val size = children.size
    if (size > 0) {
        val content = children.content
        var index = 0
        do {
            val child = content[index] as BringIntoViewParent
            if (z1_2.M(child) && child.searchFocusForwardInParent(lookupOneLevelBeyond)) {
                return true
            }
        } while (++index < size)
    }
    return false
}

/**
 * Returns the MD5 of the string's bytes as uppercase hex, so 0xAB becomes "AB". The platform
 * default charset can change the result for non-ASCII text. NoSuchAlgorithmException propagates to
 * the caller instead of being caught.
 */
@Throws(NoSuchAlgorithmException::class)
fun String.md5Hex(): String? {
    val digest = MessageDigest.getInstance("MD5")
    digest.update(this.toByteArray(Charset.defaultCharset()))
    val raw = digest.digest() ?: return null
    return buildString(raw.size * 2) {
        for (b in raw) {
            // Masking with 0xf0 before the shift removes the sign extension, so the index stays in
            // 0..15.
            append("0123456789ABCDEF"[(b.toInt() and 0xf0) shr 4])
            append("0123456789ABCDEF"[b.toInt() and 0xf])
        }
    }
}

/**
 * Reports whether a bucket already heads a chain; an index outside the array throws.
 */
fun isSlotOccupied(slots: Array<SlotNode?>, index: Int): Boolean {
    return slots[index] != null
}

/**
 * Zero and positive values map to positive infinity, and only negative values map to negative
 * infinity.
 */
fun getSignedInfinity(d: Long): Duration =
    if (d < 0L) -Duration.INFINITE else Duration.INFINITE

/**
 * Calls checkReady on every read; the result is not cached.
 */
val StatusSource.isReady: Boolean
    get() = this.checkReady()
