package loading;

import android.net.Uri;

/**
 * The result of loading a click-through link: whether it resolved, and to what.
 */
public final class LoadResult {
    public final boolean success;
    public final Uri uri;

    public LoadResult(boolean success, Uri uri) {
        this.success = success;
        this.uri = uri;
    }
}
