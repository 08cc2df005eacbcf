// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a consumer.
package j4;

public interface e_2 {
    void accept(Object value);
}
