// Stand-in for androidx.core's ContentInfoCompat content interface, which the served library keeps
// private; the merged app.webkit.compat.FeatureWrapper implements it for API 31.
package app.view.tree;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentSource {
    ClipData getClip2();

    int getFlags2();

    int getSource();

    ContentInfo getContentInfo();
}
