/*
 * Exposes a WebView resource error, held as a support-library boundary proxy, through the
 * ResourceError API. On first use, either getter converts the proxy's invocation handler into a
 * framework WebResourceError using the converter held by AnalyticsHub. The result is cached in
 * webResourceError, so later calls to either getter reuse it.
 */
package app.webkit.compat;

import android.webkit.WebResourceError;

import app.webkit.ResourceError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebResourceErrorAdapter extends ResourceError {
    public WebResourceErrorBoundaryInterface boundaryError;
    // Converted lazily from boundaryError on first access.
    public WebResourceError webResourceError;

    @Override
    public final CharSequence getDescription() {
        SupportFeatures.errorDescription.getClass();
        if (this.webResourceError == null) {
            WebkitToCompatConverterBoundaryInterface webkitToCompatConverterBoundaryInterface = (WebkitToCompatConverterBoundaryInterface) AnalyticsHub.converter.boundary;
            // The converter takes the invocation handler behind the boundary proxy, not the proxy
            // itself.
            InvocationHandler invocationHandler = Proxy.getInvocationHandler(this.boundaryError);
            this.webResourceError = (WebResourceError) webkitToCompatConverterBoundaryInterface.convertWebResourceError(invocationHandler);
        }
        return this.webResourceError.getDescription();
    }

    @Override
    public final int getErrorCode() {
        SupportFeatures.errorCode.getClass();
        if (this.webResourceError == null) {
            WebkitToCompatConverterBoundaryInterface webkitToCompatConverterBoundaryInterface = (WebkitToCompatConverterBoundaryInterface) AnalyticsHub.converter.boundary;
            InvocationHandler invocationHandler = Proxy.getInvocationHandler(this.boundaryError);
            this.webResourceError = (WebResourceError) webkitToCompatConverterBoundaryInterface.convertWebResourceError(invocationHandler);
        }
        return this.webResourceError.getErrorCode();
    }
}
