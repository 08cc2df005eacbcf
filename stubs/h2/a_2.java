// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the bit offset of a
// constraint's min height for each of the four width sizes, as app/bidmachine/util/BidMachineDecoderUtils.createConstraints packs them.
package h2;

public final class a_2 {
    public static final int[] b = {18, 20, 17, 15};
}
