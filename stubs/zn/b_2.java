// Stand-in for a list helper of OkHttp's TLS handshake types as the app's shrinker left them (obfuscated, not the served API):
// an unmodifiable copy.
package zn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    @SafeVarargs
    public static <T> List<T> j(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
