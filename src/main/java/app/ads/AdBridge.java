/*
 * Adapts callbacks from the banner, view-controller and browser interfaces into coroutines. Almost
 * every callback null-checks its string arguments, then launches a suspend lambda with this object
 * as both scope and argument, and returns at once without waiting. One class serves five owner
 * kinds: the constructor called fixes variant, which decides what primary and secondary hold and,
 * in methods that switch on it, which lambda class runs. getCoroutineContext takes the context
 * from that owner, so launched work runs in the owner's context. Only publishEvent and
 * sendLifecycleEvent call the owner directly.
 */
package app.ads;

import app.coroutines2.PageLoadCoroutine;
import app.coroutines.ResumableLambda;
import app.viewcontroller.ControllerActionLambda;
import app.viewcontroller.ControllerCoroutine;
import app.viewcontroller.ControllerStateCoroutine;
import app.viewcontroller.PageLoadLambda;
import app.viewcontroller.PageRequestLambda;
import app.viewcontroller.ViewControllerCoroutine;
import app.viewcontroller.ViewControllerInterface;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.banner.BannerNativeInterface;
import com.draratix.android.sdk.banner.b_2;
import com.draratix.android.sdk.banner.l_2;
import com.draratix.android.sdk.banner.m_2;
import com.draratix.android.sdk.banner.n_2;
import com.draratix.android.sdk.banner.o_2;

import draratix.overlay.BrowserActionLambda;
import draratix.overlay.BrowserMessageLambda;
import draratix.overlay.BrowserPresenter;
import draratix.overlay.BrowserToggleLambda;
import draratix.overlay.BrowserViewHandler;

import presentation.ViewModelBridge;
import presentation.ViewModelController;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

/**
 * Every instance implements all five callback interfaces, so a method may be called on a bridge
 * built for another owner; methods without a switch launch the same lambda whatever the variant.
 */
public final class AdBridge implements ViewModelBridge, CoroutineScope,
        BannerNativeInterface, ViewControllerInterface, BrowserViewHandler {

    /**
     * Holds, by variant: 0 the ViewModelController, 1 a WeakReference to the b_2 host, 2 the view
     * controller whose context launched work uses, 3 the ViewModelBridge, 4 the proxy
     * BrowserPresenter whose coroutineScope supplies the context.
     */
    public final Object primary;
    /**
     * Holds, by variant: 0 and 1 a CoroutineScope, 2 a WeakReference to the controller, 3 a
     * CoroutineScope, 4 a WeakReference to the presenter.
     */
    public final Object secondary;
    // Which kind of owner this bridge serves; set by the constructor (0-4).
    public final int variant;

    /**
     * Variant 0 stores the presenter for publishEvent and the scope for getCoroutineContext, and
     * unlike variant 3 it does not null-check them.
     */
    public AdBridge(ViewModelController presenter, CoroutineScope proxy) {
        variant = 0;
        this.primary = presenter;
        this.secondary = proxy;
    }

    /**
     * Variant 0 forwards to the ViewModelController given to its constructor and returns its
     * result; every other variant casts primary to ViewModelBridge, which is what variant 3 stores
     * there.
     */
    @Override
    public Object publishEvent(String type, Map data) {
        switch (variant) {
            case 0:
                return ((ViewModelController) primary).publishEvent(type, data);
            default:
                return ((ViewModelBridge) primary).publishEvent(type, data);
        }
    }

    /**
     * Variant 1 holds the host only through a WeakReference, so this bridge does not keep it
     * reachable, while the scope is kept strongly for getCoroutineContext.
     */
    public AdBridge(b_2 host, CoroutineScope proxy) {
        variant = 1;
        this.secondary = proxy;
        this.primary = new WeakReference<>(host);
    }

    @Override
    public void adImpression() {
        // Launches l_2 with trailing number 0; finishOMSession, the no-argument startOMSession and
        // stopVisibilityTracking launch the same class with 1, 2 and 3, so that number is what
        // sets them apart.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l_2(this, null, 0));
    }

    /**
     * Publishes synchronously on the caller's thread, unlike the callbacks. status is wrapped as a
     * one-entry map under key event, so status paused publishes onLifecycleEvent with
     * {event=paused}. It casts primary to ViewModelBridge, which matches a variant 3 bridge.
     */
    public void sendLifecycleEvent(String status) {
        Map<String, String> map = Collections.singletonMap("event", status);
        map.getClass();
        ViewModelBridge bridge = (ViewModelBridge) primary;
        bridge.publishEvent("onLifecycleEvent", map);
    }

    /**
     * Variant 3 wraps another ViewModelBridge, and the owner's scope in secondary supplies the
     * context.
     */
    public AdBridge(ViewModelBridge primary, CoroutineScope secondary) {
        variant = 3;
        // Calling getClass on a null reference throws NullPointerException, so a null bridge or
        // scope fails here at construction rather than later at a cast or context lookup; the
        // other methods use the same idiom on their string arguments.
        primary.getClass();
        secondary.getClass();

        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Variant 4 reverses the argument roles: the second presenter goes into primary and supplies
     * the coroutine context, while the first is kept only weakly in secondary.
     */
    public AdBridge(BrowserPresenter presenter, BrowserPresenter browserProxy) {
        variant = 4;
        this.primary = browserProxy;
        this.secondary = new WeakReference<>(presenter);
    }

    @Override
    public void captureImage() {
        // Variant 2 launches ControllerActionLambda; every other variant launches
        // BrowserActionLambda, both with trailing number 0.
        switch (variant) {
            case 2:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 0));
                break;
            default:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserActionLambda(this, null, 0));
        }
    }

    @Override
    public void closeAdExperience() {
        // There is no switch here: every variant launches ControllerActionLambda with 1, the same
        // class captureImage uses for variant 2.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 1));
    }

    @Override
    public void closeBrowser() {
        // Launches BrowserActionLambda with 1 whatever the variant, matching the browser branch of
        // captureImage.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserActionLambda(this, null, 1));
    }

    @Override
    public void createCalendarEvent(String url) {
        // Dispatches three ways on variant and null-checks the url in each branch before
        // launching. For example, a variant 4 bridge falls to the default branch and launches
        // BrowserMessageLambda with the url and 0.
        switch (variant) {
            case 1:
                // The check runs on the caller's thread, so a null url throws here instead of
                // inside the launched coroutine.
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m_2(this, url, null, 0));
                break;
            case 2:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, url, null, 2));
                break;
            default:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserMessageLambda(this, url, null, 0));
                break;
        }
    }

    @Override
    public void dismissOfferCancellationDialog() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 2));
    }

    @Override
    public void displayError(String message) {
        message.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserMessageLambda(this, message, null, 1));
    }

    @Override
    public void endOMSession() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 3));
    }

    @Override
    public void finishOMSession() {
        // finishOMSession and endOMSession differ: this one launches l_2 with 1, while
        // endOMSession launches ControllerActionLambda with 3.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l_2(this, null, 1));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Each variant takes its context from a different owner. Variants 0 and 1 read the
        // scope's context.
        switch (this.variant) {
            case 0:
                return ((CoroutineScope) this.secondary).getCoroutineContext();
            case 1:
                return ((CoroutineScope) this.secondary).getCoroutineContext();
            // Variant 2 takes the context from primary, the view controller passed second, not
            // from the controller held weakly in secondary.
            case 2:
                DraraTixBaseViewController viewController = (DraraTixBaseViewController) this.primary;
                return viewController.getCoroutineContext();
            // Variant 3, like 0 and 1, reads the scope stored in secondary.
            case 3:
                return ((CoroutineScope) this.secondary).getCoroutineContext();
            // Only the variant 4 constructor leaves a value that reaches here; it reads the
            // coroutineScope field of the proxy presenter in primary.
            default:
                return ((BrowserPresenter) this.primary).coroutineScope.getCoroutineContext();
        }
    }

    @Override
    public void draraTixBrowserClosed() {
        // Variant 1 launches n_2 with 0, alongside loadAdSuccess (1) and onAdClicked (2); all
        // other variants launch ControllerActionLambda with 4.
        switch (variant) {
            case 1:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new n_2(this, null, 0));
                break;
            default:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 4));
        }
    }

    @Override
    public void loadAdFailed(String result) {
        // The failure text must be non-null; it is handed unchanged to m_2 with trailing number 1.
        result.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m_2(this, result, null, 1));
    }

    @Override
    public void loadAdSuccess() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new n_2(this, null, 1));
    }

    @Override
    public void loadThankYouPage(String url) {
        url.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, url, null, 3));
    }

    /**
     * This is the only launch carrying three caller values: url, timeout and mode go unchanged to
     * PageLoadCoroutine, which is cast to Function2 to match the type of launch's block parameter.
     * Only the url is null-checked; webTrafficMode is passed without a check.
     */
    @Override
    public void loadWebTrafficPage(String url, int webTrafficTimeout, String webTrafficMode) {
        url.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PageLoadCoroutine(this, url, webTrafficTimeout, webTrafficMode));
    }

    @Override
    public void onAdClicked() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new n_2(this, null, 2));
    }

    @Override
    public void openOutsideApplication(String url) {
        // Uses the same dispatch shape as createCalendarEvent: variant 1 uses m_2 (2), variant 2
        // PageLoadLambda (4), and the rest BrowserMessageLambda (2).
        switch (variant) {
            case 1:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m_2(this, url, null, 2));
                break;
            case 2:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, url, null, 4));
                break;
            default:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserMessageLambda(this, url, null, 2));
                break;
        }
    }

    @Override
    public void openShareSheet(String shareJson) {
        // Variant 2 launches PageLoadLambda with 5; every other variant, including 1, launches
        // BrowserMessageLambda with 3. The JSON text is passed on unparsed.
        switch (variant) {
            case 2:
                shareJson.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, shareJson, null, 5));
                break;
            default:
                shareJson.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserMessageLambda(this, shareJson, null, 3));
        }
    }

    @Override
    public void pauseCountDownTimer() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 5));
    }

    @Override
    public void permissionRequest(String permission, int requestCode) {
        // Both branches launch PageRequestLambda with the permission and requestCode unchanged;
        // only the trailing number differs, 0 for variant 2 and 1 otherwise.
        switch (variant) {
            case 2:
                permission.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRequestLambda(this, permission, requestCode, null, 0));
                break;
            default:
                permission.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageRequestLambda(this, permission, requestCode, null, 1));
        }
    }

    @Override
    public void reportPowerState() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 6));
    }

    @Override
    public void resumeCountDownTimer() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 7));
    }

    @Override
    public void setBackButtonEnabled(boolean shouldEnableBackButton) {
        // Variant 2 launches ControllerStateCoroutine with 2 and the others BrowserToggleLambda
        // with 0; setForwardButtonEnabled mirrors this with 4 and 1.
        switch (variant) {
            case 2:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerStateCoroutine(this, shouldEnableBackButton, 2));
                break;
            default:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserToggleLambda(this, shouldEnableBackButton, null, 0));
        }
    }

    @Override
    public void setClosable(boolean isClosable) {
        // ControllerStateCoroutine is shared by skipThankYouPage (0), useCustomClose (1), the two
        // button setters (2, 4) and this method (3), each passing its boolean through.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerStateCoroutine(this, isClosable, 3));
    }

    @Override
    public void setForwardButtonEnabled(boolean shouldEnableForwardButton) {
        switch (variant) {
            case 2:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerStateCoroutine(this, shouldEnableForwardButton, 4));
                break;
            default:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserToggleLambda(this, shouldEnableForwardButton, null, 1));
        }
    }

    @Override
    public void setHeader(String header) {
        header.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserMessageLambda(this, header, null, 4));
    }

    @Override
    public void setOrientationProperties(boolean isLocked, String orientation) {
        orientation.getClass();
        // Only orientation is null-checked; isLocked is a primitive and goes to
        // ViewControllerCoroutine as given.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewControllerCoroutine(this, isLocked, orientation));
    }

    @Override
    public void showCancelDialog(String source, String originalUrl, String resultData) {
        // The three checks run in order, so the first null among source, originalUrl and
        // resultData is the one that throws, and nothing is launched.
        source.getClass();
        originalUrl.getClass();
        resultData.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableLambda(this, source, originalUrl, resultData, null, 11));
    }

    @Override
    public void showDialog(String url) {
        url.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, url, null, 6));
    }

    @Override
    public void showErrorDialog(String url) {
        url.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, url, null, 7));
    }

    @Override
    public void showFinishButton() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 8));
    }

    @Override
    public void showDraraTixBrowser(String str) {
        // Variant 1 launches m_2 with 3 and all others launch PageLoadLambda with 8;
        // showPlatformBrowser follows the same split with 4 and 9.
        switch (variant) {
            case 1:
                str.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m_2(this, str, null, 3));
                break;
            default:
                str.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, str, null, 8));
        }
    }

    @Override
    public void showNextButton() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerActionLambda(this, null, 9));
    }

    @Override
    public void showPlatformBrowser(String url) {
        switch (variant) {
            case 1:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m_2(this, url, null, 4));
                break;
            default:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, url, null, 9));
        }
    }

    @Override
    public void showToast(int webTrafficTimeout) {
        // Both branches use ControllerCoroutine with the int unchanged: 0 for variant 2 and 3
        // otherwise. showWebTrafficHeader uses 1 and startCountDownTimer uses 2 of the same class.
        switch (variant) {
            case 2:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerCoroutine(this, webTrafficTimeout, 0));
                break;
            default:
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerCoroutine(this, webTrafficTimeout, 3));
        }
    }

    @Override
    public void showWebTrafficHeader(int webTrafficTimeout) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerCoroutine(this, webTrafficTimeout, 1));
    }

    @Override
    public void skipThankYouPage(boolean isSDKRendered) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerStateCoroutine(this, isSDKRendered, 0));
    }

    @Override
    public void startCountDownTimer(int countDown) {
        // countDown is not range-checked here; zero or negative values reach ControllerCoroutine
        // as given.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerCoroutine(this, countDown, 2));
    }

    @Override
    public void startOMSession(String vendorKey) {
        // The overload with a vendor key launches PageLoadLambda with 0; the no-argument
        // startOMSession launches l_2 with 2 instead.
        vendorKey.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, vendorKey, null, 0));
    }

    @Override
    public void startVisibilityTracking(long timerIntervalInMs, int visibilityPercentage) {
        // Interval and percentage go to o_2 unchecked, so a percentage above 100 or a zero
        // interval is passed on as given.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new o_2(this, timerIntervalInMs, visibilityPercentage, null));
    }

    @Override
    public void stopVisibilityTracking() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l_2(this, null, 3));
    }

    @Override
    public void storePicture(String url) {
        // Uses the same three-way split as createCalendarEvent: m_2 (5) for variant 1,
        // PageLoadLambda (1) for variant 2, and BrowserMessageLambda (5) otherwise.
        switch (variant) {
            case 1:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m_2(this, url, null, 5));
                break;
            case 2:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadLambda(this, url, null, 1));
                break;
            default:
                url.getClass();
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserMessageLambda(this, url, null, 5));
                break;
        }
    }

    @Override
    public void useCustomClose(boolean isCustomClose) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControllerStateCoroutine(this, isCustomClose, 1));
    }

    @Override
    public void webViewLoadStarted(String url) {
        url.getClass();
        // Reports the started load through BrowserMessageLambda with 6, for every variant.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserMessageLambda(this, url, null, 6));
    }

    @Override
    public void startOMSession() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l_2(this, null, 2));
    }

    /**
     * Variant 2: the view controller passed second becomes primary and supplies the coroutine
     * context, while the controller passed first is held only weakly in secondary.
     */
    public AdBridge(DraraTixBaseViewController controller, DraraTixBaseViewController viewController) {
        variant = 2;
        this.primary = viewController;
        this.secondary = new WeakReference<>(controller);
    }
}
