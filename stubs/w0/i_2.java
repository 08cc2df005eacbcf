// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the empty modifier.
package w0;

public final class i_2 {
    public static final k_2 b = new k_2();
}
