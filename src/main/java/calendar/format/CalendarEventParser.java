package calendar.format;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Turns the page's calendar event JSON into the calendar insert intent's extras: whole numbers
 * become Long (the event's times), everything else its text.
 */
public final class CalendarEventParser {
    public HashMap<String, Object> parse(String calendarEventJSONString) throws JSONException {
        JSONObject json = new JSONObject(calendarEventJSONString);
        HashMap<String, Object> extras = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof Integer || value instanceof Long) {
                extras.put(key, ((Number) value).longValue());
            } else {
                extras.put(key, String.valueOf(value));
            }
        }
        return extras;
    }
}
