// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a value that kind 8 reads.
package b1;

public final class q_2 {
    public static final Object j = new Object();
}
