/*
 * Loads an ad into an AdView2 as one step of an ad process. load parses a rendering configuration
 * from the event listener and the host. If no configuration comes out, it reports a load failure
 * through the host's container; otherwise it builds the view, keeps it in adView and loads it.
 * destroy releases that view and clears the field. applyRendererConfiguration acts only while a
 * view exists, so it has no effect before a successful load or after destroy.
 */
package ad.rendering;

import android.content.Context;
import android.graphics.drawable.Drawable;

import ad.adapter.AdProcessCallbackImpl;
import errors.AdErrorInfo;
import ad.process.LoaderState;
import ad.view.AdView2;

import app.ads.AdContainer;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import process.AdEventListener;
import process.AdHolder;
import process.AdProcessContext;
import process.AdProcessHost;
import process.AdProcessStep;
import process.AdRenderConfig;

public final class AdRendererImpl extends AdProcessStep {
    /**
     * Set by a successful load and cleared by destroy; null before loading, after destroy, or when
     * parsing gave no configuration and no view was created earlier.
     */
    public AdView2 adView;

    @Override
    public final void load(ContextProvider provider, AdProcessContext processContext, AdRenderConfig renderConfig, AdEventListener eventListener, NetworkAdUnit adUnit) {
        AdProcessHost rendererContext = (AdProcessHost)processContext;
        AdHolder unitState = (AdHolder)renderConfig;
        LoaderState renderingConfig;
        // Calling getClass on each argument throws NullPointerException at once if any of them is
        // null.
        provider.getClass();
        rendererContext.getClass();
        unitState.getClass();
        eventListener.getClass();
        adUnit.getClass();
        Context applicationContext = provider.getApplicationContext();
        applicationContext.getClass();
        // The parser is built from the listener and the host; its renderingConfig field is null
        // when no configuration could be made.
        renderingConfig = new CreativeRenderingParser(eventListener, rendererContext).renderingConfig;
        if(renderingConfig == null) {
            // The failure goes to the host's container cast to AdProcessCallback, and load returns
            // without creating a view, so adView keeps whatever value it had.
            AdErrorInfo error = AdErrorInfo.create("rendering_configuration");
            ((AdProcessCallback)((AdContainer)rendererContext).container).processLoadFail(error);
            return;
        }

        if(renderingConfig == null) {
            throw new IllegalStateException("Required value was null.");
        }

        AdView2 view = new AdView2(applicationContext, renderingConfig);
        view.setAdViewListener(new AdProcessCallbackImpl(rendererContext, 1));
        // The field is set before view.load() runs, so destroy can reach the view even while it is
        // still loading.
        this.adView = view;
        view.load();
    }

    @Override
    public final void destroy() {
        AdView2 view = this.adView;
        if(view != null) {
            view.destroy();
        }

        // Cleared even when the view was already null, so calling destroy twice does nothing more
        // the second time.
        this.adView = null;
    }

    @Override
    public final void applyRendererConfiguration(RendererConfiguration configuration) {
        AdView2 view = this.adView;
        // With a null configuration or no view this does nothing; a null watermark drawable leaves
        // any current watermark on the view.
        if(view != null && configuration != null) {
            Context context = view.getContext();
            context.getClass();
            Drawable watermarkDrawable = configuration.getWatermarkDrawable(context);
            if(watermarkDrawable != null) {
                view.setWatermark(watermarkDrawable);
            }
        }
    }
}
