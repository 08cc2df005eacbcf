/*
 * Runs one of many unrelated zero-argument actions on payload, chosen by switchIndex when invoke
 * is called. Each branch casts payload to the type it needs, so a payload that does not match its
 * index fails with ClassCastException at that cast. Some branches only cause side effects and
 * return Unit. Others build a value, such as a message string, a grouped map or a list of file
 * system roots. The class stores nothing but its two constructor fields, so repeated calls run the
 * same branch on the same payload object.
 */
package io.bidmachine

import ad.internal.ContextHolder
import ad.internal.SignalCollectionTask
import ad.mraid.Mraid
import adhost.AdError
import adhost.AdHost
import ads.banner.BannerUnit
import adview.AdView
import android.content.res.Configuration
import android.os.Build
import androidx.compose.runtime.Recomposer
import android.webkit.ConsoleMessage
import app.media2.MediaCacheStore
import app.mediacache.FileCacheManager
import com.explorestack.protobuf.adcom.Context
import errors.LoadError
import events.AdEventSource
import page.PageHost
import support.ContextSupport
import tracking.BlockingTracker
import tracking.TrackerSource
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

/**
 * A zero-argument function whose behaviour is selected by [switchIndex] and which
 * works on [payload].
 */
class DispatchingFunction0(
    @JvmField val payload: Any?,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Branches that only act return Unit, and the others return what they compute. Branch 14 can
     * return null, and branch 25 returns null after its failure call if that call ever returns.
     */
    override fun invoke(): Any? {
        return when (switchIndex) {
            // Overwrites the builder's Ifa field with a fixed literal and discards the builder
            // result.
            0 -> {
                (payload as Context.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000")
                Unit
            }
            1 -> {
                // Flips the Boolean held in the value of i. A value that is not a Boolean throws
                // ClassCastException.
                val state = (payload as k0.a_2).i
                state.value = !(state.value as Boolean)
                Unit
            }
            2 -> {
                val version = payload as k7.i_2
                // Packs three ints into one number as ((b shl 32) or c) shl 32 or d. For example,
                // b=1, c=2, d=3 gives 1*2^64 + 2*2^32 + 3. For non-negative parts, b therefore
                // decides the order first, then c, then d.
                BigInteger.valueOf(version.b.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.c.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.d.toLong()))
            }
            3 -> {
                // Groups the items in a by key. The key is a alone when b is null, or a q0_2 made
                // from a and b otherwise. For example, items (x, null), (x, d1) and (x, null) give
                // two keys: x holds the first and third items, and q0_2(x, d1) holds the second.
                // LinkedHashSet keeps the first-seen order within each group and keeps equal items
                // only once.
                val map = HashMap<Any, LinkedHashSet<l0.r0_2>>()
                val keyInfos = (payload as l0.c1_2).a
                val size = keyInfos.size
                for (index in 0 until size) {
                    val keyInfo = keyInfos[index] as l0.r0_2
                    val data = keyInfo.b
                    val key: Any = if (data != null) {
                        l0.q0_2(keyInfo.a, data)
                    } else {
                        keyInfo.a
                    }
                    var set = map[key]
                    if (set == null) {
                        set = LinkedHashSet()
                        map[key] = set
                    }
                    set.add(keyInfo)
                }
                map
            }
            4 -> {
                val recomposer = payload as l0.j1_2
                // The lock on d covers both r() and the state check, so the awaiter is taken and
                // the state is tested together. A state at or below ShuttingDown throws
                // CancellationException with f as the cause. The continuation is resumed only
                // after the lock is released, so resumed code never runs while d is held.
                val continuation = synchronized(recomposer.d) {
                    val awaiter = recomposer.r()
                    if ((recomposer.o.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.f)
                    }
                    awaiter
                }
                continuation?.resume(Unit)
                Unit
            }
            5 -> (payload as l1.d_2).b
            6 -> (payload as l1.g_2).e()
            7 -> {
                val state = payload as l7.p_2
                if (state.c != null) {
                    // Three outcomes. When c is null, the result is e0_2.c. When c is non-null,
                    // API 31 and later calls o_2.a.a(b), and older versions return e0_2.b.
                    if (Build.VERSION.SDK_INT >= 31) l7.o_2.a.a(state.b) else l7.e0_2.b
                } else {
                    l7.e0_2.c
                }
            }
            8 -> cn.c0_2.c(tm.a_2.R(cn.c0_2.f(), (payload as AdHost).context()))
            9 -> {
                // The same size is passed as both of the first two arguments of y_2. Reading value
                // on the Lazy style runs its initializer on first access.
                val banner = payload as BannerUnit
                val size = banner.size
                pj.a0_2(
                    pj.y_2(size, size, pj.o_2.c), xi.x_2.e,
                    ((banner.style as Lazy<*>).value as rk.b_2).a
                )
            }
            // A null payload is allowed here and prints as "null".
            10 -> "component name - " + (payload as AdEventSource?)
            11 -> (payload as AdError).message
            12 -> {
                (payload as DisposableHandle).dispose()
                Unit
            }
            13 -> {
                val resourceFileSystem = payload as oo.e_2
                val classLoader = resourceFileSystem.b
                val systemFileSystem = resourceFileSystem.c
                // Plain directories on the class path.
                val fileRoots = ArrayList<Pair<Any, Path>>()
                // Only URLs with the "file" protocol become roots. Each is paired with the system
                // file system and converted to an okio path, and every other protocol is skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, File(url.toURI()).toOkioPath())
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                // Jar files on the class path, opened as zip file systems.
                val jarRoots = ArrayList<Pair<Any, Path>>()
                // Only URLs beginning with "jar:file:" and containing "!" are used. For example,
                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar" after removing
                // the first four characters and everything from the last "!". No exception is
                // caught here, so an IOException from any one jar fails the whole call.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Pair<Any, Path>? = null
                    if (urlString.startsWith("jar:file:")) {
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart != -1) {
                            val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                            // use closes the file handle once the index is built. The returned
                            // file system therefore holds only the path and the index, not this
                            // open handle.
                            val zipFileSystem = systemFileSystem.openReadOnly(zipPath).use { fileHandle ->
                                // Scan backwards for the end of central directory record.
                                val size = fileHandle.size()
                                // A file of 100 bytes starts at offset 78 with a stop offset of
                                // max(78 - 65536, 0) = 0. A file under 22 bytes fails at once.
                                var scanOffset = size - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The comment length is read as an unsigned 16-bit value, so the
                                // scan never needs to go more than 65536 bytes further back.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                lateinit var record: a5.v_2
                                var commentByteCount = 0
                                while (true) {
                                    val source = fileHandle.source(scanOffset).buffer()
                                    var found = false
                                    try {
                                        // A match reads the fields that follow in order. A
                                        // mismatch only moves the scan back one byte, and the
                                        // finally block closes each temporary source either way.
                                        if (source.readIntLe() == 101010256) {
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = source.readShortLe().toInt() and 0xffff
                                            // Multi-disk archives are rejected: the two entry
                                            // counts must agree and both disk numbers must be
                                            // zero.
                                            if (entryCount != totalEntryCount.toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips four bytes so that the next int read is the
                                            // directory offset. That offset is masked to unsigned,
                                            // because a value above Int.MAX_VALUE would otherwise
                                            // turn negative.
                                            source.skip(4L)
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = a5.v_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            // Consumes the comment bytes without keeping them. If
                                            // fewer bytes remain than the stated length, the read
                                            // throws inside the try.
                                            source.readUtf8(commentByteCount.toLong())
                                            found = true
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    if (found) {
                                        break
                                    }
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator may precede the record.
                                val locatorOffset = scanOffset - 20
                                // The locator is looked for 20 bytes before the record, and only
                                // when that offset is positive.
                                if (locatorOffset > 0L) {
                                    fileHandle.source(locatorOffset).buffer().use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The locator must name disk zero, and the disk total
                                            // must be exactly 1. Otherwise the archive counts as
                                            // spanned.
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // When the locator matches, the 64-bit entry count and
                                            // directory offset replace those of the first record.
                                            // The comment length from the first record is kept.
                                            record = fileHandle.source(zip64RecordOffset).buffer().use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException("bad zip: expected "
                                                            + oo.b_2.c(101075792) + " but was "
                                                            + oo.b_2.c(signature))
                                                }
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe() || diskNumber != 0
                                                        || diskWithCentralDirStart != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                a5.v_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                // Read the central directory entries.
                                val centralDirectoryOffset = record.b
                                val entries = ArrayList<oo.f_2>()
                                fileHandle.source(centralDirectoryOffset).buffer().use { source ->
                                    val entryCount = record.a
                                    var index = 0L
                                    // Reads exactly entryCount entries from one buffered source
                                    // starting at the directory offset.
                                    while (index < entryCount) {
                                        val entry = oo.b_2.d(source)
                                        // An entry pointing at or past the directory offset aborts
                                        // the whole jar with IOException.
                                        if (entry.g >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries rejected by ok.a_2.l are read and then dropped,
                                        // so they never enter the index.
                                        if (ok.a_2.l(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                val index = oo.b_2.b(entries)
                                no.l0_2(zipPath, systemFileSystem, index)
                            }
                            // Each jar root pairs the new zip file system with the fixed path
                            // oo.e_2.e.
                            root = Pair(zipFileSystem, oo.e_2.e)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots come before jar roots in the returned list, each group in class
                // loader order.
                fileRoots + jarRoots
            }
            14 -> {
                val node = payload as q1.f_2
                val cache = node.f
                // Clears c before running the block on the scope. A c that is still null
                // afterwards means the block never set it. In that case the code calls kg.e_2.o
                // and returns null, which leaves h unchanged.
                if (cache != null) {
                    val scope = cache.b
                    scope.b = node.g
                    scope.c = null
                    cache.c.invoke(scope)
                    if (scope.c == null) {
                        kg.e_2.o("DrawResult not defined, did you forget to call onDraw?")
                        return null
                    }
                }
                node.h = false
                Unit
            }
            15 -> {
                val node = payload as q1.s_2
                // Before the layout block runs, each child keeps its old u in v and gets
                // Int.MAX_VALUE as a marker. Any child with P equal to 2 moves to 3.
                node.w = 0
                val children = node.l()
                val childCount = children.d
                if (childCount > 0) {
                    val content = children.b
                    var index = 0
                    do {
                        val child = content[index] as q1.s_2
                        child.v = child.u
                        child.u = Int.MAX_VALUE
                        if (child.P == 2) {
                            child.P = 3
                        }
                    } while (++index < childCount)
                }
                val layout = node.y_3.K()
                val placementScope = o1.s_2.a
                val width = layout.d
                val direction = (layout.f as q1.r_2).b.q
                val block = layout.g as (o1.s_2) -> Any?
                val previousWidth = o1.s_2.c
                val previousDirection = o1.s_2.b
                // The static width and direction are set only for the duration of the block and
                // then restored, so the block sees this node's values.
                o1.s_2.c = width
                o1.s_2.b = direction
                block.invoke(placementScope)
                o1.s_2.c = previousWidth
                o1.s_2.b = previousDirection
                val placedChildren = node.l()
                val placedCount = placedChildren.d
                if (placedCount > 0) {
                    val content = placedChildren.b
                    var index = 0
                    do {
                        val child = content[index] as q1.s_2
                        // A child whose u differs from its saved v makes the node call w() and
                        // n(). A child still holding the marker was not given a new u by the
                        // block, so t() is also called on it.
                        if (child.v != child.u) {
                            node.w()
                            node.n()
                            if (child.u == Int.MAX_VALUE) {
                                child.t()
                            }
                        }
                        val alignment = child.s
                        // c on every placed child's alignment is reset to false, whether or not
                        // the child changed.
                        alignment.c = false
                    } while (++index < placedCount)
                }
                Unit
            }
            16 -> {
                (payload as q1.y_2).g?.T()
                Unit
            }
            17 -> {
                (payload as (Any?) -> Any?).invoke(q1.y_2.x)
                Unit
            }
            18 -> {
                val callback = payload as q1.b0_2
                callback.c.v(callback)
                Unit
            }
            19 -> "Callback - onError: " + (payload as LoadError)
            20 -> "Callback - onOrientation: " + (payload as Mraid)
            // The format string has no specifiers, so the payload arguments never appear in the
            // result.
            21 -> String.format("Show failed: interstitial is not ready", *(payload as Array<Any?>))
            // Removes every occurrence of the literal prefix, matching case exactly.
            22 -> (payload as ConsoleMessage).message().replace("AppodealAlert:", "", false)
            23 -> {
                val orientation = (payload as Configuration).orientation
                "onConfigurationChanged: " + when (orientation) {
                    0 -> "UNDEFINED"
                    1 -> "PORTRAIT"
                    2 -> "LANDSCAPE"
                    else -> "UNKNOWN"
                }
            }
            // If the provider returns anything other than a FileCacheManager, this throws
            // ClassCastException.
            24 -> ((payload as MediaCacheStore).managerProvider as () -> Any?).invoke() as FileCacheManager
            25 -> {
                val file = (payload as SignalCollectionTask).invoke() as File
                // The extension check is exact and case-sensitive. On a mismatch i6.z_2.e throws
                // IllegalStateException.
                if (file.extension == "preferences_pb") {
                    // The extension is the text after the last dot. "a.b.preferences_pb" passes
                    // and returns its absolute file.
                    file.absoluteFile
                } else {
                    i6.z_2.e(file, " does not match required extension for Preferences file: preferences_pb",
                        "File extension for file: ")
                    null
                }
            }
            26 -> {
                val context = (payload as AdView).context
                ContextSupport.check(ContextHolder.of(context))
            }
            27 -> {
                val source = payload as TrackerSource
                BlockingTracker(source, source.listener)
            }
            28 -> {
                // Each scope map's pending values are passed to its a function in set order. The
                // set is then emptied so the same values are not handled again. Empty sets are
                // skipped.
                val scopeMaps = (payload as go.g_2).d as m0.f_2
                val size = scopeMaps.d
                if (size > 0) {
                    val content = scopeMaps.b
                    var index = 0
                    do {
                        val scopeMap = content[index] as u0.w_2
                        val pending = scopeMap.c
                        if (!pending.isEmpty()) {
                            for (value in pending) {
                                scopeMap.a.invoke(value)
                            }
                            pending.clear()
                        }
                    } while (++index < size)
                }
                Unit
            }
            else -> {
                (payload as PageHost).onCloseClickListener.invoke()
                Unit
            }
        }
    }
}
