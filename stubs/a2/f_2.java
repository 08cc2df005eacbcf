// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the font family resolver.
package a2;

public interface f_2 {
}
