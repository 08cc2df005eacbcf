// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: its dispatchers; a() is the one for work off the
// main thread.
package xi;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class x_2 {
    public static final x_2 e = new x_2();

    public CoroutineContext a() {
        return Dispatchers.getDefault();
    }
}
