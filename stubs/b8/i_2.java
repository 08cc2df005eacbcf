// Stand-in for an obfuscated WorkManager internal that the system-id kinds of app/ads/MultiRoleHolder
// call (its member names can't be matched to the library's public API): a shared statement of the database.
package b8;

import androidx.room.RoomDatabase;

public class i_2 {
    public final RoomDatabase a;

    public i_2(RoomDatabase database, int kind) {
        a = database;
    }
}
