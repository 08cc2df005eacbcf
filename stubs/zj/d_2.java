// Stand-in for an animation effect of the BidMachine SDK (the SDK is not here): a fade to the given alpha.
package zj;

public final class d_2 {
    public float a;
}
