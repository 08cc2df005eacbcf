/*
 * Holds a view component's layout as values that only the constructor sets; the class does no
 * checks, so any unit or range rule belongs to the code that builds or reads it.
 */
package ad.process;

/**
 * The layout of a view component: its size (a value and a multiplier each way), the anchors of its
 * sides and centers with their offsets, and its z-index.
 */
public final class RequestConfig {
    public final float width;
    public final float height;
    public final float widthMultiplier;
    public final float heightMultiplier;
    /**
     * The six anchors match the six offsets below one for one and in the same order: left, right,
     * top, bottom, centerX, centerY.
     */
    public final AnchorConstraint left;
    public final AnchorConstraint right;
    public final AnchorConstraint top;
    public final AnchorConstraint bottom;
    public final AnchorConstraint centerX;
    public final AnchorConstraint centerY;
    public final float leftOffset;
    public final float rightOffset;
    public final float topOffset;
    public final float bottomOffset;
    public final float centerXOffset;
    public final float centerYOffset;
    /**
     * The only integer field; every size, multiplier and offset is a float.
     */
    public final int zIndex;

    /**
     * Stores each argument unchanged in the field of the same name, so swapping two float
     * arguments at a call site still compiles.
     */
    public RequestConfig(float width, float height, float widthMultiplier, float heightMultiplier,
            AnchorConstraint left, AnchorConstraint right, AnchorConstraint top, AnchorConstraint bottom,
            AnchorConstraint centerX, AnchorConstraint centerY, float leftOffset, float rightOffset,
            float topOffset, float bottomOffset, float centerXOffset, float centerYOffset, int zIndex) {
        this.width = width;
        this.height = height;
        this.widthMultiplier = widthMultiplier;
        this.heightMultiplier = heightMultiplier;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.centerX = centerX;
        this.centerY = centerY;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.centerXOffset = centerXOffset;
        this.centerYOffset = centerYOffset;
        this.zIndex = zIndex;
    }
}
