// Stand-in for an obfuscated media3 comparator that the base-URL kind of app/ads/MultiRoleHolder
// sorts with (its member names can't be matched to the library's public API): by priority, then
// by service location.
package a6;

import java.util.Comparator;

import ng.b_2;

public class d_2 implements Comparator<b_2> {
    public d_2(int kind) {
    }

    @Override
    public int compare(b_2 first, b_2 second) {
        int byPriority = Integer.compare(first.c, second.c);
        return byPriority != 0 ? byPriority : first.b.compareTo(second.b);
    }
}
