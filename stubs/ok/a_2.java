// Stand-in for an obfuscated internal of an outside SDK whose identity can't be told (no registry
// serves it), which the storage and property kinds of app/ads/MultiRoleHolder call: a cipher holder.
package ok;

public class a_2 {
    public final int a;

    public a_2(int kind) {
        a = kind;
    }
}
