// Stand-in for an obfuscated Compose UI event (library-internal), which kind 17 of
// ad/internal/SignalCollectionTask hands to a node.
package b1;

public class o_2 {
}
