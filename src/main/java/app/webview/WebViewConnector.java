package app.webview;

/**
 * Joins an ad's view model to the web view that shows it. kind tells who made it: 2 the offer
 * presentation, 3 the in-app browser.
 */
public final class WebViewConnector {
    public final Object viewModel;
    public final int kind;

    public WebViewConnector(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }
}
