// Stand-in for an obfuscated DataStore internal that the init-once kind of app/ads/MultiRoleHolder
// calls (its member names can't be matched to the library's public API): the store: its data, its
// migration runner and the state that publishes what was read.
package o3;

public class c0_2 {
    public e_2 a = new e_2();
    public final State h = new State();

    public n0_2 g() {
        return new n0_2();
    }

    public static Object f(c0_2 store, boolean migrated) {
        return store.a;
    }

    public static final class State {
        public Object value;

        public void Q(Object data) {
            value = data;
        }
    }
}
