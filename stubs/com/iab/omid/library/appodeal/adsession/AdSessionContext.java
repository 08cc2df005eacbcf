// Stand-in for the IAB Open Measurement SDK (OMID), as the BidMachine SDK repackages it; it is
// not served by a registry. What a session measures: an HTML web view, or a native view with the verification scripts
// that its ad names.
package com.iab.omid.library.appodeal.adsession;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final List<?> verificationScriptResources;
    public final String contentUrl;
    public final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, List<?> resources, String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.verificationScriptResources = resources;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, webView, new ArrayList<>(), contentUrl, customReferenceData);
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent, List<?> verificationScriptResources, String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, null, new ArrayList<>(verificationScriptResources), contentUrl, customReferenceData);
    }
}
