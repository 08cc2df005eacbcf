// Stand-in for Compose's placement scope (library-internal, under an obfuscated name): the scope
// and the width and layout direction that io/bidmachine/DispatchingFunction0 (kind 15) sets for a
// placement block.
package o1;

public abstract class s_2 {
    public static s_2 a;
    public static int c;
    public static Object b;
}
