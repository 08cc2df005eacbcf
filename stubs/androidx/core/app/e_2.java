// Stand-in for an obfuscated name under androidx.core (its identity can't be told from the code):
// the step that app/dispatch2/TaskDispatcher runs on an image URL before loading it; the URL goes
// on as it is.
package androidx.core.app;

public final class e_2 {
    private e_2() {
    }

    public static String D(String url) {
        return url;
    }
}
