// Stand-in for an animation effect of the BidMachine SDK (the SDK is not here): the side a slide
// comes from or goes to.
package zj;

import keys.KeyedEnum;

public enum b_2 implements KeyedEnum {
    In("in"), Out("out");

    public final String key;

    b_2(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
