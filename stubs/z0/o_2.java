// Stand-in for an obfuscated Compose internal (its member names can't be matched to the library's
// public API): the call that the last kind of ad/internal/SignalCollectionTask makes before it
// reads its state.
package z0;

public class o_2 {
    public void a() {
    }
}
