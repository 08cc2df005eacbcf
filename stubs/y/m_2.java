// Stand-in for an obfuscated Compose animation internal that the vectorized-animation kind of
// app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public API): an animation vector of floats.
package y;

public class m_2 {
    private final float[] values;

    public m_2(int size) {
        values = new float[size];
    }

    public float a(int index) {
        return values[index];
    }

    public int b() {
        return values.length;
    }

    public m_2 c() {
        return new m_2(values.length);
    }

    public void e(float value, int index) {
        values[index] = value;
    }
}
