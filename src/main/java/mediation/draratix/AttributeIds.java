/*
 * Holds two fixed integer attribute ids in a single shared static array.
 */
package mediation.draratix;

public abstract class AttributeIds {
    public static final int[] attributeIds = {2130969194, 2130969195};
}
