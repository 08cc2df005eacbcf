// Stand-in for WorkManager's generated work spec queries under an invented name (library-internal:
// its database and relation loaders are private in the served class): the database and the tag
// and progress loaders that ad/internal/WorkTask kind 4 calls. Nothing here runs that kind.
package preferences;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;

public class WorkSpecQueriesImpl implements WorkSpecQueries {
    public final RoomDatabase db;

    public WorkSpecQueriesImpl(RoomDatabase db) {
        this.db = db;
    }

    public void loadTags(ArrayMap tagsById) {
    }

    public void loadProgress(ArrayMap progressById) {
    }
}
