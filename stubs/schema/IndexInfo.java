// Stand-in for Room's schema index under an invented name (Room is not a dependency): an index's
// name, columns, their orders, and whether it is unique.
package schema;

import java.util.List;

public final class IndexInfo {
    public final String name;
    public final List<String> columns;
    public final List<String> orders;
    public final boolean unique;

    public IndexInfo(String name, List<String> columns, List<String> orders, boolean unique) {
        this.name = name;
        this.columns = columns;
        this.orders = orders;
        this.unique = unique;
    }
}
