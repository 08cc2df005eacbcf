/*
 * Delivers one string payload to the presenter's host web view as a Kotlin suspend lambda, with cb
 * choosing how the payload is used. It can resolve the pending file-chooser upload as a URI, run
 * as JavaScript, be parsed as JSON for loadDataWithBaseURL, be parsed as JSON for a POST, or be
 * loaded as a URL (any cb above 3). Without a host the web view step is skipped, but the upload
 * callback is still cleared and onLoadData is still published. create and invoke copy the
 * presenter, payload and mode into a fresh instance, and invoke runs it at once.
 */
package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.ResultKt;
import kotlin.Unit;

import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class WebViewActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The action selector: any value above 3 acts as 4.
     */
    public final int cb;
    public final String payload;
    public final WebViewPresenter presenter;

    public WebViewActionCoroutine(WebViewPresenter webViewPresenter, String action, Continuation continuation, int cb) {
        super(2, continuation);
        this.cb = cb;
        payload = action;
        presenter = webViewPresenter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        switch (cb) {
            case 0 -> {
                return new WebViewActionCoroutine(presenter, payload, continuation, 0);
            }
            case 1 -> {
                return new WebViewActionCoroutine(presenter, payload, continuation, 1);
            }
            case 2 -> {
                return new WebViewActionCoroutine(presenter, payload, continuation, 2);
            }
            case 3 -> {
                return new WebViewActionCoroutine(presenter, payload, continuation, 3);
            }
            default -> {
                return new WebViewActionCoroutine(presenter, payload, continuation, 4);
            }
        }
    }

    @Override
    public final Object invoke(Object coroutineValue, Object continuation) {
        switch (cb) {
            case 0 -> {
                return new WebViewActionCoroutine(presenter, payload, (Continuation) continuation, 0)
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return new WebViewActionCoroutine(presenter, payload, (Continuation) continuation, 1)
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                return new WebViewActionCoroutine(presenter, payload, (Continuation) continuation, 2)
                        .invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                return new WebViewActionCoroutine(presenter, payload, (Continuation) continuation, 3)
                        .invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return new WebViewActionCoroutine(presenter, payload, (Continuation) continuation, 4)
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            switch (cb) {
                case 0 -> {
                    ResultKt.throwOnFailure(value);

                    Uri[] uri;
                    // A blank payload, such as an empty string or only spaces, means no image, so
                    // the page's chooser is answered with null, as a cancel.
                    boolean isEmpty = StringsKt.isBlank(payload);
                    WebViewPresenter presenter = this.presenter;
                    if (isEmpty) {
                        DraraTixLog.d("DraraTixWebViewPresenter", "Image capture returned with empty path.");
                        ValueCallback callback = presenter.uploadCallback;
                        if (callback != null) {
                            callback.onReceiveValue(null);
                        }
                    } else {
                        ValueCallback callback = presenter.uploadCallback;
                        if (callback != null) {

                            uri = new Uri[]{Uri.parse(payload)};

                            callback.onReceiveValue(uri);
                        }
                    }

                    // The callback is cleared on every path, so a later onShowFileChooser does not
                    // answer an already resolved callback a second time.
                    presenter.uploadCallback = null;

                    return Unit.INSTANCE;

                }
                case 1 -> {

                    ResultKt.throwOnFailure(value);


                    HyprWebView host = presenter.host;
                    if (host != null) {
                        host.webView.evaluateJavascript(payload, null);
                    }

                    return Unit.INSTANCE;

                }
                case 2 -> {

                    String data, baseUrl, encoding, mimeType;
                    ResultKt.throwOnFailure(value);

                    // Missing keys read as empty strings through optString, so only malformed JSON
                    // fails here. That JSONException is rethrown unchecked below, and the getClass
                    // calls act as bare null checks.
                    JSONObject event = new JSONObject(payload);
                    data = event.optString("data");
                    data.getClass();
                    baseUrl = event.optString("baseUrl");
                    baseUrl.getClass();
                    mimeType = event.optString("mimeType");
                    mimeType.getClass();
                    encoding = event.optString("encoding");
                    encoding.getClass();
                    WebViewPresenter presenter = this.presenter;

                    HyprWebView host = presenter.host;
                    if (host != null) {

                        DraraTixLog.d("DraraTixWebView", "loadData ".concat(data));
                        // The history URL is null. The data is loaded with the given base URL,
                        // MIME type and encoding, for example text/html and UTF-8.
                        host.webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null);

                    }

                    // This is published with no event data, even when there is no host.
                    presenter.jsMessenger.bridge.publishEvent("onLoadData", null);

                    return Unit.INSTANCE;

                }
                case 3 -> {

                    ResultKt.throwOnFailure(value);
                    JSONObject event = new JSONObject(payload);
                    // Each field falls back to the empty string when absent.
                    String url = event.optString("url", "");
                    url.getClass();
                    String params = event.optString("params", "");
                    params.getClass();
                    String query = event.optString("query", "");
                    query.getClass();

                    HyprWebView host = presenter.host;
                    if (host != null) {

                        // params becomes the POST body as UTF-8 bytes; for example, "a=1&b=2" is
                        // sent as those seven bytes.
                        host.webView.postUrl(url, params.getBytes(Charsets.UTF_8));

                    }

                    return Unit.INSTANCE;

                }
                default -> {
                    ResultKt.throwOnFailure(value);


                    HyprWebView host = presenter.host;
                    if (host != null) {

                        // Loading goes through the host's own loadUrl2 rather than through the raw
                        // web view.
                        host.loadUrl2(payload);

                    }

                    return Unit.INSTANCE;

                }
            }
        } catch (JSONException e) {
            // JSONException is checked and invokeSuspend cannot declare it, so the generic helper
            // rethrows it unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
