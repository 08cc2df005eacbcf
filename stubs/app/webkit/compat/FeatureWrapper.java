// Placeholder for the first-commit class app/webkit/compat/FeatureWrapper.java, a merged class of
// some 25 roles over obfuscated SDK names that stays out of the build (README). It holds what the
// built files call: the constructor that the SDK core's task runner uses, with its kind and
// delegate. It goes once its own file is built.
package app.webkit.compat;

public final class FeatureWrapper {
    public final int type;
    public Object delegate;

    public FeatureWrapper(Object obj, int type) {
        this.type = type;
        this.delegate = obj;
    }

    /** Type 10: the SDK core's task runner, which reports through its event bus. */
    public FeatureWrapper(bridge.EventRegistry eventRegistry, bidding.BidBridge eventBus, app.subtitle.ConnectionConfig config) {
        this.type = 10;
        this.delegate = eventBus;
    }
}
