// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the side from which a crop scan starts; b is 1
// where the scan's outer value is the column.
package pj;

public enum b_2 {
    Left(1),
    Top(0),
    Right(1),
    Bottom(0);

    public final int b;

    b_2(int outerIsColumn) {
        b = outerIsColumn;
    }
}
