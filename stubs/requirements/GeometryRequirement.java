// Stand-in for the BidMachine SDK's viewability model under an invented name (the SDK's core is
// not here): a required geometry (shown, and the least alpha, width and height when set), as app/util/SharedUtils.toViewabilityConfig builds it.
package requirements;

public final class GeometryRequirement {
    public final boolean visible;
    public final Float minAlpha;
    public final Integer minWidth;
    public final Integer minHeight;

    public GeometryRequirement(boolean visible, Float minAlpha, Integer minWidth, Integer minHeight) {
        this.visible = visible;
        this.minAlpha = minAlpha;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
