// Stand-in for an obfuscated BidMachine VAST enum (the SDK's core is not here): how a VAST video
// is cached; one branch of app/banner/BannerCoroutine streams it.
package nf;

public enum a_2 {
    Stream
}
