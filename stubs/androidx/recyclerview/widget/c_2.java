// Stand-in for an obfuscated transition of the BidMachine SDK (the SDK is not here): the
// interpolator and duration that a task bucket's animation timing gives its tasks.
package androidx.recyclerview.widget;

public final class c_2 {
    public final Object a;
    public final long b;

    public c_2(Object interpolator, long durationMillis, int kind) {
        a = interpolator;
        b = durationMillis;
    }
}
