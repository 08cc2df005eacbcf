// Placeholder for the first-commit class app/webkit/compat/FeatureWrapper.java, a merged class of
// some 25 roles over obfuscated SDK names that stays out of the build (README). It holds what the
// built files call: the constructor that the SDK core's task runner uses, with its kind and
// delegate, and the event configuration holder of the SDK core. It goes once its own file is built.
package app.webkit.compat;

import io.bidmachine.protobuf.AdExtension;

public final class FeatureWrapper {
    public final int type;
    public Object delegate;

    public FeatureWrapper(Object obj, int type) {
        this.type = type;
        this.delegate = obj;
    }

    public FeatureWrapper(AdExtension.EventConfiguration eventConfiguration) {
        this.type = 20;
        this.delegate = eventConfiguration == AdExtension.EventConfiguration.getDefaultInstance() ? null : eventConfiguration;
    }
}
