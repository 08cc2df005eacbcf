// Stand-in for Compose's Animatable (under an obfuscated name): the current value (d).
package y;

public final class d_2 {
    public Object value;

    public d_2(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
