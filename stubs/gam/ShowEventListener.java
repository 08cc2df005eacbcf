// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): the show callback
// of a reserved ad, under an invented name: its target is the step's host, whose process
// callback hears clicks, impressions and failures.
package gam;

import mediation.AdEventListener;

public class ShowEventListener extends AdEventListener implements ShowListener {
    public final Object target;

    public ShowEventListener(Object target) {
        super(target);
        this.target = target;
    }
}
