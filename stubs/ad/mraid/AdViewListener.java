// Stand-in for the BidMachine SDK's MRAID view listener, under an invented name (the SDK's MRAID
// library is not here): what an AdWebView reports to its adapter.
package ad.mraid;

import ad.process.PrivacySheetParams;
import model.PageEvent;
import request.AdRequest2;

public interface AdViewListener {
    void onAdEvent(AdWebView webView, PageEvent event);

    void onAdClosed(AdWebView webView);

    void onAdLoaded2(AdWebView webView);

    void onAdStarted(AdWebView webView);

    void onUrlLoading(AdWebView webView, String url, AdRequest2 request);

    void onAdPaused(AdWebView webView);

    void onAdSized(AdWebView adView, PrivacySheetParams params);

    void onAdStateChanged(AdWebView adView, PageEvent event);

    void onPageRequest(AdWebView adView, String url, AdRequest2 request);

    void onMessage(AdWebView webView, String message);

    void onLoadStateChanged(AdWebView adView, PageEvent event);

    void onResourceRequest(AdWebView adView, String url, AdRequest2 request);
}
