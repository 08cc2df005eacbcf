/*
 * Receives ad lifecycle callbacks from script running behind the event registry and turns each one
 * into host-side work. The constructor registers the instance under the HYPRPresentationListener
 * name so script can call the listener methods. Most callbacks check their arguments and launch a
 * coroutine on this object's scope, which is the parent scope tagged with a coroutine name.
 * onDisplayAd instead parses the ad JSON at once, stores a new session in
 * StreamReader.activeSession and starts the offer viewer activity, or launches an error coroutine
 * when parsing fails. notifyAdDismissed clears the shared StreamReader slots and reports the
 * dismissal to script.
 */
package presentation;

import app.ads.AdCoroutine;
import app.ads.Owner2;
import app.ads.Failure;
import app.ads.Success;

import android.content.Context;
import android.content.Intent;

import parsing.ParseUtils;

import app.controller.ControllerComponents;
import app.controller.ControllerComponentsImpl;

import async.ErrorCoroutine;

import app.dispatch.StringUtils;

import app.webview.WebViewConnector;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity;
import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.core.DraraTixController;
import com.draratix.android.sdk.utility.DraraTixLog;

import config.model.AdDescriptor;
import config.model.AdEntry;
import config.model.AdEntryWithLoader;
import config.model.AdEntryWrapper;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import bridge.EventRegistry;

import bidding.BidBridge;

import java.util.Objects;

import footers.FooterConfig;

import webtraffic.WebTrafficHeader;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import holders.StreamReader;


import jsonutils.FileUtilsKt;

/**
 * Acts as its own CoroutineScope, so launch(this, ...) in each callback runs on the combined
 * parent-plus-name context returned by getCoroutineContext.
 */
public final class PresentationController implements PresentationListener, CoroutineScope {
    public final ControllerComponents adController;
    public final Context appContext;
    public final CoroutineScope coroutineScope;
    public final DraraTixController draraTixController;
    public final BidBridge logger;
    public final EventRegistry webViewController;

    /**
     * The fifth argument is the only one not checked; each other null argument throws
     * NullPointerException through getClass() before any field is set.
     */
    public PresentationController(ControllerComponentsImpl controllerComponentsImpl, BidBridge logger, Context context, EventRegistry eventRegistry, DraraTixController draraTixController, CoroutineScope parentScope) {
        controllerComponentsImpl.getClass();
        logger.getClass();
        context.getClass();
        eventRegistry.getClass();
        parentScope.getClass();
        this.adController = controllerComponentsImpl;
        this.logger = logger;
        this.appContext = context;
        this.webViewController = eventRegistry;
        this.draraTixController = draraTixController;
        this.coroutineScope = CoroutineScopeKt.plus(parentScope, new CoroutineName("DefaultPresentationController"));
        // Registration comes after every field is assigned, so any call made through the
        // registered name sees a fully built controller.
        eventRegistry.addJavascriptInterface("HYPRPresentationListener", this);
    }

    /**
     * Clears the same three StreamReader slots as the cancel event, then calls adDismissed in
     * script with the flag written as the literal true or false, e.g.
     * HYPRPresentationController.adDismissed(true);
     */
    public final Unit notifyAdDismissed(boolean finished) {
        StreamReader.activeSession = null;
        StreamReader.activeAdContext = null;
        StreamReader.activeTaskRunner = null;
        webViewController.evaluateScript("HYPRPresentationController.adDismissed(" + finished + ");");
        return Unit.INSTANCE;
    }

    @Override
    @RetainMethodSignature
    public void adCanceled(@NotNull String placementName) {
        placementName.getClass();
        // Event id 0: the placement's listener gets onAdClosed with false, and the StreamReader
        // session slots are cleared.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdEventCoroutine(this, placementName, null, 0));
    }

    @Override
    @RetainMethodSignature
    public void adDisplayError(@NotNull String placementName, @NotNull String errorMessage) {
        placementName.getClass();
        errorMessage.getClass();
        // The error message and placement name are passed to AdCoroutine in that order, message
        // first.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdCoroutine(this, errorMessage, placementName, null, 10));
    }

    @Override
    @RetainMethodSignature
    public void adFinished(@NotNull String placementName) {
        placementName.getClass();
        // Event id 1: the listener gets onAdClosed with true, and then it is detached from the
        // placement.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdEventCoroutine(this, placementName, null, 1));
    }

    @Override
    @RetainMethodSignature
    public void adRewarded(@NotNull String placementName, @NotNull String rewardName, int rewardAmount) {
        placementName.getClass();
        rewardName.getClass();
        // The reward name and amount go to AdRewardCoroutine; showRequiredInfo reuses that class
        // through a different constructor.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRewardCoroutine(this, placementName, rewardName, rewardAmount, null));
    }

    @Override
    @RetainMethodSignature
    public void adStarted(@NotNull String placementName) {
        placementName.getClass();
        // Event id 2: the placement's listener gets onAdStarted, with no other state change.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdEventCoroutine(this, placementName, null, 2));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }

    @Override
    public final void onDisplayAd(String viewModelName, String adId, String adJson) {
        // All three strings are checked for null before any parsing starts.
        StringUtils.requireThreeNonNull(viewModelName, adId, adJson);
        Owner2 result;
        BidBridge logger = this.logger;
        logger.getClass();
        try {
            // getString throws JSONException when type is missing, while allowed_orientation falls
            // back to the empty string, which maps to mode 3.
            JSONObject adObject = new JSONObject(adJson);
            String type = adObject.getString("type");
            String orientation = adObject.optString("allowed_orientation", "");
            orientation.getClass();
            // 1 = portrait, 2 = landscape, 3 = anything else
            int orientationMode = orientation.equals("portrait") ? 1 : orientation.equals("landscape") ? 2 : 3;
            String userAgent = FileUtilsKt.optNullableString(adObject, "user_agent");
            AdEntry adEntry = new AdEntry(Objects.requireNonNull(type), orientationMode, userAgent);
            Object ad = adEntry;
            // Any other type keeps the base AdEntry; web_traffic adds the parsed header and
            // footer, and mraid wraps the entry. Example:
            // {"type":"mraid","allowed_orientation":"landscape"} gives an AdEntryWrapper around
            // AdEntry("mraid", 2, ...).
            if (type.equals("web_traffic")) {
                WebTrafficHeader header = FileUtilsKt.parseWebTrafficHeader(adObject.optJSONObject("web_traffic_header"));
                FooterConfig defaultFooter = FooterConfig.DEFAULT;
                FooterConfig footer = ParseUtils.parseImages(adObject.optJSONObject("footer"));
                // A visible footer takes its header text from the web traffic header, so both show
                // the same text.
                if (footer.visible) {
                    footer.headerText = header.text;
                }
                ad = new AdEntryWithLoader(adEntry, header, footer);
            } else if (type.equals("mraid")) {
                ad = new AdEntryWrapper(adEntry);
            }
            result = new Success(ad);
        } catch (RuntimeException e) {
            DraraTixLog.e("Exception was thrown parsing Ad: ", e);
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            logger.dispatchError(4, message, 2);
            result = new Failure("Runtime exception thrown while parsing ad", 0, e);
        } catch (JSONException e) {
            DraraTixLog.e("Exception was thrown parsing Ad: ", e);
            String message = e.getMessage();
            // The JSON exception's message must be non-null here; a null message throws from
            // inside this catch block.
            message.getClass();
            logger.dispatchError(4, message, 2);
            result = new Failure("JSON Exception thrown while parsing ad", 0, e);
        }
        // On success, the session is built from the parsed ad and stored in
        // StreamReader.activeSession before the activity starts, together with a
        // ViewModelController bound to the named view model and given no destroy function.
        if (result instanceof Success) {
            Intent intent = new Intent(this.appContext, DraraTixOfferViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            EventRegistry eventRegistry = this.webViewController;
            eventRegistry.getClass();
            ViewModelController viewModelController = new ViewModelController(eventRegistry, viewModelName, null);
            StreamReader.activeSession = this.adController.createTaskRunner(this.adController, (AdDescriptor) ((Success) result).value, this, viewModelController, new WebViewConnector(viewModelController, 2));
            this.appContext.startActivity(intent);
            return;
        }
        if (result instanceof Failure) {
            // A parse failure starts no activity; the error is handled asynchronously by
            // ErrorCoroutine on this scope.
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorCoroutine(this, null, 12));
        }
    }

    @Override
    @RetainMethodSignature
    public void showNoAd(@NotNull String placementName) {
        placementName.getClass();
        // Event id 3: stores a session controller built from the placement name, then opens the
        // no-offers activity.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdEventCoroutine(this, placementName, null, 3));
    }

    @Override
    @RetainMethodSignature
    public void showRequiredInfo(@NotNull String placementName, @NotNull String requiredInfo) {
        placementName.getClass();
        requiredInfo.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRewardCoroutine(this, placementName, requiredInfo, null));
    }
}
