// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the annotated string helpers: whether two
// ranges intersect.
package v1;

public final class c_2 {
    public static final Object a = new Object();

    public static boolean b(int start, int end, int otherStart, int otherEnd) {
        return Math.max(start, otherStart) < Math.min(end, otherEnd)
                || (start == end || otherStart == otherEnd) && start <= otherEnd && otherStart <= end;
    }
}
