package enums;

/**
 * The ordinals of an enum that is kept as an int: value 1 is the first constant (0 stands for
 * null).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /**
     * The values of an enum of count constants, 1 to count.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
