/*
 * Immutable pair of a name and a float ratio, both set once in the constructor.
 */
package ad.internal;

public final class StringFloatPair {
    public final String name;
    public final float ratio;

    public StringFloatPair(String name, float ratio) {
        this.name = name;
        this.ratio = ratio;
    }
}
