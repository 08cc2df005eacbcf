// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the default that kind 8 starts with.
package g0;

public final class e_2 {
    public static final Object k = new Object();
}
