package webtraffic;

/**
 * The web-traffic ad's header, with the text that it shows.
 */
public final class WebTrafficHeader {
    public final String text;

    public WebTrafficHeader(String text) {
        this.text = text;
    }
}
