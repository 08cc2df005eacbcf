package app.webview;

import cm.z_2;

import com.draratix.android.sdk.utility.DraraTixLog;

import hm.d_2;

/**
 * One coroutine class for several presenter actions. cb 0 attaches JS interfaces, 1 goes back, 2
 * goes forward, 3 pauses, 4 removes interfaces, and any other value resumes.
 */
public final class PresenterCoroutine extends jm.j implements rm.g_2 {
    public final int cb;
    public final WebViewPresenter presenter;

    public PresenterCoroutine(WebViewPresenter webViewPresenter, d_2 continuation, int mode) {
        super(2, continuation);
        this.cb = mode;
        presenter = webViewPresenter;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // create and invoke build a new instance with the same cb and presenter, so each run
        // starts from fresh state.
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
                return new PresenterCoroutine(presenter, (d_2) continuation, 0)
                        .invokeSuspend(z_2.a);
            }
            case 1 -> {
                return new PresenterCoroutine(presenter, (d_2) continuation, 1)
                        .invokeSuspend(z_2.a);
            }
            case 2 -> {
                return new PresenterCoroutine(presenter, (d_2) continuation, 2)
                        .invokeSuspend(z_2.a);
            }
            case 3 -> {
                return new PresenterCoroutine(presenter, (d_2) continuation, 3)
                        .invokeSuspend(z_2.a);
            }
            case 4 -> {
                return new PresenterCoroutine(presenter, (d_2) continuation, 4)
                        .invokeSuspend(z_2.a);
            }
            default -> {
                return new PresenterCoroutine(presenter, (d_2) continuation, 5)
                        .invokeSuspend(z_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (cb) {
            case 0 -> {

                cm.a_2.f(value);

                // Each action reads host when it runs and does nothing if it is null.
                WebViewHost webview = presenter.host;
                if (webview != null) {

                    webview.attachJsInterfaces();

                }

                return z_2.a;

            }
            case 1 -> {

                cm.a_2.f(value);

                WebViewHost host = presenter.host;
                if (host != null) {

                    host.webView.goBack();

                }

                return z_2.a;

            }
            case 2 -> {

                cm.a_2.f(value);

                WebViewHost host = presenter.host;
                if (host != null) {

                    host.webView.goForward();

                }

                return z_2.a;

            }
            case 3 -> {

                cm.a_2.f(value);

                WebViewHost host = presenter.host;
                if (host != null) {

                    host.webView.onPause();

                }

                return z_2.a;

            }
            case 4 -> {

                cm.a_2.f(value);

                WebViewHost host = presenter.host;
                if (host != null) {
                    DraraTixLog.d("DraraTixWebView", "Removing JS Interfaces");
                    // Interfaces are removed only while the host has a presenter.
                    // removeJavascriptInterface matches by name, so these strings must equal the
                    // names used when adding them.
                    if (host.presenter != null) {
                        host.webView.removeJavascriptInterface("AndroidOfferViewerJavascriptInterface");
                        host.webView.removeJavascriptInterface("mraidJSInterface");
                    }
                }

                return z_2.a;

            }
            default -> {

                cm.a_2.f(value);

                WebViewHost webview = presenter.host;
                if (webview != null) {

                    webview.webView.onResume();

                }

                return z_2.a;

            }
        }
    }
}
