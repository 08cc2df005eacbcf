package events;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.evrobex.sdk.core.analytics.indicative.IndicativeEventLogger;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts one Indicative event (its JSON text is the key under which it is counted) to the endpoint
 * at the logger's domain. An event that isn't accepted is counted again, so PendingEventsTimer
 * sends it once more.
 */
public final class SendEventTask extends AsyncTask<Void, Void, Void> {
    public Context context;
    public String eventKey;

    @Override
    protected Void doInBackground(Void... params) {
        int code = -1;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(IndicativeEventLogger.INSTANCE.getDomain() + "/service/event");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(eventKey.getBytes(StandardCharsets.UTF_8));
            }
            code = connection.getResponseCode();
        } catch (Exception e) {
            Log.v("Indicative", "Event not sent: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (code < 200 || code >= 300) {
            IndicativeConfig.incrementEventCount(eventKey);
        }
        return null;
    }
}
