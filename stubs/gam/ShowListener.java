// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): what a reserved ad is
// shown with, under an invented name.
package gam;

import mediation.ShowCallback;

public interface ShowListener extends ShowCallback {
}
