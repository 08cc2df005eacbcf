package engagement;

/**
 * The visual part of engaged-click detection: the largest side of a downscaled frame, the
 * difference threshold and the baseline multiplier.
 */
public final class InteractionInfo {
    public final int downscaleMaxSidePx;
    public final float diffThreshold;
    public final float baselineMultiplier;

    public InteractionInfo(int downscaleMaxSidePx, float diffThreshold, float baselineMultiplier) {
        this.downscaleMaxSidePx = downscaleMaxSidePx;
        this.diffThreshold = diffThreshold;
        this.baselineMultiplier = baselineMultiplier;
    }
}
