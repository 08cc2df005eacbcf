package footers;

/**
 * The web-traffic ad's footer: shown or not, and the header text that it repeats when shown.
 */
public final class FooterConfig {
    /** No footer: an ad without a "footer" object gets this one. */
    public static final FooterConfig DEFAULT = new FooterConfig(false);

    public final boolean visible;
    public String headerText;

    public FooterConfig(boolean visible) {
        this.visible = visible;
    }
}
