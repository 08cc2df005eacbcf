// Stand-in for an animation effect of the BidMachine SDK (the SDK is not here): the direction of a slide.
package zj;

import keys.KeyedEnum;

public enum a_2 implements KeyedEnum {
    Left("left"), Right("right"), Top("top"), Bottom("bottom");

    public final String key;

    a_2(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
