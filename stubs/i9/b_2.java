// Stand-in for an obfuscated class of an outside SDK (its identity can't be told): the type of
// app/bidmachine/util/BidMachineDecoderUtils's shared instance field, which nothing sets.
package i9;

public class b_2 {
}
