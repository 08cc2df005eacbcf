// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the restart lambda of a
// crossfade.
package h8;

public final class a_2 {
    public final Object[] args;

    public a_2(Object targetState, Object modifier, Object spec, Object content, int changed, int defaults) {
        args = new Object[] {targetState, modifier, spec, content, changed, defaults};
    }
}
