package ad.internal

/**
 * A debug message made only when it is logged, from a value; kind picks the text. Kind 12 instead
 * makes the audio holder's volume observer when it is first needed.
 */
class DebugMessageSupplier(private val value: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            24 -> "Cleanup is skipped: no eviction policy for $value"
            // The audio holder's volume observer (events.IndicativeConfig kind 2).
            12 -> app.audio.AudioVolumeObserver(value as events.IndicativeConfig)
            else -> value.toString()
        }
    }
}
