// Stand-in for an obfuscated BidMachine VAST request (the SDK's core is not here): it is given the
// cache mode and parses a VAST document into its ad (d); the SDK's parser is not here, so no ad
// comes of it.
package tf;

import android.content.Context;

import io.bidmachine.iab.vast.processor.VastAd;

public class i_2 {
    public nf.a_2 b;
    public VastAd d;

    public void i(Context context, String vastXml, Object listener) {
    }
}
