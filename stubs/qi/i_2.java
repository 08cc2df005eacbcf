// Stand-in for an obfuscated request handler whose identity can't be told (no registry serves
// it), which BackgroundTask's task 15 gives a request's URI.
package qi;

import android.net.Uri;

public interface i_2 {
    void i(d_2 request, Uri uri);
}
