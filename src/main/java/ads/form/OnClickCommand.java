package ads.form;

import ads.banner.BannerView;
import ad.process.AdPayload;
import cm.a_2;
import cm.z_2;
import cn.a0_2;
import hm.d_2;
import jm.j;
import launcher.ImageCacheManager;
import loading.LoadResult;
import rm.g_2;

/**
 * A single-mode command that hands a loaded click result to the BannerView found by id.
 */
public final class OnClickCommand extends j implements g_2 {
    public Object scope;
    public final ControllerHost host;
    public final String id;
    public final LoadResult result;
    public final AdPayload payload;

    public OnClickCommand(ControllerHost host, String id, d_2 continuation, LoadResult result, AdPayload payload) {
        super(2, continuation);
        this.host = host;
        this.id = id;
        this.result = result;
        this.payload = payload;
    }

    @Override
    public final d_2 create(Object scope, d_2 continuation) {
        OnClickCommand onClickCommand = new OnClickCommand(this.host, this.id, continuation, this.result, this.payload);
        onClickCommand.scope = scope;
        return onClickCommand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy, so the scope field of this instance is never changed.
        OnClickCommand onClickCommand = (OnClickCommand) create((a0_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        onClickCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        a0_2 scope = (a0_2) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        Object target = host.findTarget(id);
        // A missing target or one that is not a BannerView is reported and the result is dropped.
        // Every path returns the same value at the end.
        if (target == null) {
            ControllerHost.reportMissing(host, "onClickResolved", id);
        } else {
            // The catch turns a ClassCastException into a mismatch report.
            try {
                target = BannerView.class.cast(target);
            } catch (Throwable unused) {
                target = null;
            }
            if (target == null) {
                ControllerHost.reportTypeMismatch(host, "onClickResolved", id, BannerView.class.getSimpleName());
            } else {
                ImageCacheManager.execute(new OnClickRunnable(target, scope, this.result, this.payload));
            }
        }
        return z_2.a;
    }
}
