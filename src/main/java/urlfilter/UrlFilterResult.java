package urlfilter;

/**
 * The page's answer to a URL question: NAVIGATION_ALLOWED, NAVIGATION_BLOCKED,
 * OPEN_OUTSIDE_APPLICATION or NAVIGATION_REDIRECTED.
 */
public class UrlFilterResult {
    public final Object label;

    public UrlFilterResult(Object label) {
        this.label = label;
    }
}
