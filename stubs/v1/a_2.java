// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a range of an annotated string: its item,
// start and end.
package v1;

public class a_2<T> {
    public final T a;
    public final int b;
    public final int c;

    public a_2(T item, int start, int end) {
        a = item;
        b = start;
        c = end;
    }
}
