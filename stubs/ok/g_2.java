// Stand-in for an obfuscated internal of an outside SDK whose identity can't be told (no registry
// serves it), which the storage and property kinds of app/ads/MultiRoleHolder call: the result's owner that both callbacks take.
package ok;

public class g_2 {
}
