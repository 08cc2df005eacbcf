// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a text locale list.
package c2;

import java.util.List;

public final class c_2 {
    public final List<b_2> a;

    public c_2(List<b_2> locales) {
        a = locales;
    }
}
