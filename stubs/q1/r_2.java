// Stand-in for Compose's layout node owner (library-internal, under an obfuscated name): the node
// whose layout direction io/bidmachine/DispatchingFunction0 (kind 15) places with.
package q1;

public final class r_2 {
    public final s_2 b;

    public r_2(s_2 b) {
        this.b = b;
    }
}
