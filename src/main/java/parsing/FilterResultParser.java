package parsing;

import org.json.JSONException;
import org.json.JSONObject;

import urlfilter.RedirectResult;
import urlfilter.UrlFilterResult;

/**
 * Reads the page's answer to a URL question, e.g. {"result":"NAVIGATION_REDIRECTED","url":"https://a.b/c"}
 * or {"result":"NAVIGATION_BLOCKED"}. An answer that is no such object blocks the URL.
 */
public final class FilterResultParser {
    public static UrlFilterResult parse(String answer) {
        try {
            JSONObject json = new JSONObject(answer);
            String result = json.getString("result");
            if (result.equals("NAVIGATION_REDIRECTED")) {
                return new RedirectResult(json.getString("url"));
            }
            return new UrlFilterResult(result);
        } catch (JSONException e) {
            return new UrlFilterResult("NAVIGATION_BLOCKED");
        }
    }
}
