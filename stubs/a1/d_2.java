// Stand-in for Compose's Rect as the app's shrinker left it (obfuscated, with other member
// names than the served one): left, top, right, bottom, height, width and translate.
package a1;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public float b() {
        return d - b;
    }

    public float c() {
        return c - a;
    }

    public d_2 d(float dx, float dy) {
        return new d_2(a + dx, b + dy, c + dx, d + dy);
    }
}
