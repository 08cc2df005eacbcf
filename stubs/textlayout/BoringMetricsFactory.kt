// Stand-in for Compose's text layout intrinsics' lazy boring-metrics factory under an invented
// name (internal to Compose): the metrics of a one-line text, or null.
package textlayout

import android.text.BoringLayout
import android.text.TextPaint

class BoringMetricsFactory(
  private val text: CharSequence,
  private val paint: TextPaint,
  @Suppress("UNUSED_PARAMETER") mode: Int
) : () -> BoringLayout.Metrics? {
  override fun invoke(): BoringLayout.Metrics? = BoringLayout.isBoring(text, paint)
}
