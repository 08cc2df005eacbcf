// Stand-in for androidx.core's ContentInfoCompat builder interface, which the served library keeps
// private; the merged app.webkit.compat.FeatureWrapper implements it for API 31.
package app.view.tree;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentPayload build();

    void setSource(int source);

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);
}
