// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a list of track groups (its length).
package vg;

public class l1_2 {
    public int a;
}
