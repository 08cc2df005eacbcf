/*
 * Orders rendering phases by ascending sequence; the kind field is kept but compare ignores it.
 */
package comparators;

import io.bidmachine.protobuf.rendering.Rendering;

import java.util.Comparator;

/**
 * Orders a rendering config's phases by their sequence (kind 9).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be Rendering.Phase, else the casts throw.
        return Integer.compare(((Rendering.Phase) first).getSequence(), ((Rendering.Phase) second).getSequence());
    }
}
