/*
 * Converts a number into the text of one recurrence date field and rejects out-of-range values
 * with IllegalArgumentException.
 */
package calendar.format

/*
 * Turns a numeric date field into its text form; [ordinal] selects which field is validated.
 */
class DateFieldFormatter(
    reader: RecurrenceRule,
    @JvmField val ordinal: Int,
) : (Number) -> String? {
    override fun invoke(value: Number): String? {
        // Narrowing to Short happens before any range check, so large values wrap; for example,
        // 65537 becomes 1 and passes as day 1.
        val shortValue = value.toShort().toInt()
        return when (ordinal) {
            0 -> {
                // Accepts -30 through 31 except 0, so -31 is rejected while 31 passes.
                if (shortValue != 0 && shortValue > -31 && shortValue <= 31) {
                    shortValue.toString()
                } else {
                    throw IllegalArgumentException("invalid day of the month: $shortValue")
                }
            }
            1 -> {
                // Maps 0 through 6 to two-letter weekday codes, starting with Sunday at 0.
                when (shortValue) {
                    0 -> "SU"
                    1 -> "MO"
                    2 -> "TU"
                    3 -> "WE"
                    4 -> "TH"
                    5 -> "FR"
                    6 -> "SA"
                    else -> throw IllegalArgumentException("invalid day of the week: $shortValue")
                }
            }
            2 -> {
                // Accepts -365 through 366 except 0.
                if (shortValue != 0 && shortValue > -366 && shortValue <= 366) {
                    shortValue.toString()
                } else {
                    throw IllegalArgumentException("invalid day of the year: $shortValue")
                }
            }
            else -> {
                // Months must be 1 through 12; unlike the day fields, negative values are rejected
                // here.
                if (shortValue > 0 && shortValue <= 12) {
                    shortValue.toString()
                } else {
                    throw IllegalArgumentException("invalid month of the year: $shortValue")
                }
            }
        }
    }
}
