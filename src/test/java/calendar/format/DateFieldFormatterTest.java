/*
 * Checks DateFieldFormatter, which renders one numeric recurrence field as RRULE text. The error
 * messages show field index 0 as day of the month, 1 as day of the week, 2 as day of the year and
 * 3 as month. A value outside a field's range throws IllegalArgumentException, with a message
 * naming the field and the value.
 */
package calendar.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

// Recurrence rule fields as RRULE text: each field's range, and a value outside it refused.
public class DateFieldFormatterTest {

    /**
     * A fresh RecurrenceRule for each call, so no state carries between checks.
     */
    private static String format(int field, int value) {
        return new DateFieldFormatter(new RecurrenceRule(), field).invoke(value);
    }

    private static void assertRefused(int field, int value, String message) {
        // fail throws AssertionError, which this catch does not take, so an accepted value fails
        // the test.
        try {
            format(field, value);
            fail("accepted " + value);
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void fieldsFormatAsRuleTextAndRefuseValuesOutOfRange() {
        // Day of the month accepts -1 as well as 31, and days of the week map 0 to SU and 6 to SA.
        assertEquals("-1", format(0, -1));
        assertEquals("31", format(0, 31));
        assertEquals("SU", format(1, 0));
        assertEquals("SA", format(1, 6));
        assertEquals("366", format(2, 366));
        assertEquals("12", format(3, 12));

        // Zero is refused for day of the month; -3 is refused for month, while -1 is accepted for
        // day of the month.
        assertRefused(0, 0, "invalid day of the month: 0");
        assertRefused(0, 32, "invalid day of the month: 32");
        assertRefused(1, 7, "invalid day of the week: 7");
        assertRefused(2, 367, "invalid day of the year: 367");
        assertRefused(3, 13, "invalid month of the year: 13");
        assertRefused(3, -3, "invalid month of the year: -3");
    }
}
