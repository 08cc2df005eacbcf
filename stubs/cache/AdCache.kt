// Stand-in for the BidMachine SDK's ad cache under an invented name (the SDK's core is not here):
// SdkCore makes it with its capacity and whether it starts enabled.
package cache

class AdCache(val capacity: Int, val enabled: Boolean)
