// Stand-in for Compose's observer node callback (library-internal, under an obfuscated name): the
// observer that io/bidmachine/DispatchingFunction0 (kind 18) hands it back to.
package q1;

public final class b0_2 {
    public final Observer c;

    public b0_2(Observer c) {
        this.c = c;
    }

    public interface Observer {
        void v(b0_2 callback);
    }
}
