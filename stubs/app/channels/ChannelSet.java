// Stand-in for a set of channel numbers under an invented name whose identity can't be told; only
// two branches of the merged app.webkit.compat.FeatureWrapper make and fill one.
package app.channels;

import java.util.HashSet;
import java.util.Set;

public final class ChannelSet {
    public final int kind;
    public final Set<Integer> channels = new HashSet<>();

    public ChannelSet(int kind) {
        this.kind = kind;
    }

    public void add(int channel) {
        channels.add(channel);
    }
}
