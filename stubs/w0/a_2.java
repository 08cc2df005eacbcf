// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the top-start alignment.
package w0;

public final class a_2 {
    public static final Object b = new Object();
}
