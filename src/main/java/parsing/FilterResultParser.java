package parsing;

import app.ads.AdContainer;
import app.ads.NavigationRedirected;
import app.ads.NavigationResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the page's answer to a URL question, e.g.
 * {"result":"NAVIGATION_REDIRECTED","url":"https://a.b/c"} or {"result":"NAVIGATION_ALLOWED"}. An
 * answer that is none of the navigation results blocks the URL.
 */
public final class FilterResultParser {
    public static AdContainer parse(String answer) {
        try {
            JSONObject json = new JSONObject(answer);
            switch (json.getString("result")) {
                case "NAVIGATION_REDIRECTED":
                    return new NavigationRedirected(json.getString("url"));
                case "NAVIGATION_ALLOWED":
                    return NavigationResult.ALLOWED;
                case "OPEN_OUTSIDE_APPLICATION":
                    return NavigationResult.OPEN_OUTSIDE;
                default:
                    return NavigationResult.BLOCKED;
            }
        } catch (JSONException e) {
            return NavigationResult.BLOCKED;
        }
    }
}
