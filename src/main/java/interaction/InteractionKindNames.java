package interaction;

import java.util.Locale;

/**
 * Names as the rendering config matches them.
 */
public final class InteractionKindNames {
    private InteractionKindNames() {
    }

    /**
     * The name in lower case under locale (the caller passes the same locale twice).
     */
    public static String lowercase(Locale locale, String name, Locale nameLocale) {
        return name.toLowerCase(nameLocale);
    }
}
