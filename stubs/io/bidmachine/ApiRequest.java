// Stand-in for the BidMachine SDK's API request (the SDK's core is not here): the builder that the
// event request of the merged app.webkit.compat.FeatureWrapper fills; the request is sent with
// HttpURLConnection, its data written as the message's text.
package io.bidmachine;

import app.core.RequestMethod;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ApiRequest {
    public static final class ApiEventDataBinder {
    }

    public static final class Builder {
        private String url;
        private RequestMethod method;
        private Object data;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder setMethod(RequestMethod method) {
            this.method = method;
            return this;
        }

        public Builder setDataBinder(ApiEventDataBinder binder) {
            return this;
        }

        public Builder setRequestData(Object data) {
            this.data = data;
            return this;
        }

        public void request() {
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method.name().toUpperCase());
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(String.valueOf(data).getBytes(StandardCharsets.UTF_8));
                    }
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }).start();
        }
    }
}
