// Stand-in for an obfuscated DataStore internal that the init-once kind of app/ads/MultiRoleHolder
// calls (its member names can't be matched to the library's public API): the migration step of a store.
package o3;

import kotlin.coroutines.Continuation;

public class m_2 {
    public final c0_2 a;

    public m_2(c0_2 store, Object holder, Continuation<?> completion) {
        a = store;
    }
}
