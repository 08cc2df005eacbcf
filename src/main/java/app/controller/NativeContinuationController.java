package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.utility.DraraTixLog;

import app.dispatch.StringUtils;
import app.subtitle.CancellationCallback;
import cn.PendingContinuation;
import ic.EventRegistry;
import io.Continuations;
import jm.Continuation2;

import java.util.LinkedHashMap;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zm.TextFormat;

public final class NativeContinuationController {
    public final EventRegistry bridge;
    public final LinkedHashMap<String, hm.Continuation2<Object>> pendingContinuations;

    public NativeContinuationController(EventRegistry eventRegistry) {
        this.bridge = eventRegistry;
        this.pendingContinuations = new LinkedHashMap<>();
        this.bridge.addJavascriptInterface("NativeContinuationController", this);
    }

    @RetainMethodSignature
    public void resume(@NotNull String str, @Nullable Object obj) {
        DraraTixLog.d("DefaultContinuationController", "resume ".concat(str));
        hm.Continuation2<Object> continuation = this.pendingContinuations.get(str);
        if (continuation != null) {
            continuation.resumeWith(obj);
        }
        this.pendingContinuations.remove(str);
    }

    @RetainMethodSignature
    public void resumeWithError(@NotNull String str, @Nullable Object obj) {
        DraraTixLog.e("DefaultContinuationController", "resumeWithError ".concat(str));
        hm.Continuation2<Object> continuation = this.pendingContinuations.get(str);
        if (continuation != null) {
            continuation.resumeWith(null);
        }
        this.pendingContinuations.remove(str);
    }

    public final Object evaluateAsync(String str, String str2, String str3, Continuation2 completion) {
        PendingContinuation pending = new PendingContinuation(1, Continuations.intercepted(completion));
        pending.initCancellability();
        String uuid = UUID.randomUUID().toString();
        this.pendingContinuations.put(uuid, pending);
        StringBuilder sb = new StringBuilder();
        sb.append("\n        globalThis.callAsync(\n          \"");
        sb.append(uuid);
        StringUtils.appendAll(sb, "", str, "", str2);
        sb.append("");
        sb.append(str3);
        sb.append("");
        String script = TextFormat.trimIndent(sb.toString());
        this.bridge.evaluateScript(script);
        // Drops the pending entry when the caller is cancelled
        pending.invokeOnCancellation(new CancellationCallback(8, uuid, this));
        return pending.getResult();
    }
}
