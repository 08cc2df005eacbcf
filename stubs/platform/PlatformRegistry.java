// Stand-in for an ad SDK's registry under an invented name (its identity can't be told from the
// code): the list of platform entries, empty without the SDK.
package platform;

import java.util.ArrayList;
import java.util.List;

public final class PlatformRegistry {
    public static final List entries = new ArrayList();
}
