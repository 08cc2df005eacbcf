// Stand-in for an obfuscated Compose animation internal that the vectorized-animation kind of
// app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public API): the float animation spec of each dimension.
package y;

public interface n_2 {
    u_2 get(int index);
}
