// Placeholder for the first-commit class app/controller/ControllerComponentsImpl.java, which doesn't
// compile yet: its constructor builds the whole SDK core from some 15 classes that no file holds
// and a merged class out of the build (SubtitleParserFactory). It holds what the
// built presentation calls, with the first commit's bodies for createTaskRunner,
// createSessionController and createPresenter, and the audio holder that its constructor makes (it
// registers the page's audio listener); the parts that it doesn't build answer null. It goes once
// its own file is built.
package app.controller;

import android.content.Context;

import app.ads.AdStore;
import app.coroutines2.ContextScope;
import app.subtitle.ConfigHolder;
import app.webkit.compat.FeatureWrapper;
import app.webview.WebViewConnector;
import bidding.BidBridge;
import bridge.EventRegistry;
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener;
import config.model.AdDescriptor;
import events.IndicativeConfig;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import presentation.PresentationController;
import presentation.ViewModelController;

import java.util.Arrays;
import java.util.List;

public final class ControllerComponentsImpl implements ControllerComponents {
    public final Context context;
    public final String appId;
    public final CoroutineScope scope;
    public final EventRegistry nativeBridge;
    public final BidBridge eventBus;
    public final IndicativeConfig presenter;
    public ContextScope renderState;

    public ControllerComponentsImpl(Context context, String str) {
        this.scope = CoroutineScopeKt.plus(CoroutineScopeKt.MainScope(), new CoroutineName("DraraTixController"));
        this.nativeBridge = new EventRegistry();
        this.eventBus = new BidBridge(this.nativeBridge);
        BidBridge presenterHub = new BidBridge(this.nativeBridge);

        this.presenter = new IndicativeConfig(context, presenterHub, this.nativeBridge, this.scope);
        this.context = context;
        this.appId = str;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    @Override
    public CoroutineScope getCoroutineScope() {
        return this.scope;
    }

    @Override
    public ContextScope createSessionController(PresentationController fragment, ConfigHolder config) {
        return new ContextScope(fragment, config, this.scope);
    }

    @Override
    public BidBridge getEventBus() {
        return this.eventBus;
    }

    @Override
    public FeatureWrapper getCommandRunner() {
        return null;
    }

    @Override
    public IndicativeConfig createPresenter(PresentationController fragment, AdStore adStore, ConfigHolder config, List entries) {
        return new IndicativeConfig(fragment, adStore, config, entries, this.scope);
    }

    @Override
    public AdStore getAdCache() {
        return null;
    }

    @Override
    public ContextScope getRenderState() {
        return this.renderState;
    }

    @Override
    public DefaultPowerSaveModeListener getPowerSaveModeListener() {
        return null;
    }

    /** The first commit's body passes a RunnerArguments of these five, a class that no file holds. */
    @Override
    public FeatureWrapper createTaskRunner(ControllerComponents controllerComponents, AdDescriptor adDescriptor, PresentationController fragment, ViewModelController viewModel, WebViewConnector webViewConnector) {
        return new FeatureWrapper(Arrays.asList(controllerComponents, adDescriptor, fragment, viewModel, webViewConnector), 4);
    }

    @Override
    public ConfigHolder getConfig() {
        return null;
    }
}
