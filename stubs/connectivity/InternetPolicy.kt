// Stand-in for the BidMachine SDK's connectivity setting under an invented name (the SDK's core
// is not here): whether ads may show without internet, as the init response says.
package connectivity

object InternetPolicy {
    @JvmField
    var showWithoutInternet = false
}
