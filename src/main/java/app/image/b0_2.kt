package app.image

import android.graphics.Bitmap
import android.graphics.Rect
import app.ads.MultiRoleHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The content crop of [bitmap] within [rect]: the holder scans from each side for the first line
 * that differs from its reference colour (top and bottom first, then the columns between them).
 * Null when a side has no such line. [completion] is the caller's continuation, left null.
 */
class b0_2(
    private val holder: MultiRoleHolder,
    private val bitmap: Bitmap,
    private val rect: Rect,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Rect? {
    override suspend fun invoke(scope: CoroutineScope): Rect? {
        val pixels = IntArray(rect.width() * rect.height())
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height())
        val hasAlpha = bitmap.hasAlpha()
        val top = holder.findEdge(pj.b_2.Top, rect, pixels, hasAlpha, null) ?: return null
        val bottom = holder.findEdge(pj.b_2.Bottom, rect, pixels, hasAlpha, null) ?: return null
        val rows = top..bottom
        val left = holder.findEdge(pj.b_2.Left, rect, pixels, hasAlpha, rows) ?: return null
        val right = holder.findEdge(pj.b_2.Right, rect, pixels, hasAlpha, rows) ?: return null
        return Rect(left, top, right + 1, bottom + 1)
    }
}
