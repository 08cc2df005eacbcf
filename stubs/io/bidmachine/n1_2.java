// Stand-in for an obfuscated BidMachine SDK internal (the SDK's core is not here): the device's
// ids, b the app set id in the developer's scope.
package io.bidmachine;

public final class n1_2 {
    public String b;
}
