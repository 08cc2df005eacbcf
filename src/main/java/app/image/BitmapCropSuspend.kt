/*
 * Holds three unrelated suspend steps. The first step stores a new value under a fresh version and
 * can also cache it. The second finds a crop rectangle inside a bitmap region. It scans the top
 * and bottom edges in parallel, then scans the left and right edges with the row results, and
 * keeps the box only if both sides reach a minimum size. The third builds press and tap handlers
 * over shared state and runs them as a tap loop in the pointer scope.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Rect

import java.util.ArrayList

import cache.ValueCache
import collect.CollectionsKt
import app.ads.MultiRoleHolder
import concurrent.CoroutineLauncher
import concurrent.CoroutineScope
import context.BannerRequest
import crop.ColumnScanTask
import crop.CropConfig
import crop.Edge
import crop.RowScanTask
import crop.ScaleMode
import gestures.PressHandler
import gestures.TapHandler
import input.PointerScope
import interaction.InteractionTracker
import kotlin.jvm.internal.Ref
import shared.SharedFunctions
import state.StateHolder
import tap.PressCallback
import tap.PressScope
import tap.TapDefaults
import tap.TapLoop

class BitmapCropSuspend {

    suspend fun bitmapCropCase0(
        session: WriteSession,
        store: ValueStore,
        version: Ref.IntRef,
        newValue: Any?,
        flag: Boolean
    ) {

        val coordinator: VersionCoordinator = store.coordinator()

        // The new version goes into the caller's IntRef, and the cache entry below reads it back
        // from there.
        version.element = coordinator.incrementVersion()

        session.write(newValue)

        if (flag) {

            val cache: ValueCache = store.cache

            // A null value is cached with hash 0.
            val hash: Int = newValue?.hashCode() ?: 0

            val currentVersion: Int = version.element

            cache.tryUpdate(VersionedValue(newValue, hash, currentVersion))

        }

    }

    suspend fun bitmapCropCase1(
        holder: MultiRoleHolder,
        bitmap: Bitmap,
        rect: Rect,
        scope: CoroutineScope
    ) : Rect? {

        val context = holder.requestContext as BannerRequest

        val pixels: IntArray = (holder.scaleMode as ScaleMode).readPixels(bitmap, rect)

        val hasAlpha: Boolean = bitmap.hasAlpha()

        val verticalEdges = arrayOf(Edge.Top, Edge.Bottom)

        val list = ArrayList<Any?>(2)

        for (index in 0 until 2) {

            // One RowScanTask runs per vertical edge. The code later reads first[0] as the top row
            // and first[1] as the bottom row, in the order of verticalEdges.
            list.add(CoroutineLauncher.launchAsync(scope, context, RowScanTask(holder, verticalEdges[index], rect, pixels, hasAlpha, null), 2))

        }

        val verticalResults: Any = CoroutineLauncher.awaitAllResults(list)

        val first = CollectionsKt.toArrayList(verticalResults as Iterable<*>)

        // Any count other than two row results gives no crop.
        if (first.size != 2) {

            return null

        }

        val horizontalEdges = arrayOf(Edge.Left, Edge.Right)

        val horizontalList = ArrayList<Any?>(2)

        for (index in 0 until 2) {

            // Each ColumnScanTask gets the row results in first, so the column scans depend on the
            // finished row scans.
            horizontalList.add(CoroutineLauncher.launchAsync(scope, context, ColumnScanTask(holder, horizontalEdges[index], rect, pixels, hasAlpha, first, null), 2))

        }

        val second = CollectionsKt.toArrayList(CoroutineLauncher.awaitAllResults(horizontalList) as Iterable<*>)

        if (second.size == 2) {

            val config = holder.cropConfig as CropConfig

            val minSize = config.sizeRule.minimumSize(rect.width(), rect.height(), 35)

            val left = (second[0] as Number).toInt()

            val top = (first[0] as Number).toInt()

            // One is added to right and bottom because Rect treats them as exclusive while the
            // scans report the last kept column and row. For example, columns 10 and 89 give width
            // 80.
            val right = (second[1] as Number).toInt() + 1

            val bottom = (first[1] as Number).toInt() + 1

            val cropped = Rect(left, top, right, bottom)

            // Both width and height must reach minSize, otherwise the method falls through to
            // null.
            if (cropped.width() >= minSize && cropped.height() >= minSize) {

                return cropped

            }

        }

        return null

    }

    suspend fun bitmapCropCase2(
        scope: PointerScope,
        flag: Boolean,
        interaction: InteractionTracker,
        firstState: StateHolder,
        secondState: StateHolder,
        thirdState: StateHolder
    ) {

        val pressHandler = PressHandler(flag, interaction, firstState, secondState, null)

        val tapHandler = TapHandler(0, thirdState, flag)

        val noPress: PressCallback = TapDefaults.NO_PRESS

        val pressScope = PressScope(scope)

        // The tap loop combines pressHandler and tapHandler inside pressScope for the given
        // pointer scope.
        SharedFunctions.runGestureScope(scope, TapLoop(pressScope, pressHandler, tapHandler, null, 0))

    }

}
