// Stand-in for an obfuscated BidMachine class (the SDK is not served) that holds a collector,
// which BackgroundTask's task 9 hands a collected value.
package io.bidmachine;

public class n_2 {
    public Collector e;

    public interface Collector {
        void onCollected(em.f_2 value);
    }

    public Action c;

    // The action whose cache parameters are collected (ad/internal/SignalCollectionTask kind 9).
    public static class Action {
        public String actionValue;
    }
}
