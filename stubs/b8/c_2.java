// Stand-in for an obfuscated WorkManager internal that the system-id kinds of app/ads/MultiRoleHolder
// call (its member names can't be matched to the library's public API): the system id insertion into the
// database.
package b8;

import androidx.room.RoomDatabase;

public class c_2 {
    private final RoomDatabase database;

    public c_2(RoomDatabase database, int kind) {
        this.database = database;
    }

    public void insert(g_2 info) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)",
                new Object[] {info.a, info.b, info.c});
    }
}
