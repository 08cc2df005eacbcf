// Stand-in for a Compose colour helper under an invented name (Compose's Color is a value class
// whose packed form Java code can't name): a packed colour with another alpha, on Compose's Color.
package color

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
