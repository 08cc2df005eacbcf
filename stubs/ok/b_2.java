// Stand-in for an obfuscated internal of an outside SDK whose identity can't be told (no registry
// serves it), which the storage and property kinds of app/ads/MultiRoleHolder call: a failure.
package ok;

public class b_2 {
}
