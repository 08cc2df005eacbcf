// Stand-in for an obfuscated BidMachine native-ad internal (its identity can't be told): the
// media whose file a branch of app/coroutines2/ActionClickListener plays.
package pi;

import android.net.Uri;

public class f_2 {
    public Uri n;
}
