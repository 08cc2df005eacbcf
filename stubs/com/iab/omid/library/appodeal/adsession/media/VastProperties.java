// Stand-in for the IAB Open Measurement SDK (OMID), as the BidMachine SDK repackages it; it is
// not served by a registry. The VAST properties of loaded media.
package com.iab.omid.library.appodeal.adsession.media;

public final class VastProperties {
    public final boolean skippable;
    public final Float skipOffset;
    public final boolean autoPlay;
    public final Position position;

    private VastProperties(boolean skippable, Float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay, Position position) {
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties(false, null, autoPlay, position);
    }

    @Override
    public String toString() {
        return (skippable ? "skippable " + skipOffset : "non-skippable") + (autoPlay ? " autoplay " : " ") + position;
    }
}
