// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a subtitle parser.
package z5;

public interface i_2 {
    void d(byte[] data, int offset, int length, h_2 outputOptions, j4.e_2 output);
}
