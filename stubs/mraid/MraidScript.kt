// Stand-in for the BidMachine SDK's MRAID script holder under an invented name (the SDK's core is
// not here): the mraid.js that the init response hands over, or null.
package mraid

object MraidScript {
    @JvmField
    var js: String? = null
}
