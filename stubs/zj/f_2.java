// Stand-in for an animation effect of the BidMachine SDK (the SDK is not here): a slide.
package zj;

public final class f_2 {
    public final b_2 a;
    public final a_2 b;

    public f_2(b_2 side, a_2 direction) {
        a = side;
        b = direction;
    }
}
