// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a byte array read from a position up to a limit.
package j4;

public class n_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    public int a() {
        return c - b;
    }

    public void C(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public void D(byte[] data, int limit) {
        a = data;
        b = 0;
        c = limit;
    }

    public void F(int position) {
        b = position;
    }

    public void G(int bytes) {
        b += bytes;
    }

    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    public int t() {
        return a[b++] & 0xff;
    }

    public int w() {
        return t() << 16 | t() << 8 | t();
    }

    public int z() {
        return t() << 8 | t();
    }
}
