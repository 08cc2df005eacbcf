// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a load's media data: its type, format, start and
// end time.
package w4;

public class v_2 {
    public final int b;
    public final long c;
    public final long d;
    public final Object e;

    public v_2(int dataType, androidx.media3.common.b_2 format, long startTimeMs, long endTimeMs) {
        b = dataType;
        e = format;
        c = startTimeMs;
        d = endTimeMs;
    }
}
