// Stand-in for the BidMachine SDK's base of a network's ad renderer, under an invented name (the
// SDK's core is not here): the SDK loads the ad through it, hands it the renderer configuration
// when the ad is shown and destroys it with the ad.
package process;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

public abstract class AdProcessStep {
    public abstract void load(ContextProvider provider, AdProcessContext processContext, AdRenderConfig renderConfig, AdEventListener eventListener, NetworkAdUnit adUnit);

    public void applyRendererConfiguration(RendererConfiguration configuration) {
    }

    public void destroy() {
    }

    // What the SDK calls on a network's full-screen and banner steps (ad/adapter): show, the
    // container's visibility, stop and release.
    public void show(ContextProvider contextProvider, AdProcessHost host, RendererConfiguration configuration) {
    }

    public void show(RendererConfiguration configuration) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void stop() {
    }

    public void release() {
    }
}
