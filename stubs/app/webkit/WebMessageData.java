// Stand-in for androidx.webkit's WebMessageCompat under an invented name (androidx.webkit is served
// by no registry here): a string or an ArrayBuffer, with the ports that the message transfers.
package app.webkit;

import app.webkit.compat.InvokeResult;

public final class WebMessageData {
    public final String data;
    public final byte[] arrayBuffer;
    public final InvokeResult[] ports;

    public WebMessageData(String data, InvokeResult[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessageData(byte[] arrayBuffer, InvokeResult[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
