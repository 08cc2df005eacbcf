// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): an annotated string: text, annotations and
// paragraph styles.
package v1;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final String b;
    public final List<Object> c;
    public final List<Object> d = new ArrayList<>();

    public b_2(String text, List<Object> annotations, int mask) {
        b = text;
        c = annotations != null ? annotations : new ArrayList<>();
    }
}
