// Placeholder for the first-commit class src/main/java/app/util/SharedUtils.kt, a merged helper
// that doesn't compile yet: only what built classes call. Its toStringValue, with the first
// commit's body (its com.explorestack.protobuf name pointed at the served protobuf-java), which
// app/webkit/compat/FeatureWrapper, app/dispatch/TaskRunner and app/dispatch2/TaskDispatcher call;
// and the viewability config of a rendering message (null when the message has none), which
// ad/rendering's parser calls: the real file turns each rule into its rule spec; here the rules
// are handed on as they are. Delete it once that file is in the build.
package app.util;

import com.google.protobuf.StringValue;

import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;

import viewability.ViewabilityConfig;

public abstract class SharedUtils {
    public static StringValue toStringValue(String value) {
        return StringValue.newBuilder().setValue(value).build();
    }

    public static ViewabilityConfig toViewabilityConfig(ViewabilityConfiguration configuration) {
        if (configuration == ViewabilityConfiguration.getDefaultInstance()) {
            return null;
        }
        return new ViewabilityConfig(configuration.getRulesList());
    }
}
