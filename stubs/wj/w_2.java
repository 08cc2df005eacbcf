// Stand-in for an obfuscated BidMachine SDK task bucket (the SDK's core is not here): its mode, state
// groups, tasks before, at and after the event, and animation timing.
package wj;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    public Enum<?> a;
    public final List<String> b = new ArrayList<>();
    public final List<Object> c = new ArrayList<>();
    public final List<Object> d = new ArrayList<>();
    public final List<Object> e = new ArrayList<>();
    public String f = "";
}
