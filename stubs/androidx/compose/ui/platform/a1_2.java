// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the density and
// layout direction locals.
package androidx.compose.ui.platform;

public final class a1_2 {
    public static final Object e = new Object();
    public static final Object k = new Object();
}
