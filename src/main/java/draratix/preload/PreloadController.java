/*
 * Implements the preload interface and is also its own coroutine scope, using the coroutine
 * context of the scope passed to it. On construction it wraps the event registry in a BidBridge
 * and registers itself with that registry. Image-preload and store requests each launch a
 * coroutine task and return at once. A remove request runs on the caller's thread: it drops the id
 * from the instance map, then tells the page script which id was removed.
 */
package draratix.preload;

import app.ads.AdStore;
import app.ads.BackgroundTask;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.utility.DraraTixLog;

import bidding.BidBridge;
import bridge.EventRegistry;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreloadController implements ExtendedPreloadApi, CoroutineScope {
    public final Context context;
    public final CoroutineScope contextHolder;
    /**
     * Keyed by instance id; removeInstance deletes the entry for a given id.
     */
    public final LinkedHashMap instances;
    public final AdStore scope;
    public final BidBridge webBridge;

    public PreloadController(EventRegistry eventRegistry, AdStore scope, Context context, CoroutineScope contextHolder) {
        BidBridge webBridge = new BidBridge(eventRegistry);
        LinkedHashMap instances = new LinkedHashMap();
        this.scope = scope;
        this.context = context;
        this.instances = instances;
        this.contextHolder = contextHolder;
        this.webBridge = webBridge;
        // This runs last, after every field is assigned, so the object handed to the registry is
        // fully set up.
        eventRegistry.addJavascriptInterface("HYPRCacheListener", this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Coroutines launched with this scope run in the scheduler's context.
        return contextHolder.getCoroutineContext();
    }

    @Override
    @RetainMethodSignature
    public void preloadPortraitImage(@NotNull String dest, int width, int height, @Nullable Boolean flag) {
        // Calling getClass on a null dest throws NullPointerException before any coroutine is
        // launched.
        dest.getClass();
        // The task is launched on this scope, so it runs in contextHolder's context. The final
        // argument is 0 here, while preloadUIImage passes 1.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadImageTask(this, dest, null, 0));
    }

    @Override
    @RetainMethodSignature
    public void preloadUIImage(@NotNull String dest, int width, int height, @Nullable Float scale, @Nullable Boolean flag,
            @Nullable Integer x, @Nullable Integer y) {
        dest.getClass();
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadImageTask(this, dest, null, 1));
    }

    @Override
    public final void removeInstance(String id) {
        id.getClass();
        DraraTixLog.d("PreloadController", "removeInstance for ".concat(id));
        // Removing an id that is not in the map changes nothing, but the script below is still
        // run.
        this.instances.remove(id);
        BidBridge bridge = this.webBridge;
        // Escape the id so it cannot break out of the JavaScript string literal.
        String escapedId = id.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled again. For example, the id a'b produces nativePreloadDidRemove('a\'b').
        String script = "HYPRPreloadController.nativePreloadDidRemove('" + escapedId + "')";
        bridge.getBridge().evaluateScript(script);
    }

    @Override
    public final void storeInstance(String id) {
        id.getClass();
        DraraTixLog.d("PreloadController", "storeInstance for ".concat(id));
        // The store work runs in a BackgroundTask coroutine, so this method returns before that
        // work starts.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(this, id, null, 25));
    }
}
