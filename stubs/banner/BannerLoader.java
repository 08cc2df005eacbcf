// Stand-in for the BidMachine SDK (its core is not here): a banner's loader under an invented name: the ad phase
// that hears its failure.
package banner;

import app.media.pipeline.TypedHolder;

public class BannerLoader {
    public TypedHolder holder;
}
