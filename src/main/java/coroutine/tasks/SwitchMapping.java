/*
 * Builds a lookup table from ExecutionMode ordinal to a small case number: ordinal 0 gives 1,
 * ordinal 1 gives 2, and any later ordinal stays 0.
 */
package coroutine.tasks;

import ad.process.ExecutionMode;

public abstract class SwitchMapping {
    public static final int[] $SwitchMap$workflow$ExecutionMode;

    static {
        int[] map = new int[ExecutionMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$workflow$ExecutionMode = map;
    }
}
