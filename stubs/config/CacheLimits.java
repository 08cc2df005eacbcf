// Stand-in for a Pangle ad SDK class under an invented name (an ad network; no registry here
// serves the SDK); only the video cache trim of the merged events.IndicativeConfig uses it: how
// many videos each cache folder may hold.
package config;

public final class CacheLimits {
    public static int rewardFullLimit = 10;
    public static int splashLimit = 10;
    public static int brandLimit = 10;
    public static int defaultLimit = 10;
}
