package app.ads;

import app.concurrent.CoroutineLauncher;
import app.concurrent.CoroutineScope;
import app.context.BannerRequest;
import app.coroutines2.PageLoadCoroutine;
import app.coroutines.ResumableLambda;
import app.scheduler.Scheduler;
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

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

/**
 * One class serving five owner kinds. Each method casts primary or secondary to the type its
 * variant stores, so calling a method meant for another variant throws ClassCastException.
 */
public final class AdBridge implements ViewModelBridge, CoroutineScope,
        BannerNativeInterface, ViewControllerInterface, BrowserViewHandler {

    /**
     * Holds, by variant: 0 a ViewModelController, 1 a WeakReference to the banner host, 2 the view
     * controller, 3 a ViewModelBridge, 4 the browser proxy.
     */
    public final Object primary;
    /**
     * Holds, by variant: 0 and 1 a Scheduler, 2 a WeakReference to the controller, 3 a
     * CoroutineScope, 4 a WeakReference to the presenter.
     */
    public final Object secondary;
    // Which kind of owner this bridge serves; set by the constructor (0-4).
    public final int variant;

    public AdBridge(ViewModelController presenter, Scheduler proxy) {
        variant = 0;
        this.primary = presenter;
        this.secondary = proxy;
    }

    @Override
    public Object publishEvent(String type, Map data) {
        // Variant 0 casts primary to ViewModelController. Every other variant casts it to
        // ViewModelBridge, so those variants need primary to be that type.
        switch (variant) {
            case 0:
                return ((ViewModelController) primary).publishEvent(type, data);
            default:
                return ((ViewModelBridge) primary).publishEvent(type, data);
        }
    }

    /**
     * The host is held weakly so this bridge does not keep it alive. It may already be cleared
     * when a launched coroutine runs.
     */
    public AdBridge(b_2 host, Scheduler proxy) {
        variant = 1;
        this.secondary = proxy;
        this.primary = new WeakReference<>(host);
    }

    @Override
    public void adImpression() {
        // Every callback launches its work in this bridge's scope and returns without waiting, so
        // no result or exception reaches the caller.
        CoroutineLauncher.launch$default(this, null, null, new l_2(this, null, 0), 3);
    }

    public void sendLifecycleEvent(String status) {
        // The payload is an immutable one-entry map: "event" to the given status.
        Map<String, String> map = Collections.singletonMap("event", status);
        map.getClass();
        // Casts primary without checking variant. It works only where primary is a
        // ViewModelBridge, as variant 3 stores.
        ViewModelBridge bridge = (ViewModelBridge) primary;
        bridge.publishEvent("onLifecycleEvent", map);
    }

    /**
     * The only constructor that rejects null arguments up front.
     */
    public AdBridge(ViewModelBridge primary, CoroutineScope secondary) {
        variant = 3;
        primary.getClass();
        secondary.getClass();

        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Argument order matters: the second argument is kept strongly in primary, and the first
     * weakly in secondary.
     */
    public AdBridge(BrowserPresenter presenter, BrowserPresenter browserProxy) {
        variant = 4;
        this.primary = browserProxy;
        this.secondary = new WeakReference<>(presenter);
    }

    @Override
    public void captureImage() {
        // Variant 2 launches the controller action. Every other variant, including 0, 1 and 3,
        // launches the browser action.
        switch (variant) {
            case 2:
                // The trailing int is distinct for each call of a given lambda class in this file.
                // Keep it distinct when adding a call.
                CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 0), 3);
                break;
            default:
                CoroutineLauncher.launch$default(this, null, null, new BrowserActionLambda(this, null, 0), 3);
        }
    }

    @Override
    public void closeAdExperience() {
        // No variant switch here: the same controller action is launched whatever the variant.
        CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 1), 3);
    }

    @Override
    public void closeBrowser() {
        CoroutineLauncher.launch$default(this, null, null, new BrowserActionLambda(this, null, 1), 3);
    }

    @Override
    public void createCalendarEvent(String url) {
        // Three-way dispatch: 1 the banner path, 2 the controller path, and every other variant
        // the browser path.
        switch (variant) {
            case 1:
                // getClass() rejects null before launching, so the NullPointerException surfaces
                // at the call rather than inside the coroutine.
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new m_2(this, url, null, 0), 3);
                break;
            case 2:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, url, null, 2), 3);
                break;
            default:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new BrowserMessageLambda(this, url, null, 0), 3);
                break;
        }
    }

    @Override
    public void dismissOfferCancellationDialog() {
        CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 2), 3);
    }

    @Override
    public void displayError(String message) {
        message.getClass();
        CoroutineLauncher.launch$default(this, null, null, new BrowserMessageLambda(this, message, null, 1), 3);
    }

    @Override
    public void endOMSession() {
        CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 3), 3);
    }

    @Override
    public void finishOMSession() {
        CoroutineLauncher.launch$default(this, null, null, new l_2(this, null, 1), 3);
    }

    @Override
    public final BannerRequest getCoroutineContext() {
        // Each variant takes its context from a different owner. Variants 0 and 1 read the
        // Scheduler's context field.
        switch (this.variant) {
            case 0:
                return (BannerRequest) ((Scheduler) this.secondary).context;
            case 1:
                return (BannerRequest) ((Scheduler) this.secondary).context;
            case 2:
                // Variant 2 reads primary, the strongly held view controller, not the weak
                // reference in secondary.
                DraraTixBaseViewController viewController = (DraraTixBaseViewController) this.primary;
                return viewController.getCoroutineContext();
            case 3:
                return ((CoroutineScope) this.secondary).getCoroutineContext();
            default:
                // Variants 4 and up read the presenter's coroutineScope, so primary must be a
                // BrowserPresenter.
                return (BannerRequest) ((BrowserPresenter) this.primary).coroutineScope.context;
        }
    }

    @Override
    public void draraTixBrowserClosed() {
        // Only variant 1 takes the banner path. All others, including the browser variant, launch
        // the controller action.
        switch (variant) {
            case 1:
                CoroutineLauncher.launch$default(this, null, null, new n_2(this, null, 0), 3);
                break;
            default:
                CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 4), 3);
        }
    }

    @Override
    public void loadAdFailed(String result) {
        result.getClass();
        CoroutineLauncher.launch$default(this, null, null, new m_2(this, result, null, 1), 3);
    }

    @Override
    public void loadAdSuccess() {
        CoroutineLauncher.launch$default(this, null, null, new n_2(this, null, 1), 3);
    }

    @Override
    public void loadThankYouPage(String url) {
        url.getClass();
        CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, url, null, 3), 3);
    }

    @Override
    public void loadWebTrafficPage(String url, int webTrafficTimeout, String webTrafficMode) {
        url.getClass();
        // Only url is null-checked. The timeout and mode are passed through unchecked.
        CoroutineLauncher.launch$default(this, null, null, new PageLoadCoroutine(this, url, webTrafficTimeout, webTrafficMode, null), 3);
    }

    @Override
    public void onAdClicked() {
        CoroutineLauncher.launch$default(this, null, null, new n_2(this, null, 2), 3);
    }

    @Override
    public void openOutsideApplication(String url) {
        switch (variant) {
            case 1:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new m_2(this, url, null, 2), 3);
                break;
            case 2:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, url, null, 4), 3);
                break;
            default:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new BrowserMessageLambda(this, url, null, 2), 3);
                break;
        }
    }

    @Override
    public void openShareSheet(String shareJson) {
        // Variant 2 uses the page-load path, and all other variants the browser path. The JSON
        // string is passed on unparsed.
        switch (variant) {
            case 2:
                shareJson.getClass();
                CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, shareJson, null, 5), 3);
                break;
            default:
                shareJson.getClass();
                CoroutineLauncher.launch$default(this, null, null, new BrowserMessageLambda(this, shareJson, null, 3), 3);
        }
    }

    @Override
    public void pauseCountDownTimer() {
        CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 5), 3);
    }

    @Override
    public void permissionRequest(String permission, int requestCode) {
        // Both branches use PageRequestLambda and differ only in the trailing int: 0 for variant
        // 2, 1 for the rest.
        switch (variant) {
            case 2:
                permission.getClass();
                CoroutineLauncher.launch$default(this, null, null, new PageRequestLambda(this, permission, requestCode, null, 0), 3);
                break;
            default:
                permission.getClass();
                CoroutineLauncher.launch$default(this, null, null, new PageRequestLambda(this, permission, requestCode, null, 1), 3);
        }
    }

    @Override
    public void reportPowerState() {
        CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 6), 3);
    }

    @Override
    public void resumeCountDownTimer() {
        CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 7), 3);
    }

    @Override
    public void setBackButtonEnabled(boolean shouldEnableBackButton) {
        switch (variant) {
            case 2:
                CoroutineLauncher.launch$default(this, null, null, new ControllerStateCoroutine(this, shouldEnableBackButton, null, 2), 3);
                break;
            default:
                CoroutineLauncher.launch$default(this, null, null, new BrowserToggleLambda(this, shouldEnableBackButton, null, 0), 3);
        }
    }

    @Override
    public void setClosable(boolean isClosable) {
        CoroutineLauncher.launch$default(this, null, null, new ControllerStateCoroutine(this, isClosable, null, 3), 3);
    }

    @Override
    public void setForwardButtonEnabled(boolean shouldEnableForwardButton) {
        switch (variant) {
            case 2:
                CoroutineLauncher.launch$default(this, null, null, new ControllerStateCoroutine(this, shouldEnableForwardButton, null, 4), 3);
                break;
            default:
                CoroutineLauncher.launch$default(this, null, null, new BrowserToggleLambda(this, shouldEnableForwardButton, null, 1), 3);
        }
    }

    @Override
    public void setHeader(String header) {
        header.getClass();
        CoroutineLauncher.launch$default(this, null, null, new BrowserMessageLambda(this, header, null, 4), 3);
    }

    @Override
    public void setOrientationProperties(boolean isLocked, String orientation) {
        orientation.getClass();
        CoroutineLauncher.launch$default(this, null, null, new ViewControllerCoroutine(this, isLocked, orientation, null), 3);
    }

    @Override
    public void showCancelDialog(String source, String originalUrl, String resultData) {
        // All three strings are null-checked before launching.
        source.getClass();
        originalUrl.getClass();
        resultData.getClass();
        CoroutineLauncher.launch$default(this, null, null, new ResumableLambda(this, source, originalUrl, resultData, null, 11), 3);
    }

    @Override
    public void showDialog(String url) {
        url.getClass();
        CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, url, null, 6), 3);
    }

    @Override
    public void showErrorDialog(String url) {
        url.getClass();
        CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, url, null, 7), 3);
    }

    @Override
    public void showFinishButton() {
        CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 8), 3);
    }

    @Override
    public void showDraraTixBrowser(String str) {
        switch (variant) {
            case 1:
                str.getClass();
                CoroutineLauncher.launch$default(this, null, null, new m_2(this, str, null, 3), 3);
                break;
            default:
                str.getClass();
                CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, str, null, 8), 3);
        }
    }

    @Override
    public void showNextButton() {
        CoroutineLauncher.launch$default(this, null, null, new ControllerActionLambda(this, null, 9), 3);
    }

    @Override
    public void showPlatformBrowser(String url) {
        switch (variant) {
            case 1:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new m_2(this, url, null, 4), 3);
                break;
            default:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, url, null, 9), 3);
        }
    }

    @Override
    public void showToast(int webTrafficTimeout) {
        // Variant 2 launches ControllerCoroutine with 0 and all others with 3. The int argument is
        // passed unchanged.
        switch (variant) {
            case 2:
                CoroutineLauncher.launch$default(this, null, null, new ControllerCoroutine(this, webTrafficTimeout, null, 0), 3);
                break;
            default:
                CoroutineLauncher.launch$default(this, null, null, new ControllerCoroutine(this, webTrafficTimeout, null, 3), 3);
        }
    }

    @Override
    public void showWebTrafficHeader(int webTrafficTimeout) {
        CoroutineLauncher.launch$default(this, null, null, new ControllerCoroutine(this, webTrafficTimeout, null, 1), 3);
    }

    @Override
    public void skipThankYouPage(boolean isSDKRendered) {
        CoroutineLauncher.launch$default(this, null, null, new ControllerStateCoroutine(this, isSDKRendered, null, 0), 3);
    }

    @Override
    public void startCountDownTimer(int countDown) {
        CoroutineLauncher.launch$default(this, null, null, new ControllerCoroutine(this, countDown, null, 2), 3);
    }

    @Override
    public void startOMSession(String vendorKey) {
        vendorKey.getClass();
        CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, vendorKey, null, 0), 3);
    }

    @Override
    public void startVisibilityTracking(long timerIntervalInMs, int visibilityPercentage) {
        // The interval in milliseconds and the percentage are passed through with no range check
        // here.
        CoroutineLauncher.launch$default(this, null, null, new o_2(this, timerIntervalInMs, visibilityPercentage, null), 3);
    }

    @Override
    public void stopVisibilityTracking() {
        CoroutineLauncher.launch$default(this, null, null, new l_2(this, null, 3), 3);
    }

    @Override
    public void storePicture(String url) {
        switch (variant) {
            case 1:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new m_2(this, url, null, 5), 3);
                break;
            case 2:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new PageLoadLambda(this, url, null, 1), 3);
                break;
            default:
                url.getClass();
                CoroutineLauncher.launch$default(this, null, null, new BrowserMessageLambda(this, url, null, 5), 3);
                break;
        }
    }

    @Override
    public void useCustomClose(boolean isCustomClose) {
        CoroutineLauncher.launch$default(this, null, null, new ControllerStateCoroutine(this, isCustomClose, null, 1), 3);
    }

    @Override
    public void webViewLoadStarted(String url) {
        url.getClass();
        CoroutineLauncher.launch$default(this, null, null, new BrowserMessageLambda(this, url, null, 6), 3);
    }

    /**
     * This no-argument overload takes a different path from startOMSession(String), which launches
     * PageLoadLambda with the vendor key.
     */
    @Override
    public void startOMSession() {
        CoroutineLauncher.launch$default(this, null, null, new l_2(this, null, 2), 3);
    }

    /**
     * Argument order matters: the second argument is kept strongly in primary, and the first only
     * weakly in secondary.
     */
    public AdBridge(DraraTixBaseViewController controller, DraraTixBaseViewController viewController) {
        variant = 2;
        this.primary = viewController;
        this.secondary = new WeakReference<>(controller);
    }
}
