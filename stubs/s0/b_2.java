// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the restart lambda of a
// crossfade's transition.
package s0;

public final class b_2 {
    public final Object[] args;

    public b_2(Object transition, Object modifier, Object spec, Object key, Object content, int changed, int kind) {
        args = new Object[] {transition, modifier, spec, key, content, changed};
    }
}
