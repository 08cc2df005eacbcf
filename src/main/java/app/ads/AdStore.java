package app.ads;

import android.content.Context;

import app.subtitle.ConnectionConfig;

/**
 * The SDK core's store of ads, which it hands to each presenter it makes.
 */
public final class AdStore {
    public final Context context;
    public final ConnectionConfig network;

    public AdStore(Context context, ConnectionConfig network) {
        this.context = context;
        this.network = network;
    }
}
