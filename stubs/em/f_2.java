// Stand-in for an obfuscated BidMachine type whose identity can't be told (the SDK is not served):
// the value that BackgroundTask's task 9 hands to a collector.
package em;

public class f_2 {
}
