// Placeholder for the first-commit class app/util/SharedUtils.kt, which doesn't compile yet: only
// its toStringValue, with the first commit's body (its com.explorestack.protobuf name pointed at
// the served protobuf-java), which app/dispatch/TaskRunner and app/dispatch2/TaskDispatcher call.
// It goes once its own file is built.
package app.util;

import com.google.protobuf.StringValue;

public abstract class SharedUtils {
    public static StringValue toStringValue(String value) {
        return StringValue.newBuilder().setValue(value).build();
    }
}
