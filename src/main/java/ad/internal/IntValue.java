/*
 * Immutable holder of one int; SingletonHolder builds its priority list from these.
 */
package ad.internal;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
