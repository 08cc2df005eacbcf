// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a recompose scope and
// its block.
package l0;

public final class g1_2 {
    public Object d;
}
