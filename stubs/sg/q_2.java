// Stand-in for the decoder query error of media3 as the BidMachine SDK repackages it (the SDK is not here; its member names don't match media3's).
package sg;

public class q_2 extends Exception {
}
