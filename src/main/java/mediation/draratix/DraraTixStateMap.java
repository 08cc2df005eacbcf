/*
 * Builds an array once, when the class loads, that is indexed by DraraTixState ordinal. It gives
 * four named states the numbers 1 to 4, and any other ordinal keeps 0.
 */
package mediation.draratix;

import com.draratix.android.sdk.core.DraraTixState;

/**
 * Maps DraraTixState values to switch case numbers.
 */
public abstract class DraraTixStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by values().length, so every ordinal that exists at run time has a
        // slot.
        int[] mapping = new int[DraraTixState.values().length];
        try {
            // If a constant is absent at run time, NoSuchFieldError is caught and its slot stays 0
            // instead of class loading failing.
            mapping[DraraTixState.NOT_INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DraraTixState.INITIALIZATION_FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DraraTixState.INITIALIZING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DraraTixState.INITIALIZATION_COMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
