// Stand-in for an obfuscated internal of an outside SDK whose identity can't be told (no registry
// serves it), which the storage and property kinds of app/ads/MultiRoleHolder call: a cipher holder.
package ok;

public class a_2 {
    public final int a;

    public a_2(int kind) {
        a = kind;
    }

    // Whether a zip entry is kept in io/bidmachine/DispatchingFunction0's class-path index (kind 13):
    // class files are not.
    public static boolean l(okio.Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
