package ad.process;

/**
 * One side of a view component anchored to a side (the anchor's code, as RenderingEnumMappings
 * numbers it) of the component named target.
 */
public final class AnchorConstraint {
    public final int anchor;
    public final String target;

    public AnchorConstraint(int anchor, String target) {
        this.anchor = anchor;
        this.target = target;
    }
}
