// Stand-in for a BidMachine SDK value under an invented name (the SDK's core is not here): a
// default that ad/rendering's parser reads and drops; what it holds can't be told from the code.
package defaults;

public final class DefaultValues {
    public static int fallback;
}
