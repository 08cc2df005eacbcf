// Stand-in for an obfuscated ad SDK error type whose identity can't be told (no registry serves
// it), which BackgroundTask's tasks 17 and 19 pass to a callback.
package hk;

public class e_2 {
}
