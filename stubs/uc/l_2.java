// Stand-in for an obfuscated callback (its identity can't be told): what app/bidmachine/util/BidMachineDecoderUtils's focus search
// hands the node it finds.
package uc;

public interface l_2 {
    Object invoke(Object node);
}
