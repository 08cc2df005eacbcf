// Stand-in for androidx.webkit's WebMessageCompat under an invented name (androidx.webkit is served
// by no registry here): a string or an ArrayBuffer.
package app.webkit;

public final class WebMessageData {
    public final String data;
    public final byte[] arrayBuffer;

    public WebMessageData(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessageData(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
