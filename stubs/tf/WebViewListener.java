// Stand-in for the BidMachine SDK's video ad state under an invented name (the SDK's core is not
// here): the parsed VAST ad and its skip offset.
package tf;

import io.bidmachine.iab.vast.processor.VastAd;

public class WebViewListener implements app.browser.WebViewListener {
    public VastAd vastAd;
    public Float skipOffset;

    // As the MRAID view whose load failed (ad/internal/WorkTask kind 6): its measurement session,
    // its load mode and whether it was shown and completed.
    public pf.SessionListener sessionListener;
    public ad.process.LoadMode loadType;
    public final java.util.concurrent.atomic.AtomicBoolean shown = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean();
}
