// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): what hears a
// reserved ad's load, under an invented name.
package events;

public interface AdLoadListener {
    void onLoadError();
}
