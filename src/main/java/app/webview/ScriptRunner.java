/*
 * Sends a JavaScript string through the presenter's messenger with a null callback.
 */
package app.webview;

public interface ScriptRunner {
    static void evaluateScript(WebViewPresenter presenter, String js) {
        presenter.jsMessenger.sendJsMessage(js, null);
    }
}
