package ads.form;

import ads.banner.ProgressControl;
import cm.a_2;
import cm.z_2;
import cn.a0_2;
import hm.d_2;
import jm.j;
import launcher.ImageCacheManager;
import rm.g_2;

/**
 * Schedules a ProgressRunnable when the target found by id is a ProgressControl. Each copy carries
 * the same elapsed, duration and progress.
 */
public final class ProgressCommand extends j implements g_2 {
    public Object scope;
    public final ControllerHost host;
    public final String id;
    public final long elapsed;
    public final long duration;
    public final float progress;

    public ProgressCommand(ControllerHost host, String id, d_2 continuation, long elapsed, long duration, float progress) {
        super(2, continuation);
        this.host = host;
        this.id = id;
        this.elapsed = elapsed;
        this.duration = duration;
        this.progress = progress;
    }

    @Override
    public final d_2 create(Object scope, d_2 continuation) {
        ProgressCommand progressCommand = new ProgressCommand(this.host, this.id, continuation, this.elapsed, this.duration, this.progress);
        progressCommand.scope = scope;
        return progressCommand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy, so the scope field of this instance is never changed.
        ProgressCommand progressCommand = (ProgressCommand) create((a0_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        progressCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        a0_2 scope = (a0_2) this.scope;
        ControllerHost host = this.host;
        String id = this.id;
        Object target = host.findTarget(id);
        // A missing target is reported under "progress" and this update is dropped.
        if (target == null) {
            ControllerHost.reportMissing(host, "progress", id);
            return z_2.a;
        }
        // The catch turns a ClassCastException into a mismatch report.
        try {
            target = ProgressControl.class.cast(target);
        } catch (Throwable unused) {
            target = null;
        }
        if (target == null) {
            ControllerHost.reportTypeMismatch(host, "progress", id, ProgressControl.class.getSimpleName());
            return z_2.a;
        }
        ImageCacheManager.execute(new ProgressRunnable(target, scope, this.elapsed, this.duration, this.progress));
        return z_2.a;
    }
}
