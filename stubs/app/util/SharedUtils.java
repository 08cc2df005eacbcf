// Placeholder for the first-commit class app/util/SharedUtils.kt, which doesn't compile yet: only
// its toStringValue, with the first commit's body, which app/webkit/compat/FeatureWrapper calls.
// It goes once its own file is built.
package app.util;

import com.google.protobuf.StringValue;

public abstract class SharedUtils {
    public static StringValue toStringValue(String value) {
        return StringValue.newBuilder().setValue(value).build();
    }
}
