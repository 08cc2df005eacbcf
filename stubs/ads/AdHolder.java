// Stand-in for a Pangle ad SDK class under an invented name (an ad network; no registry here
// serves the SDK); only the video cache trim of the merged events.IndicativeConfig uses it: the
// order of the cached video files, newest first, so that the oldest are deleted.
package ads;

import java.io.File;
import java.util.Comparator;

public final class AdHolder implements Comparator<File> {
    public final int kind;

    public AdHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
