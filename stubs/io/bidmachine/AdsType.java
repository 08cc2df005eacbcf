// Stand-in for the BidMachine SDK's ad types (the SDK's core is not here).
package io.bidmachine;

public enum AdsType {
    Banner("banner"),
    Interstitial("interstitial"),
    Rewarded("rewarded"),
    Native("native");

    private final String name;

    AdsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
