/*
 * Exposes network requests to page scripts. The constructor registers the object with the event
 * registry under a fixed interface name. request launches one coroutine on the IO dispatcher for
 * each call and records its Job under the caller's id, and abortRequest cancels the Job stored for
 * an id. The requests map is the only state the two methods share.
 */
package app.network;

import app.subtitle.ConnectionConfig;

import bridge.EventRegistry;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeNetworkController {
    public final ConnectionConfig config;
    public final EventRegistry registry;
    public final CoroutineScope scheduler;
    public final CoroutineDispatcher dispatcher;
    /**
     * Maps request id to its Job. An aborted id stays as a key with a null value, and reusing an
     * id replaces the earlier Job without cancelling it.
     */
    public final LinkedHashMap requests;

    public NativeNetworkController(ConnectionConfig config, EventRegistry registry, CoroutineScope scheduler) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        ioDispatcher.getClass();
        this.config = config;
        this.registry = registry;
        this.scheduler = scheduler;
        this.dispatcher = ioDispatcher;
        this.requests = new LinkedHashMap();
        // Registration comes last, so every field is set before the object is handed to the
        // registry.
        registry.addJavascriptInterface("HYPRNativeNetworkController", this);
    }

    @RetainMethodSignature
    public void abortRequest(@NotNull String id) {
        id.getClass();
        LinkedHashMap pending = this.requests;
        Job job = (Job)pending.get(id);
        // An unknown or already aborted id has no Job, so only the null entry is written.
        if(job != null) {
            job.cancel(null);
        }

        pending.put(id, null);
    }

    @RetainMethodSignature
    public void request(@NotNull String id, @NotNull String url, @Nullable String body, @NotNull String method, @NotNull String options, @NotNull String callback) {
        callback.getClass();
        id.getClass();
        url.getClass();
        method.getClass();
        options.getClass();
        NetworkRequest task = new NetworkRequest(id, url, method, this, body, options, callback, null);
        // Launched on the given scope with the IO dispatcher and started at once; the Job is
        // stored only after launch returns.
        Job job = BuildersKt.launch(this.scheduler, this.dispatcher, CoroutineStart.DEFAULT, task);
        this.requests.put(id, job);
    }
}
