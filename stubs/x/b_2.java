// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the default content key.
package x;

public final class b_2 {
    public static final Object k = new Object();
}
