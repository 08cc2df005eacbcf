/*
 * Loads ad markup for a process host and manages the resulting render session and web view. load
 * checks the request data and sets the visibility source from its load mode. It runs secure markup
 * through a RenderSession, then posts a TaskRunner carrying the data, the host, this step, the
 * application context and the markup. stop and destroy act on the session when one exists;
 * otherwise destroy releases the web view, and show displays it at most once.
 */
package ad.adapter;

import app.ads.AdContainer;

import ad.internal.AdSessionHolder;
import session.RenderSession;
import ad.internal.SessionCallbackTask;
import ad.internal.WorkTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.TaskRunner;

import com.applovin.impl.y9_2;

import process.AdProcessHost;

import common.ViewPoster;
import common.ImageConstants;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

import utils.ThreadUtils;
import logging.ErrorLogger;
import common.VisibilitySource;

import ad.mraid.AdWebView;

public final class BidMachineAdLoader extends process.AdProcessStep {
    public AdWebView adView;
    /**
     * Set only when the request is secure; a non-null value means destroy and stop have a session
     * to act on.
     */
    public RenderSession loadRenderer;
    /**
     * The first show call flips this to true, so display runs at most once per loader.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    @Override
    public final void load(ContextProvider provider, process.AdProcessContext processContext, process.AdRenderConfig renderConfig, process.AdEventListener listener, NetworkAdUnit unit) {
        AdProcessHost rendererContext = (AdProcessHost) processContext;
        process.AdHolder unitState = (process.AdHolder) renderConfig;
        provider.getClass();
        rendererContext.getClass();
        unitState.getClass();
        listener.getClass();
        unit.getClass();
        AdRequestData requestData = new AdRequestData(listener);
        // Invalid request data ends load with nothing posted.
        if (!requestData.validate(rendererContext)) {
            return;
        }
        String value = requestData.markup;
        if (value != null) {
            VisibilitySource visibilitySource;
            io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) ((AdContainer) rendererContext).container;
            ad.process.LoadMode kind = requestData.cacheControl;
            // FullLoad selects the BidMachine source; any other mode, null included, selects All.
            if (kind == ad.process.LoadMode.FullLoad) {
                visibilitySource = VisibilitySource.BidMachine;
            } else {
                visibilitySource = VisibilitySource.All;
            }
            callback.setVisibilitySource(visibilitySource);
            Context context = provider.getApplicationContext();
            context.getClass();
            if (requestData.secure) {
                RenderSession renderer = new RenderSession(true);
                this.loadRenderer = renderer;
                // The session's processed markup replaces the raw value, and a null result fails
                // at the getClass check.
                value = renderer.process(value);
                value.getClass();
            }
            ViewPoster.post(new TaskRunner(requestData, rendererContext, this, context, value, 11));
            return;
        }
        // Reached only when the markup is null.
        check.Checks.fail("Required value was null.");
    }

    @Override
    public final void destroy() {
        RenderSession loader = this.loadRenderer;
        if (loader != null) {
            int i = ImageConstants.DEFAULT_SIZE;
            Looper looper = Looper.myLooper();
            // The handler uses the calling thread's looper, or the main looper when that thread
            // has none.
            Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
            ThreadUtils.post(new WorkTask(0, loader, new com.mbridge.msdk.config.dynamic.utils.i_2(this, 12), handler));
            // This branch returns without touching adView.
            this.loadRenderer = null;
            return;
        }
        try {
            AdWebView adView = this.adView;
            if (adView != null) {
                adView.release();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        // adView is cleared even if release threw, since the throwable is logged and swallowed.
        this.adView = null;
    }

    @Override
    public final void stop() {
        AdSessionHolder holder = this.loadRenderer;
        // compareAndSet on the session's triggered flag posts the SessionCallbackTask at most
        // once, even across repeated or concurrent stop calls.
        if (holder != null && holder.triggered.compareAndSet(false, true)) {
            ThreadUtils.post(new SessionCallbackTask(holder, 2));
        }
    }

    @Override
    public final void onVisibilityChanged(boolean value) {
        ViewPoster.post(new y9_2(5, this, value));
    }

    @Override
    public final void show(RendererConfiguration renderingContext) {
        if (this.destroyed.compareAndSet(false, true)) {
            AdWebView adView = this.adView;
            if (adView != null) {
                adView.display(null);
            }
        }
    }
}
