package ad.process;

import java.util.ArrayList;

/**
 * The broken-creative detector of a view component: its timeout, downscale factor, whether it
 * reports errors only and allows duplicates, when it stops, the weight threshold and the
 * algorithms (Placement2) that it runs.
 */
public final class Owner2 {
    public final long timeout;
    public final float downscaleFactor;
    public final boolean errorOnly;
    public final boolean allowDuplicate;
    public final CreativeValidation stopAfter;
    public final float weightThreshold;
    public final ArrayList algorithms;

    public Owner2(long timeout, float downscaleFactor, boolean errorOnly, boolean allowDuplicate,
            CreativeValidation stopAfter, float weightThreshold, ArrayList algorithms) {
        this.timeout = timeout;
        this.downscaleFactor = downscaleFactor;
        this.errorOnly = errorOnly;
        this.allowDuplicate = allowDuplicate;
        this.stopAfter = stopAfter;
        this.weightThreshold = weightThreshold;
        this.algorithms = algorithms;
    }
}
