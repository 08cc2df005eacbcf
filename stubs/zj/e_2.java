// Stand-in for an animation effect of the BidMachine SDK (the SDK is not here): a layout change.
package zj;

public final class e_2 {
}
