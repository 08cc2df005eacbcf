package app.webview;

import presentation.ViewModelController;

/**
 * A web view presenter's messenger to its page's view model: the events it publishes (alerts,
 * errors, file choosers, permission requests) go through bridge to the view model's script.
 */
public final class JsMessenger {
    public final ViewModelController bridge;

    public JsMessenger(ViewModelController bridge) {
        this.bridge = bridge;
    }
}
