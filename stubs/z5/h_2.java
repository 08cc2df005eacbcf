// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a subtitle parser's output options.
package z5;

public class h_2 {
}
