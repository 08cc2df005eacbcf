// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a DRM session's event listener.
package s4;

public interface f_2 {
}
