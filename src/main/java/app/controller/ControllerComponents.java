/*
 * Contract through which the controller reaches its collaborators. The getters hand back shared
 * instances: ad store, event bus, context, coroutine scope, app id, power-save listener, command
 * runner, render state and config. The create methods build new objects for one presentation from
 * a PresentationController and the pieces it works with.
 */
package app.controller;

import android.content.Context;

import app.ads.AdStore;
import app.coroutines2.ContextScope;
import app.subtitle.ConfigHolder;
import app.webkit.compat.FeatureWrapper;
import app.webview.WebViewConnector;
import bidding.BidBridge;
import kotlinx.coroutines.CoroutineScope;
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener;
import config.model.AdDescriptor;
import events.IndicativeConfig;
import presentation.PresentationController;
import presentation.ViewModelController;

import java.util.List;

public interface ControllerComponents {

    AdStore getAdCache();

    BidBridge getEventBus();

    Context getContext();

    CoroutineScope getCoroutineScope();

    /**
     * Takes a ControllerComponents argument so the runner it builds can reach the shared services.
     * It can be given this same object.
     */
    FeatureWrapper createTaskRunner(ControllerComponents controllerComponents, AdDescriptor adDescriptor, PresentationController presentationController, ViewModelController viewModelController, WebViewConnector webViewConnector);

    IndicativeConfig createPresenter(PresentationController presentationController, AdStore adStore, ConfigHolder config, List entries);

    String getAppId();

    /**
     * Builds a new ContextScope for one presentation controller and config rather than returning a
     * shared one.
     */
    ContextScope createSessionController(PresentationController fragment, ConfigHolder config);

    DefaultPowerSaveModeListener getPowerSaveModeListener();

    FeatureWrapper getCommandRunner();

    ContextScope getRenderState();

    ConfigHolder getConfig();
}
