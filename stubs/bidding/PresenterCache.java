// Stand-in for the DraraTix SDK core's presenter cache (the SDK core is not here), under the
// invented name that ControllerComponentsImpl gives it; what it keeps is told nowhere.
package bidding;

import android.content.Context;

import app.subtitle.ConnectionConfig;
import bridge.EventRegistry;
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener;

public final class PresenterCache {
    public PresenterCache(Context context, EventRegistry registry, DefaultPowerSaveModeListener powerSaveListener, ConnectionConfig network) {
    }
}
