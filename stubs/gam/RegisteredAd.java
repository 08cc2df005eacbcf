// Stand-in for the BidMachine SDK (its core is not here): an ad in its registry of internal GAM ads, under an
// invented name: its id, and its step that runs before it leaves the registry.
package gam;

public abstract class RegisteredAd implements Runnable {
    public final String id;

    public RegisteredAd(String id) {
        this.id = id;
    }
}
