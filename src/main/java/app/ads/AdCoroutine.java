/*
 * Runs one of eleven small jobs, chosen by caseIndex. The jobs store a bitmap in the image cache,
 * post to a web view, find or rebuild a media cache entry, write its metadata, and handle pending
 * crash reports. They also compare two bitmaps, score a bitmap region, hand a URI to a
 * VastLoader's request handler, decode a base64 image, end a view's animation and report an ad
 * display error. The receiver and the two inputs live in context, payload and data, whose types
 * differ per case. create copies them into a fresh instance tied to a new continuation, and invoke
 * calls create and then invokeSuspend. No body suspends, so every job finishes within that one
 * call.
 */
package app.ads;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import app.webview.HyprWebView;
import app.webview.WebViewPresenter;

import config.model.BitmapComparator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.draratix.android.sdk.core.DraraTixErrors;
import com.draratix.android.sdk.placement.DraraTixShowListener;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import app.mediacache.CacheEntry;
import app.mediacache.CacheHolderStore;

import io.bidmachine.CrashTracker;
import io.bidmachine.CrashTrackerKt;
import io.bidmachine.protobuf.SdkCrashSignalConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONObject;

import pj.ImageRenderer;

import app.media.ComponentHolder;

import qi.VastLoader;

import qj.MediaCacheStore;

import kotlin.jvm.functions.Function2;

import tf.WebViewListener;

import app.placement.PlacementImpl;

import ad.process.Base64MediaSource;

import presentation.PresentationController;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

// Several suspend lambdas merged into one class; caseIndex selects the body that runs.
public final class AdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 9 select their own bodies; every other value falls to the last body, which
     * create rebuilds with index 10.
     */
    public final int caseIndex;
    /**
     * Not final because, for cases 2, 3, 4 and 9, create sets it after construction to the scope
     * argument; the other cases carry their receiver object here.
     */
    public Object context;
    public final Object data;
    public final Object payload;

    /**
     * Overload resolution picks this constructor when the second argument's static type is Bitmap
     * and the third is Parcelable, as in cases 5 and 6, since Bitmap and Rect are both Parcelable.
     * Unlike the five-argument Object constructor, it stores the second argument in data and the
     * third in payload, so changing an argument's type in create can swap the two fields.
     */
    public AdCoroutine(Object context, Bitmap data, Parcelable payload, Continuation completion, int caseIndex) {
        super(2, (Continuation) completion);
        this.caseIndex = caseIndex;
        this.context = context;
        this.data = data;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object instance, Continuation completion) {
        // Each case rebuilds an instance with the same index and inputs bound to the new
        // completion. The argument order is arranged so that payload and data keep their roles
        // through whichever constructor the static types select.
        return switch (this.caseIndex) {
            case 0 -> {
                AdCoroutine obj = new AdCoroutine((ImageCacheManager) this.context, (String) this.payload, (Bitmap) this.data, (Continuation) completion, 0);
                yield ((Continuation) obj);
            }
            case 1 -> {
                AdCoroutine obj = new AdCoroutine((WebViewPresenter) this.context, (String) this.payload, (String) this.data, (Continuation) completion, 1);
                yield ((Continuation) obj);
            }
            case 2 -> {
                // Cases 2, 3, 4 and 9 take their scope from the instance argument instead of from
                // this.context.
                AdCoroutine obj = new AdCoroutine((File) this.payload, (CacheHolderStore) this.data, (Continuation) completion, 2);
                obj.context = (Object) instance;
                yield ((Continuation) obj);
            }
            case 3 -> {
                AdCoroutine obj = new AdCoroutine((CacheHolderStore) this.payload, (CacheEntry) this.data, (Continuation) completion, 3);
                obj.context = (Object) instance;
                yield ((Continuation) obj);
            }
            case 4 -> {
                AdCoroutine obj = new AdCoroutine((SdkCrashSignalConfig) this.payload, (Context) this.data, (Continuation) completion, 4);
                obj.context = (Object) instance;
                yield ((Continuation) obj);
            }
            case 5 -> {
                AdCoroutine obj = new AdCoroutine((BitmapComparator) this.context, (Bitmap) this.data, (Bitmap) this.payload, (Continuation) completion, 5);
                yield ((Continuation) obj);
            }
            case 6 -> {
                AdCoroutine obj = new AdCoroutine((ImageRenderer) this.context, (Bitmap) this.data, (Rect) this.payload, (Continuation) completion, 6);
                yield ((Continuation) obj);
            }
            case 7 -> {
                AdCoroutine obj = new AdCoroutine((VastLoader) this.context, (Uri) this.payload, (WebViewListener) this.data, (Continuation) completion, 7);
                yield ((Continuation) obj);
            }
            case 8 -> {
                AdCoroutine obj = new AdCoroutine((MediaCacheStore) this.context, (Base64MediaSource) this.payload, (BitmapFactory.Options) this.data, (Continuation) completion, 8);
                yield ((Continuation) obj);
            }
            case 9 -> {
                AdCoroutine obj = new AdCoroutine((ComponentHolder) this.payload, (View) this.data, (Continuation) completion, 9);
                obj.context = (Object) instance;
                yield ((Continuation) obj);
            }
            default -> {
                AdCoroutine obj = new AdCoroutine((PresentationController) this.context, (String) this.payload, (String) this.data, (Continuation) completion, 10);
                yield ((Continuation) obj);
            }
        };
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Cases 2, 5, 6 and 8 return what invokeSuspend yields: an entry, a ratio, a score or a
        // decode result. The rest discard it and return Unit, which is all their bodies yield
        // anyway.
        return switch (this.caseIndex) {
            case 0 -> {
                AdCoroutine obj = (AdCoroutine) create((Object) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                yield ((Object) unit);
            }
            case 1 -> {
                AdCoroutine obj = (AdCoroutine) create((Object) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                yield ((Object) unit);
            }
            case 2 -> ((AdCoroutine) create((Object) scope, (Continuation) completion)).invokeSuspend((Object) Unit.INSTANCE);
            case 3 -> {
                AdCoroutine obj = (AdCoroutine) create((Object) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                yield ((Object) unit);
            }
            case 4 -> {
                AdCoroutine obj = (AdCoroutine) create((Object) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                yield ((Object) unit);
            }
            case 5 -> ((AdCoroutine) create((Object) scope, (Continuation) completion)).invokeSuspend((Object) Unit.INSTANCE);
            case 6 -> ((AdCoroutine) create((Object) scope, (Continuation) completion)).invokeSuspend((Object) Unit.INSTANCE);
            case 7 -> {
                AdCoroutine obj = (AdCoroutine) create((Object) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                yield ((Object) unit);
            }
            case 8 -> ((AdCoroutine) create((Object) scope, (Continuation) completion)).invokeSuspend((Object) Unit.INSTANCE);
            case 9 -> {
                AdCoroutine obj = (AdCoroutine) create((Object) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                yield ((Object) unit);
            }
            default -> {
                AdCoroutine obj = (AdCoroutine) create((Object) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                obj.invokeSuspend(unit);
                yield ((Object) unit);
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object param) {
        return switch (this.caseIndex) {
            case 0 -> {
                // Rethrows the stored exception if the coroutine was resumed with a failed Result;
                // every body starts this way.
                ResultKt.throwOnFailure((Object) param);
                ConcurrentHashMap<String, SoftReference<Bitmap>> memoryCache = ((ImageCacheManager) this.context).memoryCache;
                String key = (String) this.payload;
                Bitmap value = (Bitmap) this.data;
                // The memory copy is stored first, so it survives a failed disk write. The soft
                // reference lets the collector drop the bitmap under memory pressure, so readers
                // of memoryCache must handle a cleared reference.
                memoryCache.put(key, new SoftReference<>(value));
                // Only IOException is caught and logged; any other exception propagates out of the
                // coroutine.
                try {
                    File cacheDir = ((ImageCacheManager) this.context).appContext.getCacheDir();
                    // The file name is the key's hash code in decimal, e.g. key "a" has hashCode
                    // 97 and is written to the file "97"; two keys with equal hashes share one
                    // file.
                    File imageFile = new File(cacheDir, String.valueOf(key.hashCode()));
                    try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                         BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream, 65535)) {
                        // PNG is lossless, so the quality argument of 0 does not lower the stored
                        // image quality.
                        value.compress(Bitmap.CompressFormat.PNG, 0, bos);
                        bos.flush();
                    }
                } catch (IOException e) {
                    DraraTixLog.e("Exception storing the image " + key + " to disk", e);
                }
                yield (Unit.INSTANCE);
            }
            case 1 -> {
                ResultKt.throwOnFailure((Object) param);
                // A presenter without a host skips the request without any error.
                HyprWebView host = ((WebViewPresenter) this.context).host;
                if (host != null) {
                    String url = (String) this.payload;
                    // The body string is sent as UTF-8 bytes in a POST to url.
                    byte[] postData = ((String) this.data).getBytes(Charsets.UTF_8);
                    postData.getClass();
                    host.webView.postUrl(url, postData);
                }
                yield (Unit.INSTANCE);
            }
            case 2 -> {
                ResultKt.throwOnFailure((Object) param);
                // Yields the CacheEntry for payload's file, or null when the file does not exist
                // or no entry can be built.
                CoroutineScope scope = (CoroutineScope) this.context;
                CacheEntry result = null;
                File file = (File) this.payload;
                if (file.exists()) {
                    CacheHolderStore cacheHolderStore = (CacheHolderStore) this.data;
                    Object lock = cacheHolderStore.lock;
                    File file2 = (File) this.payload;
                    CacheEntry cacheEntry;
                    // Lookup, metadata load and insertion all run under the store's lock, so this
                    // sequence cannot interleave with other code synchronized on the same object.
                    synchronized ((Object) lock) {
                        cacheEntry = (CacheEntry) cacheHolderStore.entries.get(file2.getName());
                        if (cacheEntry == null) {
                            // Not in memory: try the metadata stored next to the file
                            try {
                                File metadataFile = CacheHolderStore.metadataFile((File) file2);
                                // A missing or zero-length metadata file gives no entry, and any
                                // read or JSON error is swallowed the same way; both fall through
                                // to rebuilding the entry from the file itself.
                                if (metadataFile.exists() && metadataFile.length() != 0L) {
                                    String json = kotlin.io.FilesKt.readText(metadataFile, Charsets.UTF_8);
                                    cacheEntry = CacheHolderStore.entryFromJson(new JSONObject(json));
                                } else {
                                    cacheEntry = null;
                                }
                            } catch (Throwable th) {
                                cacheEntry = null;
                            }
                            // The rebuilt entry takes the file's length, and its last-modified
                            // time for both dates, with an empty string, 0L and two zero durations
                            // for the rest. addEntry registers it, and the job yields it here
                            // without reaching the put below; a failed build yields null.
                            if (cacheEntry == null) {
                                CacheEntry newEntry;
                                try {
                                    long length = file2.length();
                                    kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
                                    kotlin.time.DurationUnit unit = kotlin.time.DurationUnit.MILLISECONDS;
                                    // toDuration(0, MILLISECONDS) gives the zero duration, packed
                                    // into a long.
                                    long ttl = kotlin.time.DurationKt.toDuration(0, unit);
                                    long staleTtl = kotlin.time.DurationKt.toDuration(0, unit);
                                    newEntry = new CacheEntry((File) file2, "", length, 0L, ttl, staleTtl, (Date) new Date(file2.lastModified()), (Date) new Date(file2.lastModified()));
                                } catch (Throwable th2) {
                                    newEntry = null;
                                }
                                if (newEntry != null) {
                                    cacheHolderStore.addEntry((CacheEntry) newEntry);
                                    result = newEntry;
                                }
                                yield (result);
                            }
                            // An entry loaded from metadata is cached under the file name, so the
                            // next lookup skips the disk.
                            Map map = cacheHolderStore.entries;
                            String name2 = file2.getName();
                            name2.getClass();
                            map.put(name2, (CacheEntry) cacheEntry);
                        }
                    }
                    result = cacheEntry;
                }
                yield (result);
            }
            case 3 -> {
                ResultKt.throwOnFailure((Object) param);
                CoroutineScope scope = (CoroutineScope) this.context;
                CacheHolderStore cacheHolderStore = (CacheHolderStore) this.payload;
                CacheEntry cacheEntry = (CacheEntry) this.data;
                // Writes the entry's JSON, indented by 2 spaces, over the previous content of its
                // metadata file; any failure is swallowed and not reported to the caller.
                try {
                    File metadataFile = CacheHolderStore.metadataFile((File) cacheEntry.file);
                    String strJSONObject = CacheHolderStore.entryToJson(cacheHolderStore, cacheEntry).toString(2);
                    strJSONObject.getClass();
                    kotlin.io.FilesKt.writeText(metadataFile, strJSONObject, Charsets.UTF_8);
                } catch (Throwable th) {
                    // Metadata that cannot be written is skipped
                }
                yield (Unit.INSTANCE);
            }
            case 4 -> {
                ResultKt.throwOnFailure((Object) param);
                CoroutineScope scope = (CoroutineScope) this.context;
                SdkCrashSignalConfig sdkCrashSignalConfig = (SdkCrashSignalConfig) this.payload;
                Context context = (Context) this.data;
                try {
                    // With tracking enabled, pending reports go to
                    // CrashTracker.reportPendingCrashes. Otherwise the whole crash directory is
                    // deleted, so turning tracking off also discards reports already stored.
                    if (sdkCrashSignalConfig.getCrashTrackingEnabled()) {
                        CrashTracker.INSTANCE.reportPendingCrashes(context);
                    } else {
                        kotlin.io.FilesKt.deleteRecursively(CrashTrackerKt.crashDir(context));
                    }
                } catch (Throwable th) {
                    // Crash reporting must never fail the caller
                }
                yield (Unit.INSTANCE);
            }
            case 5 -> {
                ResultKt.throwOnFailure((Object) param);
                Bitmap bitmap1 = (Bitmap) this.data;
                // pixelValues must return at least 64 values for each bitmap, or the loop below
                // throws ArrayIndexOutOfBoundsException.
                float[] floatsBitmap1 = BitmapComparator.pixelValues((Bitmap) bitmap1);
                Bitmap bitmap2 = (Bitmap) this.payload;
                float[] floatsBitmap2 = BitmapComparator.pixelValues((Bitmap) bitmap2);
                int totalDifferent = 0;
                // Counts positions whose values differ by strictly more than 0.015686275;
                // differences equal to or below it count as matching.
                for (int i = 0; i < 64; i++) {
                    if (Math.abs(floatsBitmap1[i] - floatsBitmap2[i]) > 0.015686275F) {
                        totalDifferent++;
                    }
                }
                // The result is the fraction of differing positions, so larger means less alike.
                // For example, 16 differing positions give 16 / 64 = 0.25, and identical inputs
                // give 0.0.
                Double similarity = new Double(((double) totalDifferent) / ((double) 64));
                yield (similarity);
            }
            case 6 -> {
                ResultKt.throwOnFailure((Object) param);
                // Delegates to the renderer's scorer and boxes the int so the coroutine can return
                // it as an Object.
                int score = ((ImageRenderer) this.context).scorer.score((Bitmap) this.data, (Rect) this.payload);
                Integer boxedScore = new Integer(score);
                yield (boxedScore);
            }
            case 7 -> {
                ResultKt.throwOnFailure((Object) param);
                VastLoader loader = (VastLoader) this.context;
                // Passes the loader itself, together with the URI and listener, to its request
                // handler, and yields Unit once handle returns.
                loader.requestHandler.handle(loader, (Uri) this.payload, (WebViewListener) this.data);
                yield (Unit.INSTANCE);
            }
            case 8 -> {
                ResultKt.throwOnFailure((Object) param);
                String base64img = ((Base64MediaSource) this.payload).data;
                BitmapFactory.Options opts = (BitmapFactory.Options) this.data;
                opts.getClass();
                // A null result from this base64 step skips BitmapFactory and goes straight to the
                // failure path.
                byte[] decodedImage = hk.q_2.i(2, base64img);
                Object obj = null;
                if (decodedImage != null) {
                    try {
                        // decodeByteArray returns null for bytes it cannot decode, which, like a
                        // thrown error, leads to the Failure below.
                        obj = BitmapFactory.decodeByteArray((byte[]) decodedImage, 0, decodedImage.length, opts);
                    } catch (Throwable th) {
                        // Undecodable data is reported as a failure below
                    }
                }
                if (obj == null) {
                    obj = new Result.Failure(new Exception("Can't decode image from base64"));
                }
                // The cm.l_2 wrapper holds either the Bitmap or a Result.Failure, so callers must
                // check which one they got before use.
                cm.l_2 decodeResult = new cm.l_2(obj);
                yield (decodeResult);
            }
            case 9 -> {
                ResultKt.throwOnFailure((Object) param);
                CoroutineScope scope = (CoroutineScope) this.context;
                ComponentHolder componentHolder = (ComponentHolder) this.payload;
                View view = (View) this.data;
                try {
                    // The animator is removed before it is ended, so a second call for the same
                    // view finds nothing and does nothing; any error here, including a failed
                    // cast, is swallowed.
                    Animator animator = (Animator) ((Map) componentHolder.getThird()).remove(view);
                    if (animator != null) {
                        animator.end();
                    }
                } catch (Throwable th) {
                    // Ending a stale animation is best effort
                }
                yield (Unit.INSTANCE);
            }
            default -> {
                ResultKt.throwOnFailure((Object) param);
                // Logs first, then notifies the placement's show listener if one is set, then reports
                // the error to the script as an ad display error.
                String message = "adDisplayError with error: ".concat((String) this.payload);
                DraraTixLog.d("DefaultPresentationController", message);
                PresentationController controller = (PresentationController) this.context;
                // data is passed to the controller's l() to obtain the placement, while payload is
                // the error text used in the log and in the dispatched error.
                PlacementImpl placementImpl = controller.draraTixController.l((String) this.data);
                DraraTixShowListener draraTixShowListener = placementImpl.showListener;
                if (draraTixShowListener != null) {
                    draraTixShowListener.onAdDisplayError(placementImpl, DraraTixErrors.DISPLAY_ERROR);
                }
                controller.logger.dispatchError(6, message, 2);
                yield (Unit.INSTANCE);
            }
        };
    }

    /**
     * Leaves context null; for the cases that use this constructor, create fills it with the scope
     * afterwards.
     */
    public AdCoroutine(Object payload, Object data, Continuation completion, int caseIndex) {
        super(2, (Continuation) completion);
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.data = data;
    }

    /**
     * Stores the second argument in payload and the third in data, the reverse of the
     * Bitmap/Parcelable constructor.
     */
    public AdCoroutine(Object context, Object payload, Object data, Continuation completion, int caseIndex) {
        super(2, (Continuation) completion);
        this.caseIndex = caseIndex;
        this.context = context;
        this.payload = payload;
        this.data = data;
    }
}
