// Stand-in for the BidMachine SDK's link opener, under an invented name (the SDK's core is not here).
package launcher;

import android.content.Context;
import android.net.Uri;

import core.ResultListener;

public interface UrlOpener {
    void open(Context context, Uri uri, ResultListener listener);
}
