package app.webview;

/**
 * A web view presenter as the SDK core describes it.
 */
public interface PresenterContract {
    String describe();
}
