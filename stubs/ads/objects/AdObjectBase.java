// Stand-in for a BidMachine SDK internal under an invented name (the SDK's core is not here): an
// ad object that loads once and shows once it has loaded.
package ads.objects;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;

public abstract class AdObjectBase {
    public final ContextProvider contextProvider;
    public final AdProcessCallback callback;
    public final AdObjectConfig config;
    public boolean loaded;

    protected AdObjectBase(ContextProvider contextProvider, AdProcessCallback callback, AdObjectConfig config) {
        this.contextProvider = contextProvider;
        this.callback = callback;
        this.config = config;
    }

    public final void load() {
        onLoad();
    }

    public final void show() {
        onShow();
    }

    protected abstract void onLoad();

    protected abstract void onShow();
}
