/*
 * Holds the shared state for an ad network initialization run: the context and token, a new
 * tracking object, a callback built around this instance, network storage, and two queues seeded
 * from the same source. No initialization work starts in the constructor.
 */
package io.bidmachine;

import android.content.Context;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import java.util.LinkedList;
import java.util.Queue;

import ad.internal.NetworkCallback;
import ad.internal.NetworkStorage;

public final class NetworkInitQueue {

    public final Context context;
    public final String token;
    public final BidMachineTrackingObject trackingObject;
    public final NetworkCallback handler;
    public final LinkedList pendingQueue;
    public final LinkedList retryQueue;
    public final NetworkStorage storage;
    public long startTime = 0;
    public l2_2 stateListener;

    public NetworkInitQueue(Context context, String str, Queue queue) {
        this.context = context;
        this.token = str;
        this.trackingObject = new BidMachineTrackingObject();
        this.handler = new NetworkCallback(this);
        // Each queue is its own LinkedList copy of the given queue, so removing entries from one
        // leaves the other and the caller's queue unchanged. A null queue throws
        // NullPointerException.
        this.pendingQueue = new LinkedList(queue);
        this.retryQueue = new LinkedList(queue);
        this.storage = new NetworkStorage(context);
    }

    // Wraps the network name and its versions into a protobuf struct value
    public static Value buildNetworkStruct(String str, String str2, String str3) {
        return Value.newBuilder().setStructValue(Struct.newBuilder().putFields("network", Value.newBuilder().setStringValue(str).build()).putFields("network_version", Value.newBuilder().setStringValue(str2).build()).putFields("network_adapter_version", Value.newBuilder().setStringValue(str3).build()).build()).build();
    }
}
