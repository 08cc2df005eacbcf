// Stand-in for an obfuscated Compose runtime internal (its member names can't be matched to the
// library's public API): the target that kind 14 of ad/internal/SignalCollectionTask hands each
// element of a set.
package l0;

public interface d0_2 {
    void q(Object element);
}
