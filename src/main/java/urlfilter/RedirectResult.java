package urlfilter;

/**
 * The page's answer that a URL is to be replaced by url.
 */
public final class RedirectResult extends UrlFilterResult {
    public final String url;

    public RedirectResult(String url) {
        super("NAVIGATION_REDIRECTED");
        this.url = url;
    }
}
