// Placeholder for the first-commit class app/webview/WebViewPresenter.java, which doesn't compile on
// this branch (issue 9's web page hosting brings it in). presentation.ViewModelController names it.
// It goes once its own file is built.
package app.webview;

public final class WebViewPresenter {
}
