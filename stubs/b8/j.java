// Stand-in for an obfuscated WorkManager internal that the system-id kinds of app/ads/MultiRoleHolder
// call (its member names can't be matched to the library's public API): a work spec id with its generation.
package b8;

public class j {
    public final String a;
    public final int b;

    public j(String workSpecId, int generation) {
        a = workSpecId;
        b = generation;
    }
}
