// Stand-in for Compose's canvas draw scope (under an obfuscated name, with value-class members that
// Java can't name): its density, its draw context (c) and the drawing size, packed as Compose packs
// a Size.
package d1;

public final class b_2 {
    public final float density;
    public final a2.w_2 c;

    public b_2(float density, a2.w_2 c) {
        this.density = density;
        this.c = c;
    }

    public long d() {
        return c.y();
    }
}
