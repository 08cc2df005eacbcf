package app.webview;

import presentation.ViewModelController;

import java.util.Collections;

/**
 * Joins an ad's view model to the web view that shows it. kind tells who made it: 2 the offer
 * presentation, 3 the in-app browser.
 */
public final class WebViewConnector {
    public final Object viewModel;
    public final int kind;
    /** The view model's controller, through which the page hears of the browser. */
    public final ViewModelController bridge;

    public WebViewConnector(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.bridge = (ViewModelController) viewModel;
    }

    /** A picture taken for the page goes to its view model. */
    public void imageCaptured(String image) {
        bridge.publishEvent("onImageCaptured", Collections.singletonMap("image", image));
    }

    /** The view model goes with its browser. */
    public void destroy() {
        bridge.destroy();
    }
}
