/*
 * A Kotlin suspend block built as a SuspendLambda. create and invoke each make a fresh copy that
 * carries the same presenter, url, postData and kind, bound to the given continuation.
 * invokeSuspend then does all the work in one pass, with no suspension point.
 */
package urlfilter;

import app.webview.HyprWebView;
import app.webview.WebViewPresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

/**
 * Posts postData to url in the presenter's web view when run; nothing is posted while no view is
 * attached. kind 1 is the only action.
 */
public final class UrlCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewPresenter presenter;
    public final String url;
    public final String postData;
    public final int kind;

    public UrlCommand(WebViewPresenter presenter, String url, String postData, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.presenter = presenter;
        this.url = url;
        this.postData = postData;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UrlCommand(presenter, url, postData, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored; the new copy runs at once with Unit as its resumed value.
        return new UrlCommand(presenter, url, postData, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows when the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(value);
        HyprWebView host = presenter.host;
        if (host != null) {
            // The body is sent as the UTF-8 bytes of postData.
            host.webView.postUrl(url, postData.getBytes(Charsets.UTF_8));
        }
        // Returning Unit directly finishes the coroutine without suspending.
        return Unit.INSTANCE;
    }
}
