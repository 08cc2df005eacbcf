// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a platform locale.
package c2;

import java.util.Locale;

public final class a_2 {
    public final Locale a;

    public a_2(Locale locale) {
        a = locale;
    }
}
