/*
 * Runs one of six fixed actions on the presenter's host web view as a Kotlin suspend lambda, with
 * cb choosing the action: attach the JS interfaces, go back, go forward, pause, remove two JS
 * interfaces, or resume (any cb above 4). Each action only returns Unit when the presenter has no
 * host. create and invoke build a fresh instance with the same presenter and mode for each run,
 * and invoke starts it at once with Unit.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;

import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PresenterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The action selector is fixed at construction: values 0 through 4 pick distinct actions, and
     * any other value behaves as 5.
     */
    public final int cb;
    public final WebViewPresenter presenter;

    public PresenterCoroutine(WebViewPresenter webViewPresenter, Continuation continuation, int mode) {
        // Arity 2 matches the Function2 shape, which takes a receiver value and a continuation.
        super(2, continuation);
        this.cb = mode;
        presenter = webViewPresenter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any cb outside 0 to 4 is normalised to 5 in the copy, which invokeSuspend treats as
        // resume.
        return switch (cb) {
            case 0 -> new PresenterCoroutine(presenter, continuation, 0);
            case 1 -> new PresenterCoroutine(presenter, continuation, 1);
            case 2 -> new PresenterCoroutine(presenter, continuation, 2);
            case 3 -> new PresenterCoroutine(presenter, continuation, 3);
            case 4 -> new PresenterCoroutine(presenter, continuation, 4);
            default -> new PresenterCoroutine(presenter, continuation, 5);
        };
    }

    @Override
    public final Object invoke(Object coroutineValue, Object continuation) {
        switch (cb) {
            case 0 -> {
                return new PresenterCoroutine(presenter, (Continuation) continuation, 0)
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return new PresenterCoroutine(presenter, (Continuation) continuation, 1)
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                return new PresenterCoroutine(presenter, (Continuation) continuation, 2)
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                return new PresenterCoroutine(presenter, (Continuation) continuation, 3)
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 4 -> {
                return new PresenterCoroutine(presenter, (Continuation) continuation, 4)
                        .invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return new PresenterCoroutine(presenter, (Continuation) continuation, 5)
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (cb) {
            case 0 -> {

                // This rethrows if the coroutine was resumed with a failure result, so the action
                // runs only on a successful start. The same check opens every branch.
                ResultKt.throwOnFailure(value);

                HyprWebView webview = presenter.host;
                if (webview != null) {

                    webview.attachJsInterfaces();

                }

                return Unit.INSTANCE;

            }
            case 1 -> {

                ResultKt.throwOnFailure(value);

                HyprWebView host = presenter.host;
                if (host != null) {

                    host.webView.goBack();

                }

                return Unit.INSTANCE;

            }
            case 2 -> {

                ResultKt.throwOnFailure(value);

                HyprWebView host = presenter.host;
                if (host != null) {

                    host.webView.goForward();

                }

                return Unit.INSTANCE;

            }
            case 3 -> {

                ResultKt.throwOnFailure(value);

                HyprWebView host = presenter.host;
                if (host != null) {

                    host.webView.onPause();

                }

                return Unit.INSTANCE;

            }
            case 4 -> {

                ResultKt.throwOnFailure(value);

                HyprWebView host = presenter.host;
                if (host != null) {
                    DraraTixLog.d("DraraTixWebView", "Removing JS Interfaces");
                    // The two interfaces are removed only when the host has a presenter attached.
                    if (host.presenter != null) {
                        host.webView.removeJavascriptInterface("AndroidOfferViewerJavascriptInterface");
                        host.webView.removeJavascriptInterface("mraidJSInterface");
                    }
                }

                return Unit.INSTANCE;

            }
            default -> {

                ResultKt.throwOnFailure(value);

                HyprWebView webview = presenter.host;
                if (webview != null) {

                    webview.webView.onResume();

                }

                return Unit.INSTANCE;

            }
        }
    }
}
