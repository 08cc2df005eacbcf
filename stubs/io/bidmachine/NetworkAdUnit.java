// Stand-in for the BidMachine SDK's network ad unit (the SDK's core is not here): the unit of the
// auction's winning network that a renderer loads.
package io.bidmachine;

public class NetworkAdUnit {
}
