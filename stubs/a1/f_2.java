// Stand-in for Compose's Size accessors (value-class members that Java can't name): the width and
// height of a packed size, each a float in one half of the long.
package a1;

public final class f_2 {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
