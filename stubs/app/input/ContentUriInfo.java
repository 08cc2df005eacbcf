// Stand-in for androidx.core's InputContentInfoCompat implementation for API 25 and above, which
// the served library keeps private; only a branch of the merged app.webkit.compat.FeatureWrapper
// makes one.
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentUriInfo {
    public final InputContentInfo info;

    public ContentUriInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
