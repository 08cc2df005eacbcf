// Stand-in for an obfuscated BidMachine SDK listener of the network initialisation state (the
// SDK's core is not here).
package io.bidmachine;

public interface l2_2 {

    // What app/webkit/compat/CompatAdapter's init roles tell it: a failed attempt, and the response.
    void i(errors.AdErrorInfo error);

    void onSuccess(io.bidmachine.protobuf.InitResponse response);
}
