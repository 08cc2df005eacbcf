// Stand-in for androidx.core's content receiving step under an obfuscated name (it takes the
// stand-in ContentPayload, not the library's ContentInfoCompat): only a branch of the merged
// com.google.firebase.crashlytics.internal.a_2 calls it. No receiver is set on the view here, so
// the payload comes back unused.
package app.view.tree;

import o.s_2;

public final class c1_2 {
    private c1_2() {
    }

    public static ContentPayload k(s_2 view, ContentPayload payload) {
        return payload;
    }
}
