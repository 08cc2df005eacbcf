// Stand-in for androidx.webkit's feature table under an invented name (androidx.webkit is served by
// no registry here): a feature is supported when WebView's support library lists it, and no such
// library is here.
package app.webkit.compat;

public final class SupportFeatures {
    public static final SupportFeatures messagePayload = new SupportFeatures("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    private SupportFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return false;
    }
}
