package app.network;

import androidx.compose.ui.platform.t2_2;

import app.concurrent.Scheduler;
import app.events.EventRegistry;
import app.subtitle.ConnectionConfig;

import cn.c0_2;
import cn.f1_2;
import cn.m0_2;
import cn.y1_2;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import java.util.LinkedHashMap;

import jn.d_2;
import jn.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeNetworkController {
    public final ConnectionConfig config;
    public final EventRegistry registry;
    public final Scheduler scheduler;
    public final d_2 dispatcher;
    public final LinkedHashMap requests;

    public NativeNetworkController(ConnectionConfig config, EventRegistry registry, Scheduler scheduler) {
        e_2 defaultDispatcher = m0_2.a;
        d_2 ioDispatcher = d_2.e;
        ioDispatcher.getClass();
        this.config = config;
        this.registry = registry;
        this.scheduler = scheduler;
        this.dispatcher = ioDispatcher;
        this.requests = new LinkedHashMap();
        // Registration comes after every field is assigned.
        registry.register("HYPRNativeNetworkController", this);
    }

    @RetainMethodSignature
    public void abortRequest(@NotNull String id) {
        id.getClass();
        LinkedHashMap pending = this.requests;
        f1_2 job = (f1_2)pending.get(id);
        if(job != null) {
            job.c(null);
        }

        // The id stays as a key with a null value, even if no request was ever stored under it.
        pending.put(id, null);
    }

    @RetainMethodSignature
    public void request(@NotNull String id, @NotNull String url, @Nullable String body, @NotNull String method, @NotNull String options, @NotNull String callback) {
        callback.getClass();
        id.getClass();
        url.getClass();
        method.getClass();
        options.getClass();
        t2_2 task = new t2_2(id, url, method, this, body, options, callback, null);
        y1_2 job = c0_2.E(this.scheduler, this.dispatcher, null, task, 2);
        // A repeated id overwrites the earlier job, which abortRequest can then no longer reach by
        // that id.
        this.requests.put(id, job);
    }
}
