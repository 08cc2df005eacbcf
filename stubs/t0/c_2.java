// Stand-in for an obfuscated Compose saveable internal (its member names can't be matched to the
// library's public API), which the kind 22 constructor of ad/internal/SignalCollectionTask takes.
package t0;

public class c_2 {
}
