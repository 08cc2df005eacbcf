// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the content lambda of one
// state of a crossfade.
package s0;

public final class a_2 {
    public final Object[] args;

    public a_2(Object transition, int changed, Object spec, Object state, Object content) {
        args = new Object[] {transition, changed, spec, state, content};
    }
}
