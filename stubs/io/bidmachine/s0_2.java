// Stand-in for an obfuscated BidMachine SDK message lambda (the SDK's core is not here): the log
// text of app/ads/AdContainer.showAd (kind 19), naming the ad it shows.
package io.bidmachine;

import kotlin.jvm.functions.Function0;

public final class s0_2 implements Function0<String> {
    public final Object a;
    public final int b;

    public s0_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String invoke() {
        return "show " + a;
    }
}
