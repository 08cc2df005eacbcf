/*
 * Turns a stored string into a log payload only when invoked, so no formatting runs until a caller
 * asks; the integer kind picks a fixed template.
 */
package ad.internal

/**
 * Builds a log message (or, for kind 0, the UTF-8 bytes) from [value]; [kind] selects the format.
 */
class LogMessageSupplier(private val value: String, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Kind 0 is the only branch that returns bytes instead of a String, so callers must
            // handle both result types.
            0 -> value.toByteArray(Charsets.UTF_8)
            1 -> "Starting download $value"
            2 -> "Download success: $value"
            3 -> "Active download detected: $value"
            4 -> "target - $value"
            5 -> "target - $value"
            6 -> "Can't parse change layout value to ElementLayoutParams - $value"
            7 -> "target - $value"
            8 -> "target - $value"
            // Kinds 9, 10, 11, 15, 18, 19 and 27 pass the value through unchanged.
            9 -> value
            10 -> value
            11 -> value
            12 -> "target - $value"
            13 -> "target - $value"
            14 -> "target - $value"
            15 -> value
            16 -> "target - $value"
            17 -> "target - $value"
            18 -> value
            19 -> value
            20 -> "target - $value"
            21 -> "Callback - onCalendarEvent: $value"
            22 -> "Callback - onExpand: $value"
            23 -> "Callback - onOpen: $value"
            24 -> "Callback - onOpenPrivacySheet: $value"
            25 -> "Callback - onPlayVideo: $value"
            26 -> "Callback - onStorePicture: $value"
            27 -> value
            // Any kind outside 0..28, negatives included, falls to the else branch; for example,
            // kind 29 with "x" yields "URL x is missing parameters".
            28 -> "$value is unknown"
            else -> "URL $value is missing parameters"
        }
    }
}
