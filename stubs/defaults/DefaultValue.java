// Stand-in for a BidMachine SDK value under an invented name (the SDK's core is not here): the
// default that ad.internal's default action gives; what it holds can't be told from the code.
package defaults;

public class DefaultValue {
}
