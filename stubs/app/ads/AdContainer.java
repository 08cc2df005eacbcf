// Placeholder for the first-commit class src/main/java/app/ads/AdContainer.java, which doesn't compile yet
// (issue 9's list): only the members that the GAM adapter's files call. Delete it once that file
// is in the build.
// Here: the container that holds a BidMachine ad's process callback.
package app.ads;
public abstract class AdContainer {
    public Object container;

    public AdContainer(Object tag) {
        this.container = tag;
    }

    public void expire() {
        ((io.bidmachine.AdProcessCallback) container).processExpired();
    }
}
