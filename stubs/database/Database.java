// Stand-in for Room's SQLite database handle under an invented name (Room is not a dependency):
// the query that app/util/SharedUtils.readIndexInfo runs; it answers a cursor.
package database;

public interface Database {
    Object query(String sql);
}
