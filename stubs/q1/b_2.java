// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a layout node's
// constructor and the setters of its measure policy, density and layout direction.
package q1;

public final class b_2 {
    public static final Object b = new Object();
    public static final Object d = new Object();
    public static final Object e = new Object();
    public static final Object f = new Object();
}
