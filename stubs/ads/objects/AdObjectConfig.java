// Stand-in for a BidMachine SDK internal under an invented name (the SDK's core is not here): the
// config of an ad object, named by its network.
package ads.objects;

public class AdObjectConfig {
    public final String networkKey;

    public AdObjectConfig(String networkKey) {
        this.networkKey = networkKey;
    }
}
