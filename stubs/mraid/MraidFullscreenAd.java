// Stand-in for the BidMachine SDK's MRAID library (not here): a full-screen MRAID ad, under an invented
// name. Its view (an AdWebView with this ad's callback) loads the creative; a loaded ad is ready
// with the view as its content; MraidActivity shows it once. Each event reaches the ad's listener
// (pictureManager, as the loading task names it).
package mraid;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import ad.mraid.AdViewListener;
import ad.mraid.AdWebView;
import ad.process.PrivacySheetParams;
import model.PageEvent;
import request.AdRequest2;

public class MraidFullscreenAd {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final int id = NEXT_ID.incrementAndGet();
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public boolean ready;
    public AdWebView content;
    public AdWebView adView;
    public MraidFullscreenListener pictureManager;

    public final AdViewListener callback = new AdViewListener() {
        @Override
        public void onAdPaused(AdWebView webView) {
            ready = true;
            content = webView;
            pictureManager.onLoaded(MraidFullscreenAd.this);
        }

        @Override
        public void onLoadStateChanged(AdWebView webView, PageEvent event) {
            pictureManager.onLoadFailed(MraidFullscreenAd.this, event);
        }

        @Override
        public void onAdClosed(AdWebView webView) {
            pictureManager.onShown(MraidFullscreenAd.this);
        }

        @Override
        public void onAdStateChanged(AdWebView webView, PageEvent event) {
            notifyShowFailed(event);
        }

        @Override
        public void onAdEvent(AdWebView webView, PageEvent event) {
        }

        @Override
        public void onAdLoaded2(AdWebView webView) {
        }

        @Override
        public void onAdStarted(AdWebView webView) {
        }

        @Override
        public void onUrlLoading(AdWebView webView, String url, AdRequest2 request) {
        }

        @Override
        public void onAdSized(AdWebView webView, PrivacySheetParams params) {
        }

        @Override
        public void onPageRequest(AdWebView webView, String url, AdRequest2 request) {
        }

        @Override
        public void onMessage(AdWebView webView, String message) {
        }

        @Override
        public void onResourceRequest(AdWebView webView, String url, AdRequest2 request) {
        }
    };

    /** Shows the loaded creative on the activity's screen (MraidActivity calls it). */
    public void display() {
        if (shown.compareAndSet(false, true)) {
            content.display(null);
        }
    }

    public void notifyShowFailed(PageEvent event) {
        pictureManager.onShowFailed(this, event);
    }

    public void close() {
        ready = false;
        content = null;
    }
}
