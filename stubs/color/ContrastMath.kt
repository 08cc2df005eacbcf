// Stand-in for Compose's colour maths under an invented name, on Compose's public Color API: a
// packed colour composited over another, and a packed colour's relative luminance.
package color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

object ContrastMath {
    @JvmStatic
    fun composite(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
