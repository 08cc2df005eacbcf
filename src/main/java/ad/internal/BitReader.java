/*
 * Cursor over a string of '0'/'1' characters. Fixed-width reads check bounds first and throw
 * IllegalStateException on overrun. Predicate-based reads stop quietly at the end. Every read
 * advances the shared position field, so calls must come in the order the encoded fields appear.
 */
package ad.internal;

import kotlin.jvm.functions.Function1;

/**
 * Reads bits from a string of '0' and '1' characters.
 */
public final class BitReader {
    public final String bits;
    public int position;

    public BitReader(String input, int mode) {
        switch (mode) {
            case 1: {
                // Throws NullPointerException for a null input in mode 1; other modes keep a null
                // and fail only on first use.
                input.getClass();
                bits = input;
                return;
            }
            default:
                bits = input;
                return;
        }
    }

    /**
     * When wrapped, the input is put in parentheses and the start position moves forward by one.
     */
    public BitReader(String input, int startPosition, boolean wrapped) {
        bits = wrapped ? "(" + input + ')' : input;
        position = wrapped ? startPosition + 1 : startPosition;
    }

    // Default-arguments constructor: bit 2 of the mask makes the start position 0.
    public BitReader(String input, int startPosition, int defaultsMask) {
        // Example: mask 3 has bit 2 set, so reading starts at 0 whatever startPosition says; mask
        // 1 keeps startPosition.
        this(input, (defaultsMask & 2) != 0 ? 0 : startPosition, false);
    }

    /**
     * Precondition for every fixed-width read: with 5 bits and position 3, requireBits(2) passes
     * and requireBits(3) throws.
     */
    public void requireBits(int count) {
        if (position + count <= bits.length()) {
            return;
        }
        throw new IllegalStateException("Not enough bits");
    }

    public boolean readBit() {
        requireBits(1);
        return bits.charAt(position++) == '1';
    }

    public boolean consumeIf(Function1 predicate) {
        predicate.getClass();
        boolean matches = matchesAt(predicate);
        if (matches) {
            position++;
        }
        return matches;
    }

    /**
     * Stops at the first non-matching character or at the end, since matchesAt checks bounds.
     */
    public void skipWhile(Function1 predicate) {
        if (!matchesAt(predicate)) {
            return;
        }
        while (matchesAt(predicate)) {
            position++;
        }
    }

    /**
     * Most significant bit first: "101" gives 1, then 2, then 5. Beyond 31 bits, earlier bits are
     * shifted out of the int.
     */
    public int readBits(int countBits) {
        requireBits(countBits);
        int result = 0;
        for (int i = 0; i < countBits; i++) {
            result = (result << 1) | (bits.charAt(position++) == '1' ? 1 : 0);
        }
        return result;
    }

    public void skipBits(int countBits) {
        requireBits(countBits);
        position += countBits;
    }

    /**
     * The predicate receives the boxed Character and must return a Boolean; past the end it is not
     * called and the result is false.
     */
    public boolean matchesAt(Function1 predicate) {
        predicate.getClass();
        return position < bits.length() && (Boolean) predicate.invoke(bits.charAt(position));
    }
}
