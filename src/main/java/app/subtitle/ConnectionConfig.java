/*
 * Sends one HTTP request over HttpURLConnection and reads its whole response into memory before
 * returning. request uses the CacheConfig's timeout as both the connect and the read timeout, sets
 * the given headers, and writes any body as UTF-8. It then reads the error stream for codes of 400
 * and up and the input stream otherwise. Response headers are joined per name with commas. The
 * context and the two flags are stored, but request does not read them.
 */
package app.subtitle;

import android.content.Context;

import app.network.CacheConfig;
import app.network.NetworkResult;
import app.network.PayloadResult;
import app.network.TextErrorResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The DraraTix SDK's HTTP connection: sends one request and gives its response as a PayloadResult
 * (code, body as text, headers), or a TextErrorResult when no response comes.
 */
public final class ConnectionConfig {
    public final Context context;
    public final boolean first;
    public final boolean second;

    public ConnectionConfig(Context context, boolean first, boolean second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }

    public NetworkResult request(String url, CacheConfig cacheConfig, String method, String body, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(cacheConfig.timeout);
            connection.setReadTimeout(cacheConfig.timeout);
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // getErrorStream can return null when the server sent no body; the null check below
            // then leaves the body text empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    // The loop ends at end of stream, where read returns -1. A non-empty buffer
                    // never gets 0.
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            Map<String, String> responseHeaders = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line appears in getHeaderFields under a null key, and it is left out
                // here.
                if (header.getKey() != null) {
                    responseHeaders.put(header.getKey(), String.join(",", header.getValue()));
                }
            }
            // The body is decoded as UTF-8, whatever charset the response names.
            return new PayloadResult(bytes.toString("UTF-8"), code, responseHeaders);
        } catch (Exception e) {
            return new TextErrorResult(String.valueOf(e.getMessage()), -1);
        } finally {
            // disconnect runs on success and on failure, after the body has been read.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
