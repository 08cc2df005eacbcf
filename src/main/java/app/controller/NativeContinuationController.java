/*
 * Lets native coroutines await answers from script code. evaluateAsync registers a cancellable
 * continuation under a random UUID, then evaluates a globalThis.callAsync script carrying that
 * UUID and three strings, and suspends. The script side answers through resume or resumeWithError,
 * which this object exposes on the bridge as NativeContinuationController. Each of those resumes
 * the continuation stored under the id and deletes the entry. The map is touched by all three
 * methods and by the cancellation handler, with no locking.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.utility.DraraTixLog;

import app.dispatch.StringUtils;
import bridge.EventRegistry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.LinkedHashMap;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeContinuationController {
    public final EventRegistry bridge;
    public final LinkedHashMap<String, Continuation<Object>> pendingContinuations;

    public NativeContinuationController(EventRegistry eventRegistry) {
        this.bridge = eventRegistry;
        this.pendingContinuations = new LinkedHashMap<>();
        // Registration happens after the map exists, so an early call from the script finds an
        // empty map rather than null.
        this.bridge.addJavascriptInterface("NativeContinuationController", this);
    }

    @RetainMethodSignature
    public void resume(@NotNull String str, @Nullable Object obj) {
        DraraTixLog.d("DefaultContinuationController", "resume ".concat(str));
        Continuation<Object> continuation = this.pendingContinuations.get(str);
        // Unknown or already-finished ids are skipped, and remove runs either way, so each id
        // resumes at most once.
        if (continuation != null) {
            // The awaiting evaluateAsync caller receives obj as its result.
            continuation.resumeWith(obj);
        }
        this.pendingContinuations.remove(str);
    }

    @RetainMethodSignature
    public void resumeWithError(@NotNull String str, @Nullable Object obj) {
        DraraTixLog.e("DefaultContinuationController", "resumeWithError ".concat(str));
        Continuation<Object> continuation = this.pendingContinuations.get(str);
        if (continuation != null) {
            // The error object is not passed on: the continuation resumes with null, so the
            // awaiting caller sees a null result.
            continuation.resumeWith(null);
        }
        this.pendingContinuations.remove(str);
    }

    public final Object evaluateAsync(String str, String str2, String str3, Continuation completion) {
        // Wraps the caller's intercepted continuation, so a resume arriving from the bridge is
        // dispatched back through the caller's dispatcher.
        CancellableContinuationImpl pending = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        pending.initCancellability();
        // A random UUID per call keeps concurrent calls apart and is the key the script must echo
        // back.
        String uuid = UUID.randomUUID().toString();
        // Stored before the script runs, so a resume that happens during evaluateScript still
        // finds its entry.
        this.pendingContinuations.put(uuid, pending);
        StringBuilder sb = new StringBuilder();
        // Builds the callAsync invocation text: the UUID first, then str, str2 and str3 in that
        // order.
        sb.append("\n        globalThis.callAsync(\n          \"");
        sb.append(uuid);
        StringUtils.appendFour(sb, "", str, "", str2);
        sb.append("");
        sb.append(str3);
        sb.append("");
        // trimIndent removes the common leading indentation of the multi-line text before it is
        // evaluated.
        String script = StringsKt.trimIndent(sb.toString());
        this.bridge.evaluateScript(script);
        // Drops the pending entry when the caller is cancelled
        pending.invokeOnCancellation(cause -> {
            this.pendingContinuations.remove(uuid);
            return Unit.INSTANCE;
        });
        // Returns the suspension marker while waiting, or the value directly if a resume already
        // happened.
        return pending.getResult();
    }
}
