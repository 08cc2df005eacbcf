// Stand-in for an obfuscated WorkManager internal that the system-id kinds of app/ads/MultiRoleHolder
// call (its member names can't be matched to the library's public API): a work spec's system id.
package b8;

public class g_2 {
    public final String a;
    public final int b;
    public final int c;

    public g_2(String workSpecId, int generation, int systemId) {
        a = workSpecId;
        b = generation;
        c = systemId;
    }
}
