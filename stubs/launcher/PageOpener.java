// Stand-in for the BidMachine SDK's page opener, under an invented name (the SDK's core is not here).
package launcher;

import android.content.Context;
import android.net.Uri;

import core.ResultListener;

public interface PageOpener {
    void open(Context context, Uri uri, ResultListener listener);
}
