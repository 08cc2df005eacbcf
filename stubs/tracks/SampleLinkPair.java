// Stand-in for Compose's internal node location holder under an invented name (the jar doesn't
// expose it): a parent and child pair, sorted under a shared comparison strategy; this stand-in
// has no node bounds, so every strategy keeps the children in their order.
package tracks;

import nodes.MediaSample;

public final class SampleLinkPair implements Comparable<SampleLinkPair> {
    public static int comparisonStrategy = 1;

    public final MediaSample parent;
    public final MediaSample child;

    public SampleLinkPair(MediaSample parent, MediaSample child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public int compareTo(SampleLinkPair other) {
        return 0;
    }
}
