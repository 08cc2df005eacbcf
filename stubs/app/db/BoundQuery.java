// Stand-in for a query with bind arguments under an invented name (androidx.sqlite's
// SupportSQLiteQuery as app/playback/CodecAdapterWrapper implements it: its text and the binding,
// without the argument count that it doesn't give).
package app.db;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface BoundQuery {
    String getDescription();

    void addListener(SupportSQLiteProgram program);
}
