package hashing;

/**
 * The hash steps of the SDK's data classes.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * Adds the value's hash to the hash so far and multiplies by the factor for the next field.
     */
    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
