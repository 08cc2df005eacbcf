// Stand-in for the BidMachine SDK's cache limit under an invented name (the SDK's core is not
// here): how many full-screen ads the SDK may cache, as the init response sets it.
package limits

object CacheLimits {
    @JvmField
    var maxSize = 5
}
