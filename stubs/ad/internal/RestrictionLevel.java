// Stand-in for the BidMachine SDK's data restriction level (the SDK's core is not here), from the
// least strict to the strictest: a value passes, is masked, or is suppressed.
package ad.internal;

public enum RestrictionLevel {
    PASS,
    MASK,
    SUPPRESS
}
