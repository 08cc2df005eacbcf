// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): a reserved ad that can
// be shown, under an invented name; its show result and cancel.
package gam;

import android.app.Activity;

import items.ScoredItem;

public abstract class ShowableAd extends ScoredItem {
    public boolean result;

    public abstract void show(Activity activity, ShowListener listener);

    public void setResult(boolean result) {
        this.result = result;
    }

    public void cancel() {
        status = 0;
    }
}
