// Stand-in for the BidMachine SDK's video ad state under an invented name (the SDK's core is not
// here): the parsed VAST ad and its skip offset.
package tf;

import io.bidmachine.iab.vast.processor.VastAd;

public class WebViewListener {
    public VastAd vastAd;
    public Float skipOffset;
}
