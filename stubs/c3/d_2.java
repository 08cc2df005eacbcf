// Stand-in for androidx.core's ContentInfoCompat builder below API 31, which the served library
// keeps private: only a branch of the merged com.google.firebase.crashlytics.internal.a_2 makes
// one. c is the clip and d the source; the payload it builds reads them back.
package c3;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import app.view.tree.ContentBuilder;
import app.view.tree.ContentPayload;
import app.view.tree.ContentSource;

public final class d_2 implements ContentBuilder, ContentSource {
    public ClipData c;
    public int d;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    public d_2(int flags) {
        this.flags = flags;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(this);
    }

    @Override
    public void setSource(int source) {
        this.d = source;
    }

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ClipData getClip2() {
        return c;
    }

    @Override
    public int getFlags2() {
        return flags;
    }

    @Override
    public int getSource() {
        return d;
    }

    @Override
    public ContentInfo getContentInfo() {
        return null;
    }
}
