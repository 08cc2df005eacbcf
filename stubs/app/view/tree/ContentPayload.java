// Stand-in for androidx.core's ContentInfoCompat under an invented name (its constructor from the
// content interface is private in the served library); only a branch of the merged
// app.webkit.compat.FeatureWrapper builds one.
package app.view.tree;

public final class ContentPayload {
    public final ContentSource source;

    public ContentPayload(ContentSource source) {
        this.source = source;
    }
}
