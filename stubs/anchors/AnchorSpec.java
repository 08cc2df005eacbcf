// Stand-in for the BidMachine SDK's layout anchor under an invented name (the SDK's core is not
// here): an edge (1 left, 2 top, 3 right, 4 bottom, 5 centre x, 6 centre y) of the view at a path,
// as app/util/SharedUtils.parseAnchor reads it from a config.
package anchors;

public final class AnchorSpec {
    public final int edgeType;
    public final String referencePath;

    public AnchorSpec(int edgeType, String referencePath) {
        this.edgeType = edgeType;
        this.referencePath = referencePath;
    }
}
