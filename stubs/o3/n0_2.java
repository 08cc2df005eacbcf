// Stand-in for an obfuscated DataStore internal that the init-once kind of app/ads/MultiRoleHolder
// calls (its member names can't be matched to the library's public API): the runner of a migration step; it gives the
// data that the step leaves in the store.
package o3;

public class n0_2 {
    public Object a(m_2 step) {
        return c0_2.f(step.a, true);
    }
}
