// Stand-in for an obfuscated Compose saver scope (library-internal): the scope that kind 22 of
// ad/internal/SignalCollectionTask saves a value in.
package t0;

public final class a_2 {
}
