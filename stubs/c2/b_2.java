// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a text locale.
package c2;

public final class b_2 {
    public final a_2 a;

    public b_2(a_2 locale) {
        a = locale;
    }
}
