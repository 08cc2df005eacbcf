/*
 * Pairs an AdEntry with a WebTrafficHeader and a FooterConfig. Every descriptor getter reads
 * straight from the wrapped entry, so a null entry makes each getter throw NullPointerException.
 */
package config.model;

import footers.FooterConfig;
import webtraffic.WebTrafficHeader;

public final class AdEntryWithLoader implements AdDescriptor {
    public final WebTrafficHeader nativeAd;
    public final FooterConfig adLoader;
    public final AdEntry entry;

    public String getType() {
        return entry.type;
    }

    public int getPriority() {
        return entry.priority;
    }

    public String getAdId() {
        return entry.id;
    }

    public AdEntryWithLoader(AdEntry entry, WebTrafficHeader nativeAd, FooterConfig adLoader) {
        this.nativeAd = nativeAd;
        this.adLoader = adLoader;
        this.entry = entry;
    }
}
