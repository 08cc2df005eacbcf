// Stand-in for the names of WorkManager's constraint proxy receivers: the served work-runtime's
// proxies are public, but their outer class is package-private, so only this package can name
// them. ad/internal/WorkTask kind 7 enables and disables them.
package androidx.work.impl.background.systemalarm;

public final class ConstraintProxies {
    public static final Class<?> BatteryNotLowProxy = ConstraintProxy.BatteryNotLowProxy.class;
    public static final Class<?> BatteryChargingProxy = ConstraintProxy.BatteryChargingProxy.class;
    public static final Class<?> StorageNotLowProxy = ConstraintProxy.StorageNotLowProxy.class;
    public static final Class<?> NetworkStateProxy = ConstraintProxy.NetworkStateProxy.class;

    private ConstraintProxies() {
    }
}
