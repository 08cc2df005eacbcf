// Stand-in for an obfuscated media3 internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): a media source's event listener.
package w4;

import java.io.IOException;

public interface e0_2 {
    void B(int windowIndex, z_2 mediaPeriodId, q_2 loadEventInfo, v_2 mediaLoadData);

    void F(int windowIndex, z_2 mediaPeriodId, q_2 loadEventInfo, v_2 mediaLoadData);

    void G(int windowIndex, z_2 mediaPeriodId, q_2 loadEventInfo, v_2 mediaLoadData, IOException error, boolean wasCanceled);

    void n(int windowIndex, z_2 mediaPeriodId, q_2 loadEventInfo, v_2 mediaLoadData);

    void t(int windowIndex, z_2 mediaPeriodId, v_2 mediaLoadData);
}
