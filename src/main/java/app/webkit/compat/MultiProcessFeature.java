/*
 * Reports whether WebView runs in multi-process mode. The library must support the feature and
 * SharedUtils must confirm MULTI_PROCESS; the answer then comes from the WebView provider's
 * statics. If SupportFeatures.multiProcess is unsupported, it throws.
 */
package app.webkit.compat;

import app.util.SharedUtils;
import app.webkit.WebViewUtils;

public final class MultiProcessFeature extends LibraryOnlyFeature {

    public MultiProcessFeature(String name, String alias, int code) {
        super(name, alias, code);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (!SharedUtils.checkFeature("MULTI_PROCESS")) {
            return false;
        }
        // static read kept for class initialization
        int marker = WebViewUtils.marker;
        if (SupportFeatures.multiProcess.isSupported()) {
            return ProviderHolder.factory.getStatics().isMultiProcessEnabled();
        }
        throw SupportFeatures.unsupported();
    }
}
