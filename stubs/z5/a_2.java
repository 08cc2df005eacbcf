// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): cues with their start and duration.
package z5;

import java.util.List;

public class a_2 {
    public final List<?> a;
    public final long b;
    public final long c;

    public a_2(List<?> cues, long startTimeUs, long durationUs) {
        a = cues;
        b = startTimeUs;
        c = durationUs;
    }
}
