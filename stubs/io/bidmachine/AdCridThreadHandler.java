// Stand-in for the BidMachine SDK's creative-id thread handler (the SDK's core is not here); its
// obfuscated step a() is run by ObjectCallbackTask and does nothing without the SDK.
package io.bidmachine;

public class AdCridThreadHandler {
    public static void a(AdCridThreadHandler handler) {
    }
}
