// Stand-in for a Pangle ad SDK class under an invented name (an ad network; no registry here
// serves the SDK); only the video cache trim of the merged events.IndicativeConfig uses it: a
// cache folder's files and how many it may hold.
package cache;

import java.io.File;

public final class CacheDirEntry {
    public final File[] files;
    public final int maxFiles;

    public CacheDirEntry(File[] files, int maxFiles) {
        this.files = files;
        this.maxFiles = maxFiles;
    }
}
