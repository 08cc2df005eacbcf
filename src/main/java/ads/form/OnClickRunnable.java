/*
 * When run, forwards the load result's uri and the payload to the banner view's onClickResolved.
 * The target must already have been checked as a BannerView, otherwise the cast throws.
 */
package ads.form;

import ads.banner.BannerAction;
import ads.banner.BannerView;
import ad.process.AdPayload;
import kotlinx.coroutines.CoroutineScope;
import loading.LoadResult;

public final class OnClickRunnable implements BannerAction {
    public final Object target;
    public final LoadResult result;
    public final AdPayload payload;
    public final CoroutineScope scope;

    public OnClickRunnable(Object target, CoroutineScope scope, LoadResult result, AdPayload payload) {
        this.target = target;
        this.result = result;
        this.payload = payload;
        this.scope = scope;
    }

    @Override
    public final void onRun() {
        ((BannerView) this.target).onClickResolved(this.result.uri, this.payload);
    }
}
