package ad.internal

/**
 * A debug message made only when it is logged, from a value; kind picks the text. Kinds 12 and 18
 * instead make the audio holder's volume observer and audio focus request when first needed.
 */
class DebugMessageSupplier(private val value: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            24 -> "Cleanup is skipped: no eviction policy for $value"
            // The audio holder's volume observer (events.IndicativeConfig kind 2).
            12 -> app.audio.AudioVolumeObserver(value as events.IndicativeConfig)
            // The audio role's focus request (events.IndicativeConfig kind 8), with its focus
            // listener.
            18 -> app.dispatch2.PlatformCompat.newDefaultAudioFocusRequestBuilder()
                .setOnAudioFocusChangeListener((value as events.IndicativeConfig).fourth as audio.FocusChangeListener)
                .build()
            else -> value.toString()
        }
    }
}
