// Stand-in for the BidMachine SDK (its core is not here): what hosts an ad's process, under an invented name.
package process;
public interface AdProcessHost extends AdProcessContext {
    void onAdClicked();
}
