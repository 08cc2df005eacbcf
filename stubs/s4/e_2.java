// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): an event dispatcher for one window and period,
// which hands each event to its listeners.
package s4;

import java.io.IOException;
import java.util.List;

import w4.e0_2;
import w4.q_2;
import w4.v_2;
import w4.z_2;

public class e_2 {
    public final int a;
    public final z_2 b;
    public final Object c;

    public e_2(Object listeners, int windowIndex, z_2 mediaPeriodId) {
        c = listeners;
        a = windowIndex;
        b = mediaPeriodId;
    }

    private List<?> listeners() {
        return (List<?>) c;
    }

    public void a(v_2 mediaLoadData) {
        for (Object listener : listeners()) {
            ((e0_2) listener).t(a, b, mediaLoadData);
        }
    }

    public void b(q_2 loadEventInfo, v_2 mediaLoadData) {
        for (Object listener : listeners()) {
            ((e0_2) listener).F(a, b, loadEventInfo, mediaLoadData);
        }
    }

    public void c(q_2 loadEventInfo, v_2 mediaLoadData) {
        for (Object listener : listeners()) {
            ((e0_2) listener).n(a, b, loadEventInfo, mediaLoadData);
        }
    }

    public void d(q_2 loadEventInfo, v_2 mediaLoadData, IOException error, boolean wasCanceled) {
        for (Object listener : listeners()) {
            ((e0_2) listener).G(a, b, loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    public void e(q_2 loadEventInfo, v_2 mediaLoadData) {
        for (Object listener : listeners()) {
            ((e0_2) listener).B(a, b, loadEventInfo, mediaLoadData);
        }
    }
}
