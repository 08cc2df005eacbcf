// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a format.
package androidx.media3.common;

public class b_2 {
}
