// Stand-in for a Pangle ad SDK class under an invented name (an ad network; no registry here
// serves the SDK); only the video cache trim of the merged events.IndicativeConfig uses it: a
// video's cache file and its partial download beside it. (app/util2/SharedUtils.kt, the project's
// own file, compiles to SharedUtilsKt.)
package app.util2;

import java.io.File;

public final class SharedUtils {
    public static File mainCacheFile(String cacheDir, String key) {
        return new File(cacheDir, key);
    }

    public static File auxCacheFile(String cacheDir, String key) {
        return new File(cacheDir, key + ".temp");
    }
}
