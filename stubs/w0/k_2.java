// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a modifier, chained
// with another.
package w0;

public class k_2 {
    public final java.util.List<k_2> elements = new java.util.ArrayList<>();

    public k_2 t(k_2 other) {
        k_2 chained = new k_2();
        chained.elements.add(this);
        chained.elements.add(other);
        return chained;
    }
}
