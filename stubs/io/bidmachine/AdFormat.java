// Stand-in for the BidMachine SDK's ad format (the SDK's core is not here): an ad type with a
// content type, named as the server names it.
package io.bidmachine;

public final class AdFormat {
    public final AdsType adsType;
    public final AdContentType contentType;

    private AdFormat(AdsType adsType, AdContentType contentType) {
        this.adsType = adsType;
        this.contentType = contentType;
    }

    public static AdFormat createInterstitial(AdContentType contentType) {
        return new AdFormat(AdsType.Interstitial, contentType);
    }

    public static AdFormat createRewarded(AdContentType contentType) {
        return new AdFormat(AdsType.Rewarded, contentType);
    }

    public String getRemoteName() {
        return contentType == AdContentType.All ? adsType.getName() : adsType.getName() + "_" + contentType.name().toLowerCase();
    }

    public static AdFormat byRemoteName(String name) {
        for (AdsType type : new AdsType[]{AdsType.Interstitial, AdsType.Rewarded}) {
            for (AdContentType contentType : AdContentType.values()) {
                AdFormat format = new AdFormat(type, contentType);
                if (format.getRemoteName().equals(name)) {
                    return format;
                }
            }
        }
        return null;
    }
}
