// Stand-in for an obfuscated outside helper of API 31 and later (its identity can't be told from
// the code), which io/bidmachine/DispatchingFunction0 (kind 7) calls through its instance a.
package l7;

public abstract class o_2 {
    public static o_2 a;

    public abstract Object a(Object value);
}
