package ads.form;

import ads.banner.BannerView;
import cm.a_2;
import cm.z_2;
import cn.a0_2;
import hm.d_2;
import jm.j;
import launcher.ImageCacheManager;
import launcher.LockableTarget;
import rm.g_2;

/**
 * Looks up a target by id and, if it is a BannerView (mode 0) or a LockableTarget (any other
 * mode), hands a ViewStateRunnable carrying value to ImageCacheManager.execute.
 */
public final class ViewStateCommand extends j implements g_2 {
    public Object scope;
    // 0: changeActivity, otherwise lockVisibility
    public final int mode;
    public final ControllerHost host;
    public final String id;
    public final boolean value;

    public ViewStateCommand(ControllerHost host, String id, d_2 continuation, boolean value, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.host = host;
        this.id = id;
        this.value = value;
    }

    @Override
    public final d_2 create(Object scope, d_2 continuation) {
        // Any mode other than 0 is copied as 1, so copies only ever hold 0 or 1. The copy takes
        // the new scope, and host, id and value carry over unchanged.
        switch (this.mode) {
            case 0:
                ViewStateCommand viewStateCommand = new ViewStateCommand(this.host, this.id, continuation, this.value, 0);
                viewStateCommand.scope = scope;
                return viewStateCommand;
            default:
                ViewStateCommand viewStateCommand2 = new ViewStateCommand(this.host, this.id, continuation, this.value, 1);
                viewStateCommand2.scope = scope;
                return viewStateCommand2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each call runs a fresh copy, so the scope field of this instance is never
                // changed.
                ViewStateCommand viewStateCommand = (ViewStateCommand) create((a0_2) obj, (d_2) obj2);
                z_2 unit = z_2.a;
                viewStateCommand.invokeSuspend(unit);
                return unit;
            default:
                ViewStateCommand viewStateCommand2 = (ViewStateCommand) create((a0_2) obj, (d_2) obj2);
                z_2 unit2 = z_2.a;
                viewStateCommand2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        a_2.f(obj);
        a0_2 scope = (a0_2) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        boolean value = this.value;
        switch (mode) {
            case 0:
                // A missing target is only reported and nothing is scheduled.
                Object target = host.findTarget(id);
                if (target == null) {
                    ControllerHost.reportMissing(host, "changeActivity", id);
                    return z_2.a;
                }
                // Class.cast throws ClassCastException on a wrong type. The catch turns that into
                // a mismatch report instead of an exception.
                try {
                    target = BannerView.class.cast(target);
                } catch (Throwable unused) {
                    target = null;
                }
                if (target == null) {
                    ControllerHost.reportTypeMismatch(host, "changeActivity", id, BannerView.class.getSimpleName());
                    return z_2.a;
                }
                // The runnable gets mode 0 here and 1 below, matching this command's branch.
                ImageCacheManager.execute(new ViewStateRunnable(target, scope, value, 0));
                return z_2.a;
            default:
                Object target2 = host.findTarget(id);
                if (target2 == null) {
                    ControllerHost.reportMissing(host, "lockVisibility", id);
                    return z_2.a;
                }
                try {
                    target2 = LockableTarget.class.cast(target2);
                } catch (Throwable unused2) {
                    target2 = null;
                }
                if (target2 == null) {
                    ControllerHost.reportTypeMismatch(host, "lockVisibility", id, LockableTarget.class.getSimpleName());
                    return z_2.a;
                }
                ImageCacheManager.execute(new ViewStateRunnable(target2, scope, value, 1));
                return z_2.a;
        }
    }
}
