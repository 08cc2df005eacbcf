// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): their
// service, under an invented name: the store of reserved ads; its errors are logged under the
// service itself; a failed load reaches the step's host.
package services;

import app.ads.AdContainer;
import error.ErrorContext;
import errors.AdErrorInfo;
import io.bidmachine.AdProcessCallback;
import items.ItemListener;
import items.ItemStore;
import items.ScoredItem;

public class AdServiceHub implements ErrorContext {
    public final Object store = new ItemStore();
    public final Object owner = this;

    public static void fail(ItemListener listener, ScoredItem ad, AdErrorInfo error) {
        ((AdProcessCallback) ((AdContainer) listener.target).container).processLoadFail(error);
    }
}
