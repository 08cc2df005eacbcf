// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the failure of a choice that matches no case.
package i6;

import kotlin.NoWhenBranchMatchedException;

public final class z_2 {
    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    // The failed check of a file, as io/bidmachine/DispatchingFunction0 (kind 25) reports it.
    public static void e(Object file, String message, String prefix) {
        throw new IllegalStateException(prefix + file + message);
    }
}
