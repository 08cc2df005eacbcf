// Stand-in for the BidMachine SDK (its core is not here): the SDK's internal ads, under an invented name: an internal ad that is shown; its state (4 showing).
package internalad;

import android.app.Activity;

import mediation.ShowCallback;

public abstract class DisplayableAd {
    public int state;

    public abstract void show(Activity activity, ShowCallback callback);
}
