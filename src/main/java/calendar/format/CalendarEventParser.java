/*
 * parse reads the JSON once and fills a map of intent extras. Only description and start are
 * required: getString throws JSONException when either is absent. Summary, location, end and
 * recurrence are added only when present. Times become epoch milliseconds, and the recurrence
 * becomes one RRULE string whose parts are appended in a fixed order.
 */
package calendar.format;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Turns the page's calendar event (MRAID's W3C form: description, summary, location, start, end
 * and a recurrence) into the calendar insert intent's extras. The recurrence's day and month
 * lists become RRULE parts through DateFieldFormatter, which rejects a value out of range with an
 * IllegalArgumentException.
 */
public final class CalendarEventParser {
    public HashMap<String, Object> parse(String calendarEventJSONString) throws JSONException {
        JSONObject event = new JSONObject(calendarEventJSONString);
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("title", event.getString("description"));
        if (event.has("summary")) {
            extras.put("description", event.getString("summary"));
        }
        if (event.has("location")) {
            extras.put("eventLocation", event.getString("location"));
        }
        extras.put("beginTime", time(event.getString("start")));
        if (event.has("end")) {
            extras.put("endTime", time(event.getString("end")));
        }
        JSONObject recurrence = event.optJSONObject("recurrence");
        if (recurrence != null) {
            RecurrenceRule rule = new RecurrenceRule();
            StringBuilder rrule = new StringBuilder("FREQ=").append(recurrence.getString("frequency").toUpperCase(Locale.US));
            // optInt gives 0 for a missing key, so a missing, zero or negative interval leaves
            // INTERVAL out.
            if (recurrence.optInt("interval") > 0) {
                rrule.append(";INTERVAL=").append(recurrence.getInt("interval"));
            }
            append(rrule, "BYDAY", recurrence.optJSONArray("daysInWeek"), new DateFieldFormatter(rule, 1));
            append(rrule, "BYMONTHDAY", recurrence.optJSONArray("daysInMonth"), new DateFieldFormatter(rule, 0));
            append(rrule, "BYYEARDAY", recurrence.optJSONArray("daysInYear"), new DateFieldFormatter(rule, 2));
            append(rrule, "BYMONTH", recurrence.optJSONArray("monthsInYear"), new DateFieldFormatter(rule, 3));
            extras.put("rrule", rrule.toString());
        }
        return extras;
    }

    /**
     * A string with an offset parses in the first step. One without an offset fails there and is
     * read in the device's default zone. If neither form parses, the second DateTimeParseException
     * propagates to the caller.
     */
    private static long time(String date) {
        try {
            return OffsetDateTime.parse(date).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return LocalDateTime.parse(date).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }
    }

    private static void append(StringBuilder rrule, String part, JSONArray values, DateFieldFormatter formatter) throws JSONException {
        // A missing or empty array adds nothing, not even the part name.
        if (values == null || values.length() == 0) {
            return;
        }
        rrule.append(';').append(part).append('=');
        // Values are joined with commas in array order, so two values give the part name followed
        // by the formatter's text for the first, a comma, and the text for the second; getInt
        // throws on a non-integer entry.
        for (int i = 0; i < values.length(); i++) {
            rrule.append(i == 0 ? "" : ",").append(formatter.invoke(values.getInt(i)));
        }
    }
}
