// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: a network SDK's version.
package versioning;
public class AdVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public AdVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
