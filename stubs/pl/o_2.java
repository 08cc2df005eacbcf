// Stand-in for Ktor's StringValues as the app's shrinker left it (obfuscated, and with only the
// members below): the names and values that app/bidmachine/util/BidMachineDecoderUtils.appendEncoded reads.
package pl;

import java.util.List;
import java.util.Set;

public interface o_2 {
    List<String> a(String name);

    Set<String> names();
}
