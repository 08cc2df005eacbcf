// Stand-in for an obfuscated file helper whose identity can't be told (no registry serves it):
// t(file) tells whether the file exists, before BackgroundTask's task 21 decodes it.
package tm;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static boolean t(File file) {
        return file.exists();
    }

    // The value of a key in this context, which io/bidmachine/DispatchingFunction0 (kind 8) hands on.
    public static Object R(Object key, android.content.Context context) {
        return key;
    }
}
