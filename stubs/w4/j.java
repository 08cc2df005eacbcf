// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a composite media source: its two event
// dispatchers, and a child's period, window and time, which it passes on unchanged.
package w4;

public class j {
    public s4.e_2 c = new s4.e_2(new java.util.ArrayList<>(), 0, null);
    public s4.e_2 d = new s4.e_2(new java.util.ArrayList<>(), 0, null);

    public z_2 o(Object childId, z_2 mediaPeriodId) {
        return mediaPeriodId;
    }

    public long p(Object childId, long mediaTimeMs) {
        return mediaTimeMs;
    }

    public int q(Object childId, int windowIndex) {
        return windowIndex;
    }
}
