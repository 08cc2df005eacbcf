// Stand-in for androidx.webkit's WebMessagePort implementation under an invented name (androidx.webkit
// is served by no registry here): it holds WebView's port.
package app.webkit.compat;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class InvokeResult {
    public final int kind;
    public WebMessagePortBoundaryInterface boundary;

    public InvokeResult(int kind) {
        this.kind = kind;
    }
}
