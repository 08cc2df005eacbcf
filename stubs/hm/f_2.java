// Stand-in for an obfuscated internal of an ad SDK (hm.f_2; its identity can't be told from the
// code, and no registry here serves it): the sink that ad callbacks hand an error they swallow.
// It logs the error.
package hm;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static void k(Throwable th) {
        Log.w("f_2", th);
    }
}
