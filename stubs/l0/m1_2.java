// Stand-in for an obfuscated Compose runtime scope type (its identity can't be told from the
// code), handed to composable content by app/dispatch/StringUtils.invokeThenUpdate and made on a
// composer by app/bidmachine/util/BidMachineDecoderUtils' crossfade.
package l0;

public class m1_2 {
    public final x_2 a;

    public m1_2(x_2 composer) {
        a = composer;
    }
}
