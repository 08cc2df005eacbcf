/*
 * Builds the whole graph of shared services in one constructor and then hands them out through
 * getters. Nearly everything is wired to one EventRegistry bridge and one main-thread coroutine
 * scope named "DraraTixController". ModuleBinder, ClosableRegistry, NativeNetworkController and
 * MultiRoleHolder are constructed and not stored, so they matter only through what their
 * constructors do. Several services get their own ConnectionConfig or BidBridge instead of sharing
 * one. The create methods make fresh per-presentation objects bound to the same scope.
 */
package app.controller;

import android.content.Context;
import android.os.PowerManager;

import app.ads.AdStore;
import app.ads.ClosableRegistry;
import app.ads.CoreLogger;
import app.ads.MultiRoleHolder;
import app.coroutines2.ContextScope;
import app.coroutines2.SessionController;
import app.network.NativeNetworkController;
import app.subtitle.ConfigHolder;
import app.subtitle.ConnectionConfig;
import app.subtitle.SubtitleParserFactory;
import app.webkit.compat.FeatureWrapper;
import app.webview.WebViewConnector;
import bidding.BidBridge;
import bidding.PresenterCache;
import bridge.EventRegistry;
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener;
import config.model.AdDescriptor;
import events.IndicativeConfig;
import gc.RenderCache;
import draratix.overlay.OverlayAdapter;
import draratix.preload.PreloadController;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import oc.AdCacheManager;
import oc.AdLoader;
import presentation.PresentationController;
import presentation.PresenterRegistry;
import presentation.ViewModelController;
import app.placement.AdHolder;
import xc.ModuleBinder;
import xc.ModuleConfigService;

import java.util.List;

import o.RunnerArguments;

public final class ControllerComponentsImpl implements ControllerComponents {
    public final Context context;
    public final RenderCache renderCache;
    public final String appId;

    public final FeatureWrapper taskRunner;
    public final IndicativeConfig presenter;
    public final AdHolder adHolder;
    public final AdCacheManager adCache;
    public final OverlayAdapter sessionController;
    public final AdLoader orientationHandler;
    public final ConnectionConfig configStore;
    public final SessionController sessionHolder;
    public final AppLifecycleNotifier lifecycleNotifier;
    public final EventRegistry nativeBridge;
    public final BidBridge eventBus;
    /**
     * A third BidBridge on the same registry, separate from eventBus and from the bridge handed to
     * the presenter field.
     */
    public final BidBridge eventHub;
    public final PresenterCache presenterCache;
    public final AdStore adSession;
    public final ModuleConfigService moduleConfigService;
    public final DefaultPowerSaveModeListener powerSaveListener;
    public final CoroutineScope scope;
    public final ConfigHolder config;
    public final PresenterRegistry adHandler;
    /**
     * The only non-final field, and the constructor never assigns it. getRenderState therefore
     * returns null until code outside this class sets it.
     */
    public ContextScope renderState;

    public ControllerComponentsImpl(Context context,
                             String str) {
        // MainScope plus a CoroutineName. Every scoped service below and every ContextScope or
        // IndicativeConfig from the create methods shares this scope, so work launched in it ends
        // when the scope is cancelled.
        this.scope = CoroutineScopeKt.plus(CoroutineScopeKt.MainScope(), new CoroutineName("DraraTixController"));

        // configStore is the shared ConnectionConfig. bidConfig is a separate instance built with
        // the same arguments and goes only to presenterCache.
        this.configStore = new ConnectionConfig(context, false, false);
        ConnectionConfig bidConfig = new ConnectionConfig(context, false, false);

        // The one bridge every service below is tied to, so it has to exist before any of them is
        // constructed.
        this.nativeBridge = new EventRegistry();
        this.eventBus = new BidBridge(this.nativeBridge);
        // The PowerManager comes from the system service lookup on the constructor's context
        // parameter. The listener is also bound to the shared scope.
        DefaultPowerSaveModeListener defaultPowerSaveModeListener = new DefaultPowerSaveModeListener(
                context,
                (PowerManager) context.getSystemService(Context.POWER_SERVICE),
                this.scope);
        this.powerSaveListener = defaultPowerSaveModeListener;
        this.adCache = new AdCacheManager(context, this.eventBus, this.nativeBridge, this.scope);
        this.moduleConfigService = new ModuleConfigService(context, this.nativeBridge, this.scope);
        this.renderCache = new RenderCache(this.nativeBridge, this.scope);
        this.sessionController = new OverlayAdapter(context, 12);
        // Constructed only for its constructor's effects; the reference is dropped immediately.
        new ModuleBinder(context, this.nativeBridge);
        this.taskRunner = new FeatureWrapper(this.nativeBridge, this.eventBus, this.configStore);
        this.adHolder = new AdHolder(this.nativeBridge);
        // Receives the power-save listener built above and the separate bidConfig, not
        // configStore.
        this.presenterCache = new PresenterCache(context, this.nativeBridge, defaultPowerSaveModeListener, bidConfig);
        // A second BidBridge on the same registry, used only by the presenter built next.
        BidBridge presenterHub = new BidBridge(this.nativeBridge);

        this.presenter = new IndicativeConfig(context, presenterHub, this.nativeBridge, this.scope);
        this.adSession = new AdStore(context, this.configStore);
        // Kept only in a local variable; its sole later use is as an argument to the ConfigHolder
        // built near the end.
        PreloadController _preloadController = new PreloadController(this.nativeBridge, this.adSession, context, this.scope);
        this.orientationHandler = new AdLoader(this.configStore, this.sessionController, this.eventBus);
        SubtitleParserFactory subtitleOrchestrator = new SubtitleParserFactory(5);
        // This local shadows the configStore field. It is a third, separate ConnectionConfig that
        // becomes the session holder's secondary config, while the field becomes its primary.
        ConnectionConfig configStore = new ConnectionConfig(context, false, false);

        // The session holder is wired by assigning its public fields after construction, not
        // through constructor arguments.
        this.sessionHolder = new SessionController(0);
        this.sessionHolder.primaryConfig = this.configStore;
        this.sessionHolder.secondaryConfig = configStore;
        this.sessionHolder.parserFactory = subtitleOrchestrator;
        // Exposes the JS console to the bridge
        this.nativeBridge.addJavascriptInterface("console", new CoreLogger());
        // Like ModuleBinder, created and not kept.
        new ClosableRegistry(this.nativeBridge, this.scope);
        new NativeNetworkController(this.configStore, this.nativeBridge, this.scope);
        this.eventHub = new BidBridge(this.nativeBridge);
        this.adHandler = new PresenterRegistry(this.nativeBridge, this.scope);
        this.config = new ConfigHolder(12, context, _preloadController);
        new MultiRoleHolder(this.nativeBridge, this.scope);
        // Shares the same bridge, so lifecycle events reach the script context every other service
        // talks to.
        this.lifecycleNotifier = new AppLifecycleNotifier(this.nativeBridge);
        // context and appId are assigned last. The constructor uses its context parameter
        // throughout, so no earlier step depends on these fields.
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
        // Each call yields a new ContextScope tied to the shared coroutine scope.
        return new ContextScope(fragment, config, this.scope);
    }

    @Override
    public BidBridge getEventBus() {
        return this.eventBus;
    }

    @Override
    public FeatureWrapper getCommandRunner() {
        return this.taskRunner;
    }

    @Override
    public IndicativeConfig createPresenter(PresentationController fragment,
                                                                       AdStore adStore,
                                                                       ConfigHolder config,
                                                                       List entries) {
        // Unlike the presenter field, this IndicativeConfig is built per call from a presentation
        // controller, ad store, config and list of entries.
        return new IndicativeConfig(fragment, adStore, config, entries, this.scope);
    }

    @Override
    public AdStore getAdCache() {
        return this.adSession;
    }

    @Override
    public ContextScope getRenderState() {
        // Returns null unless renderState was set from outside.
        return this.renderState;
    }

    @Override
    public DefaultPowerSaveModeListener getPowerSaveModeListener() {
        return this.powerSaveListener;
    }

    @Override
    public FeatureWrapper createTaskRunner(ControllerComponents controllerComponents,
                                                      AdDescriptor adDescriptor,
                                                      PresentationController fragment,
                                                      ViewModelController viewModel,
                                                      WebViewConnector webViewConnector) {
        // Packs the five inputs into one RunnerArguments. Unlike getCommandRunner, which returns
        // the single shared runner, every call builds a new FeatureWrapper.
        return new FeatureWrapper(new RunnerArguments(controllerComponents, adDescriptor, fragment, viewModel, webViewConnector), 4);
    }

    @Override
    public ConfigHolder getConfig() {
        return this.config;
    }
}
