// Stand-in for the BidMachine SDK's app version under an invented name (the SDK's core is not
// here): the three numbers of a version.
package versioning

data class AppVersion(val major: Int, val minor: Int, val patch: Int) {
    override fun toString(): String = "$major.$minor.$patch"
}
