/*
 * Bridges a wide set of callback and provider interfaces onto one untyped target object, so each
 * instance plays whichever role its target supports. These roles include image delivery, ad view
 * event forwarding, network init bookkeeping, WebView boundary wrapping, message scheduling and ad
 * response caching. Most methods cast target to the type they need, so calling a method whose type
 * does not match the target throws ClassCastException. The constructor int is kept in
 * switching_field, which onSuccess(Object), handleLoadFailure and onAdResponse read to choose
 * between two paths. Init retries share state in a NetworkInitQueue: onInitLoadingFinished grows
 * the backoff and posts the retry, and the init success path resets it and cancels that retry.
 */
package app.webkit.compat;

import ad.internal.NetworkCallback;
import ad.internal.NetworkStorage;

import android.graphics.Bitmap;
import android.graphics.Shader;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.compose.ui.platform.a_2;
import androidx.room.o_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.g0_2;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import io.bidmachine.AdListener;
import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.AdView;
import io.bidmachine.AdsFormat;
import io.bidmachine.BidMachineAd;
import io.bidmachine.InternalNetworkInitializationCallback;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;
import io.bidmachine.NetworkInitializationCallback;
import io.bidmachine.TrackEventType;
import io.bidmachine.c2_2;
import io.bidmachine.c_2;
import io.bidmachine.h_2;
import io.bidmachine.j1_2;
import io.bidmachine.l1_2;
import io.bidmachine.l2_2;
import io.bidmachine.m1_2;
import io.bidmachine.n1_2;
import io.bidmachine.NetworkInitQueue;
import io.bidmachine.y0_2;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.protobuf.InitResponse;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import renderer.AudioRendererHolder;

import mediation.AdRequestManager;
import mediation.MediationProvider;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import webkit.Profile;
import viewability.ViewabilityTracker;
import timing.TimeSource;
import tracking.TrackingCallback;
import adutil.EventCallback;
import logging.ErrorLogger;
import adutil.Handlers;
import state.ClearableState;
import segment.SampleStream;
import visibility.ViewabilityInfo;
import requests.RequestParams;
import session.SessionFactory;
import cache.Session;
import cache.SessionCache;
import cache.SessionConfig;
import cache.SessionHandle;
import files.FileUtilsKt;
import kotlin.collections.CollectionsKt;
import app.bidmachine.util.BidMachineDecoderUtils;
import scheduling.MessageScheduler;
import scheduling.MessageToken;
import scheduling.ScheduledEntry;
import imageload.ImageLoadItem;
import imageload.ImageLoadRequest;
import imagesource.ImageSource;
import errors.AdErrorInfo;
import trackererror.AdError2;

public final class CompatAdapter implements Profile, TimelineProvider, ViewabilityTracker, AdListener, InstallReferrerStateListener, NetworkInitializationCallback, NetworkConfigParams, OnSuccessListener, EventCallback, TimeSource, TrackingCallback, MediationProvider, ClearableState {
    /**
     * Read only by the three switching methods: 7 selects the AdRequest path in handleLoadFailure
     * and onAdResponse, 13 selects the AppSetIdInfo path in onSuccess(Object), and any other value
     * takes the default path.
     */
    public final int switching_field;
    /**
     * Left null by the int-only constructor, so only methods that ignore target, such as isReady
     * and the fixed-value timing methods, can be used on such an instance.
     */
    public Object target;

    public CompatAdapter(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    public CompatAdapter(int i) {
        this.switching_field = i;
    }

    public CompatAdapter(Job job) {
        this.switching_field = 19;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.target = job;
    }

    public CompatAdapter(RequestParams requestParams, LinkedHashMap map) {
        this.switching_field = 25;
        this.target = requestParams;
    }

    /**
     * Delivers a decoded bitmap to an ImageLoadRequest: it downscales when scale exceeds 1, wraps
     * the result in one ImageLoadItem per entry of items, adds them all to pending and then drops
     * those the filter rejects. For scale 2.0 and a 400x300 bitmap, the copy is 200x150 and the
     * original is recycled. Cancellation is checked before and after scaling, so a cancelled
     * request receives no items and the bitmaps made for it are recycled.
     */
    @Override
    public void dispatchBitmap(Bitmap bitmap) {
        ImageLoadRequest imageLoadRequest = (ImageLoadRequest) this.target;
        CopyOnWriteArrayList copyOnWriteArrayList = imageLoadRequest.pending;
        AtomicBoolean atomicBoolean = imageLoadRequest.cancelled;
        // Cancelled before any work: the incoming bitmap is recycled, recycle errors are
        // swallowed, and nothing is delivered.
        if (atomicBoolean.get()) {
            try {
                bitmap.recycle();
            } catch (Throwable th) {
            }
            return;
        }
        double scale = imageLoadRequest.scale;
        Bitmap bitmap2;
        if (scale > 1.0d) {
            bitmap2 = null;
            try {
                // The division result is truncated to int: scale 3.0 on a width of 100 gives 33.
                // Any throwable from scaling leaves bitmap2 null, which falls back to the original
                // below.
                bitmap2 = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), true);
            } catch (Throwable th) {
            }
            if (bitmap2 == null) {
                bitmap2 = bitmap;
            }
        } else {
            bitmap2 = bitmap;
        }
        // The original is recycled only when a distinct scaled copy replaced it; when scaling was
        // skipped or failed, bitmap2 is the original and must stay usable.
        if (!bitmap2.equals(bitmap)) {
            try {
                bitmap.recycle();
            } catch (Throwable th2) {
            }
        }
        // Checked again because cancelled is an AtomicBoolean that another thread may have set
        // while scaling ran.
        if (!atomicBoolean.get()) {
            List list = imageLoadRequest.items;
            // collectionSizeOrDefault presizes from items, using 10 when items is not a
            // Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object obj : list) {
                arrayList.add(new ImageLoadItem((ImageSource) obj, bitmap2, new a_2(imageLoadRequest, 3)));
            }
            // Every item is added to pending before any filtering, so removing a rejected item
            // cannot empty pending and fire the callback while accepted items are still
            // outstanding. If all items are rejected, the callback fires once, on the last
            // removal; with an empty items list nothing is added and the callback is not invoked
            // here.
            copyOnWriteArrayList.addAll(arrayList);
            for (Object obj : arrayList) {
                ImageLoadItem imageLoadItem = (ImageLoadItem) obj;
                // Items the filter rejects are dropped; the callback fires once nothing is pending
                if (!imageLoadRequest.filter.accept(imageLoadItem)) {
                    copyOnWriteArrayList.remove(imageLoadItem);
                    if (copyOnWriteArrayList.isEmpty() && !atomicBoolean.get()) {
                        imageLoadRequest.callback.invoke(imageLoadRequest.payload);
                    }
                }
            }
            return;
        }
        // Cancelled after scaling: the bitmap that would have been delivered is released instead.
        try {
            bitmap2.recycle();
        } catch (Throwable th3) {
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setAdMuted(boolean z) {
        ((AdObjectImpl) this.target).getUnifiedAd().e(z);
    }

    /**
     * Invokes the request callback with its payload unless the request was cancelled; unlike the
     * filter path in dispatchBitmap, it does not look at pending.
     */
    @Override
    public void run() {
        ImageLoadRequest imageLoadRequest = (ImageLoadRequest) this.target;
        if (imageLoadRequest.cancelled.get()) {
            return;
        }
        imageLoadRequest.callback.invoke(imageLoadRequest.payload);
    }

    /**
     * Sends the viewability event with no error, while reportViewabilityWithCode sends the same
     * event with an AdErrorInfo built from 108 and the tracker error code.
     */
    @Override
    public void reportViewability(ViewabilityInfo audioStateController) {
        ((AdObjectImpl) this.target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(audioStateController, null);
    }

    /**
     * Passes the factory result, together with the boundary interface class, through
     * BidMachineDecoderUtils.createProxy and casts it back to that interface.
     * getWebkitToCompatConverter, getProfileStore and getStatics follow the same pattern on a
     * WebViewProviderFactoryBoundaryInterface target.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BidMachineDecoderUtils.createProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * The timing methods return fixed answers that ignore their position arguments: the duration
     * is the second argument, offsets, buffered duration and time are 0, and both rate values are
     * 1.
     */
    @Override
    public long getDurationUs(long j, long j2) {
        return j2;
    }

    @Override
    public long getCurrentOffset(long j, long j2) {
        return 0L;
    }

    @Override
    public long getNextSyncPosition(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public long getFirstAvailableOffset(long j, long j2) {
        return 0L;
    }

    @Override
    public long getBufferedDurationUs() {
        return 0L;
    }

    @Override
    public long getRateScale(long j) {
        return 1L;
    }

    /**
     * Reads one entry from the target NetworkConfig's networkParams; a missing key yields null.
     */
    @Override // io.bidmachine.NetworkConfigParams
    public String getFromNetworkParams(String str) {
        return (String) ((NetworkConfig) this.target).networkParams.get(str);
    }

    /**
     * The same target stream is returned for every position.
     */
    @Override
    public SampleStream getSampleStream(long j) {
        return (SampleStream) this.target;
    }

    @Override
    public long getTimeUs(long j) {
        return 0L;
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BidMachineDecoderUtils.createProxy(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public void reportViewabilityWithCode(ViewabilityInfo audioStateController, AdError2 adError2) {
        ((AdObjectImpl) this.target).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(audioStateController, new AdErrorInfo(108, adError2.code));
    }

    /**
     * On an init failure, backoff applies only when networkInitQueue.pendingQueue is empty. Otherwise the
     * retry task is posted with zero delay and the listener is not told. In both cases InitLoading
     * is recorded as finished with the error.
     */
    @Override
    public void onInitLoadingFinished(Object obj) {
        AdErrorInfo adErrorInfo = (AdErrorInfo) obj;
        NetworkInitQueue networkInitQueue = ((c2_2) this.target).b;
        boolean empty = networkInitQueue.pendingQueue.isEmpty();
        long delay = 0L;
        if (empty) {
            // Exponential backoff starting at 2 s, capped at 128 s
            long j = networkInitQueue.startTime;
            // A startTime of 0 or less means there has been no failure since the last success, so
            // the delay restarts at 2000 ms; afterwards each failure doubles it, giving 2000,
            // 4000, 8000, 16000, 32000, 64000, 128000, 128000.
            if (j <= 0L) {
                networkInitQueue.startTime = 2000L;
            } else if ((networkInitQueue.startTime = j * 2L) >= 128000L) {
                networkInitQueue.startTime = 128000L;
            }
            delay = networkInitQueue.startTime;
            ErrorLogger.log(new g0_2(delay));
            l2_2 sessionStateListener = networkInitQueue.stateListener;
            if (sessionStateListener != null) {
                sessionStateListener.i(adErrorInfo);
            }
        }
        NetworkCallback retryTask = networkInitQueue.handler;
        // Posted in both branches, so every failure schedules a retry; the init success path
        // removes it with removeCallbacks.
        Handlers.main.postDelayed(retryTask, delay);
        TrackEventType trackEventType = TrackEventType.InitLoading;
        networkInitQueue.trackingObject.eventFinish(trackEventType, null, null, adErrorInfo);
    }

    @Override
    public void clearState() {
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) BidMachineDecoderUtils.createProxy(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getProfileStore());
    }

    @Override
    public long getPlaybackSpeedRatio(long j, long j2) {
        return 1L;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BidMachineDecoderUtils.createProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Removes the key from the live networkParams map and returns the old value, whereas
     * obtainNetworkParams hands out a copy whose changes never reach the config.
     */
    @Override // io.bidmachine.NetworkConfigParams
    public String removeFromNetworkParams(String str) {
        return (String) ((NetworkConfig) this.target).networkParams.remove(str);
    }

    /**
     * The AdListener callbacks re-send each event from the inner ad to the AdView's
     * externalListener, with the AdView as the source, and drop it when no external listener is
     * set.
     */
    @Override // io.bidmachine.AdListener
    public void onAdClicked(BidMachineAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdClicked(adView);
        }
    }

    /**
     * Converts each format to its remote name, builds the configs with prepareMediationConfigs,
     * then maps the names back to AdsFormat keys and skips names that byRemoteName does not
     * resolve. Duplicate formats collapse into one entry. The result is null for a null or empty
     * argument or when no format has a usable config.
     */
    @Override // io.bidmachine.NetworkConfigParams
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... adsFormatArr) {
        if (adsFormatArr != null && adsFormatArr.length != 0) {
            ArrayList arrayList = new ArrayList();
            for (AdsFormat adsFormat : adsFormatArr) {
                arrayList.add(adsFormat.getRemoteName());
            }
            Map mediationConfigs = prepareMediationConfigs(arrayList);
            if (mediationConfigs != null) {
                EnumMap enumMap = new EnumMap(AdsFormat.class);
                for (Map.Entry entry : (Set<Map.Entry>) mediationConfigs.entrySet()) {
                    AdsFormat byRemoteName = AdsFormat.byRemoteName((String) entry.getKey());
                    if (byRemoteName != null) {
                        enumMap.put(byRemoteName, (List) entry.getValue());
                    }
                }
                return enumMap;
            }
        }
        return null;
    }

    @Override // io.bidmachine.AdListener
    public void onAdExpired(BidMachineAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdExpired(adView);
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Marks the adapter as neither initialized nor initializing, reports the failure to each
     * waiting callback and then clears the set, so a callback is told only once; onSuccess() does
     * the same with isInitialized set to true.
     */
    @Override
    public void onFail(String str) {
        NetworkAdapter networkAdapter = (NetworkAdapter) this.target;
        networkAdapter.isInitialized.set(false);
        networkAdapter.isInitializing.set(false);
        Iterator it = networkAdapter.initializeCallbackSet.iterator();
        while (it.hasNext()) {
            ((InternalNetworkInitializationCallback) it.next()).onFail(networkAdapter, str);
        }
        networkAdapter.initializeCallbackSet.clear();
    }

    @Override // io.bidmachine.AdListener
    public void onAdImpression(BidMachineAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdImpression(adView);
        }
    }

    @Override // io.bidmachine.AdListener
    public void onAdLoadFailed(BidMachineAd iAd, AdErrorInfo adErrorInfo) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoadFailed(adView, adErrorInfo);
        }
    }

    /**
     * Unlike the other forwarded events, a load also calls performShow, whether or not an external
     * listener is set.
     */
    @Override // io.bidmachine.AdListener
    public void onAdLoaded(BidMachineAd iAd) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoaded(adView);
        }
        adView.performShow();
    }

    @Override
    public void onSuccess() {
        NetworkAdapter networkAdapter = (NetworkAdapter) this.target;
        networkAdapter.isInitialized.set(true);
        networkAdapter.isInitializing.set(false);
        Iterator it = networkAdapter.initializeCallbackSet.iterator();
        while (it.hasNext()) {
            ((InternalNetworkInitializationCallback) it.next()).onSuccess(networkAdapter);
        }
        networkAdapter.initializeCallbackSet.clear();
    }

    @Override // io.bidmachine.AdListener
    public void onAdShowFailed(BidMachineAd iAd, AdErrorInfo adErrorInfo) {
        AdView adView = (AdView) this.target;
        if (adView.externalListener != null) {
            adView.externalListener.onAdShowFailed(adView, adErrorInfo);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * Runs y0_2 with this adapter and the setup code on a new thread, so this callback returns at
     * once.
     */
    @Override
    public void onInstallReferrerSetupFinished(int i) {
        new Thread(new y0_2(this, i)).start();
    }

    /**
     * Case 13 receives an AppSetIdInfo; any other switching_field treats the result as an
     * InitResponse for the init queue.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.switching_field) {
            case 13: {
                // Only an id whose scope is 2 is written into the target's field b; other scopes
                // leave it unchanged.
                AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
                // 2: developer scope
                if (appSetIdInfo.getScope() == 2) {
                    ((n1_2) this.target).b = appSetIdInfo.getId();
                }
                return;
            }
            default: {
                InitResponse initResponse = (InitResponse) obj;
                NetworkInitQueue networkInitQueue = ((c2_2) this.target).b;
                // Resetting startTime to 0 makes the next failure restart the backoff at 2000 ms,
                // and removing the handler cancels any retry that is still posted.
                networkInitQueue.startTime = 0L;
                NetworkCallback retryTask = networkInitQueue.handler;
                Handlers.main.removeCallbacks(retryTask);
                l2_2 sessionStateListener = networkInitQueue.stateListener;
                if (sessionStateListener != null) {
                    sessionStateListener.onSuccess(initResponse);
                }
                networkInitQueue.trackingObject.eventFinish(TrackEventType.InitLoading, null, null, null);
                NetworkStorage networkStorage = networkInitQueue.storage;
                try {
                    // The bm/quality/startup directory under the app files directory is created if
                    // absent and passed to FileUtilsKt.cleanUp; any throwable is swallowed, so
                    // this step cannot change the init outcome already reported.
                    File file = new File(networkStorage.context.getFilesDir(), "bm/quality/startup");
                    file.mkdirs();
                    FileUtilsKt.cleanUp(file);
                } catch (Throwable th) {
                }
                return;
            }
        }
    }

    /**
     * Clears the scheduler handler, finds the entry whose token is this token by identity, and 200
     * ms later posts o_2 with the following entry, or with null after the last entry. With entries
     * [A, B], A's token passes B and B's token passes null. An unknown token returns with nothing
     * scheduled.
     */
    @Override
    public void scheduleNext(MessageToken messageToken, MenuItem scheduledTask) {
        MessageScheduler messageScheduler = (MessageScheduler) this.target;
        Handler handler = messageScheduler.handler;
        // Passing null removes every pending callback and message on this handler, not only those
        // of this token.
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = messageScheduler.entries;
        int size = entries.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (messageToken == ((ScheduledEntry) entries.get(index)).token) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        ScheduledEntry nextEntry = index < entries.size() ? (ScheduledEntry) entries.get(index) : null;
        // Tagging the post with the token lets cancelPendingMessages remove just this post.
        handler.postAtTime(new o_2(3, this, nextEntry, scheduledTask, messageToken, false), messageToken, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * For each name, runs each non-null map in typedMediationConfigs through
     * prepareTypedMediationConfig and keeps the non-null results. A name appears only when at
     * least one config survives, and the whole result is null when no name does, so callers never
     * receive an empty list.
     */
    public HashMap prepareMediationConfigs(List list) {
        ArrayList arrayList;
        HashMap hashMap = null;
        NetworkConfig networkConfig = (NetworkConfig) this.target;
        for (Object obj : list) {
            List list2 = (List) networkConfig.typedMediationConfigs.get(obj);
            if (list2 != null) {
                arrayList = null;
                for (int i = 0; i < list2.size(); i++) {
                    Map map = (Map) list2.get(i);
                    Map prepareTypedMediationConfig = map != null ? networkConfig.prepareTypedMediationConfig(map) : null;
                    if (prepareTypedMediationConfig != null) {
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.add(prepareTypedMediationConfig);
                    }
                }
            } else {
                arrayList = null;
            }
            if (arrayList != null) {
                if (hashMap == null) {
                    hashMap = new HashMap();
                }
                hashMap.put(obj, arrayList);
            }
        }
        return hashMap;
    }

    @Override
    public Shader getShader(boolean z) {
        return (Shader) this.target;
    }

    /**
     * Case 7 forwards the failure to the AdRequest target. Otherwise the ad unit manager gets a
     * null auction result and a clear, the AdRequest in c of any active entry gets the error along
     * with the entry's b, and onFinished is called afterwards.
     */
    public void handleLoadFailure(AdErrorInfo adErrorInfo) {
        switch (this.switching_field) {
            case 7:
                ((AdRequest) this.target).processApiRequestFail(adErrorInfo);
                return;
            default:
                AdRequestManager adRequestManager = (AdRequestManager) this.target;
                ((NetworkAdUnitManager) adRequestManager.adUnitManager).notifyNetworkAuctionResult(null);
                ((NetworkAdUnitManager) adRequestManager.adUnitManager).notifyNetworkClearAuction();
                j1_2 activeRequest = adRequestManager.findActiveRequest();
                if (activeRequest != null) {
                    h_2 requestEntry = (h_2) activeRequest;
                    requestEntry.c.processApiRequestLoadedFail(requestEntry.b, adErrorInfo);
                }
                adRequestManager.onFinished();
                return;
        }
    }

    /**
     * Removes only the posts tagged with this token, unlike scheduleNext, which clears the whole
     * handler.
     */
    @Override
    public void cancelPendingMessages(MessageToken messageToken, MenuItem menuItem) {
        ((MessageScheduler) this.target).handler.removeCallbacksAndMessages(messageToken);
    }

    @Override // io.bidmachine.NetworkConfigParams
    public Map obtainNetworkMediationConfigs(String... strArr) {
        if (strArr != null && strArr.length != 0) {
            return prepareMediationConfigs(Arrays.asList(strArr));
        }
        return null;
    }

    /**
     * Returns a fresh copy, so callers can change it without touching the config.
     */
    @Override // io.bidmachine.NetworkConfigParams
    public Map obtainNetworkParams() {
        return new HashMap(((NetworkConfig) this.target).networkParams);
    }

    /**
     * Calls lock(true) and looks up the config key, both while holding the cache's monitor. It
     * returns null when nothing is found, and otherwise a new SessionHandle around the session.
     */
    public SessionHandle acquireSession() {
        Session byKey;
        SessionFactory sessionFactory = (SessionFactory) this.target;
        SessionCache sessionCache = (SessionCache) sessionFactory.cache;
        synchronized (sessionCache) {
            sessionFactory.lock(true);
            byKey = sessionCache.lookup(((SessionConfig) sessionFactory.config).key);
        }
        if (byKey == null) {
            return null;
        }
        return new SessionHandle(byKey);
    }

    /**
     * Logs under the MediaCodecAudioRenderer tag, then passes the exception to the holder's event
     * dispatcher.
     */
    public void onAudioSinkError(Exception exc) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioRendererEventListener.EventDispatcher audioEventDispatcher = ((AudioRendererHolder) this.target).eventDispatcher;
        audioEventDispatcher.audioSinkError(exc);
    }

    /**
     * Case 7 passes the response to the AdRequest target. Otherwise the response is marked Idle or
     * Busy and offered to the shared response cache. An Idle response is then released, and the
     * method returns without calling onFinished. A Busy response is reported as the auction winner
     * and handed to the active request, after which onFinished runs.
     */
    public void onAdResponse(AdResponse adResponse) {
        boolean z;
        switch (this.switching_field) {
            case 7:
                ((AdRequest) this.target).processApiRequestSuccess(adResponse);
                return;
            default:
                AdRequestManager adRequestManager = (AdRequestManager) this.target;
                // z is true when the response cannot be delivered now: the manager is closed or
                // paused, or its owner reference has been cleared.
                if (!((AtomicBoolean) adRequestManager.closed).get() && !((AtomicBoolean) adRequestManager.paused).get() && ((WeakReference) adRequestManager.owner).get() != null) {
                    z = false;
                } else {
                    z = true;
                }
                adResponse.setStatus(z ? m1_2.Idle : m1_2.Busy);
                l1_2 responseCache = l1_2.a();
                // Cache the response, evicting a matching one when the placement limits are reached
                caching:
                {
                    if (adResponse.canCache()) {
                        ErrorLogger.log("AdResponseManager", new c_2(18, adResponse));
                        // The cache list is read and changed only inside this synchronized block,
                        // so scanning, eviction and insertion happen as one step.
                        Object lock = responseCache.a;
                        synchronized (lock) {
                            AdRequestParameters adRequestParameters = adResponse.getAdRequestParameters();
                            ArrayList cachedResponses = responseCache.b;
                            int size = cachedResponses.size();
                            AdResponse candidate = null;
                            AdResponse cheapestIdle = null;
                            int busyCount = 0;
                            int matchedCount = 0;
                            int index = 0;
                            // One pass over the cached responses with matching parameters counts
                            // them and counts the Busy ones. It also remembers the first Busy one
                            // in list order and the lowest-priced Idle one, with the earlier entry
                            // winning a price tie.
                            while (index < size) {
                                Object obj = cachedResponses.get(index);
                                index++;
                                AdResponse cachedResponse = (AdResponse) obj;
                                if (!adRequestParameters.isParametersMatched(cachedResponse.getAdRequestParameters())) {
                                    continue;
                                }
                                matchedCount++;
                                if (cachedResponse.getStatus() == m1_2.Idle) {
                                    if (cheapestIdle != null && !(cheapestIdle.getPrice() > cachedResponse.getPrice())) {
                                        continue;
                                    }
                                    cheapestIdle = cachedResponse;
                                    continue;
                                }
                                if (cachedResponse.getStatus() == m1_2.Busy) {
                                    busyCount++;
                                    if (candidate == null) {
                                        candidate = cachedResponse;
                                    }
                                }
                            }
                            // When the new response is Busy and busy matches reach the retain
                            // limit (maxRetainCount, or 2 when absent or not positive), the first
                            // busy one is set Idle and becomes the candidate, unless an Idle one
                            // costs the same or less. Example: limit 2, busy entries at 1.0 and
                            // 0.5 and an idle entry at 0.8: the 1.0 entry turns Idle, and the 0.8
                            // entry becomes the candidate. In every other case the candidate is
                            // the cheapest Idle response.
                            if (adResponse.getStatus() == m1_2.Busy && candidate != null) {
                                String name = adRequestParameters.getAdsType().getName();
                                AdCachePlacementControl control = (AdCachePlacementControl) l1_2.d.get(name);
                                int maxRetainCount;
                                if (control != null) {
                                    maxRetainCount = control.getMaxRetainCount();
                                } else {
                                    maxRetainCount = 0;
                                }
                                if (busyCount >= (maxRetainCount <= 0 ? 2 : maxRetainCount)) {
                                    candidate.setStatus(m1_2.Idle);
                                    if (cheapestIdle != null && !(cheapestIdle.getPrice() > candidate.getPrice())) {
                                        candidate = cheapestIdle;
                                    }
                                } else {
                                    candidate = cheapestIdle;
                                }
                            } else {
                                candidate = cheapestIdle;
                            }
                            String name = adRequestParameters.getAdsType().getName();
                            AdCachePlacementControl control = (AdCachePlacementControl) l1_2.d.get(name);
                            int maxCacheSize;
                            if (control != null) {
                                maxCacheSize = control.getMaxCacheSize();
                            } else {
                                maxCacheSize = 0;
                            }
                            // Eviction is considered only when matches reach the size limit
                            // (maxCacheSize, or 8 when absent or not positive). A new response
                            // priced below the candidate is not cached; otherwise the candidate is
                            // expired and removed first. With limit 8, 8 matches and a candidate
                            // at 1.5, a new price of 1.2 skips caching, while 1.5 replaces the
                            // candidate. With no candidate, the response is added even at the
                            // limit.
                            if (matchedCount >= (maxCacheSize <= 0 ? 8 : maxCacheSize) && candidate != null) {
                                if (!(adResponse.getPrice() >= candidate.getPrice())) {
                                    break caching;
                                }
                                candidate.notifyExpired(true);
                                responseCache.b.remove(candidate);
                            }
                            responseCache.b.add(adResponse);
                        }
                    }
                }
                if (z) {
                    adResponse.release();
                    return;
                }
                ((NetworkAdUnitManager) adRequestManager.adUnitManager).notifyNetworkAuctionResult(adResponse.getWinnerNetworkAdUnit());
                // With no active request, the response is set Idle, so later cache passes treat it
                // as an Idle entry that can be chosen for eviction.
                j1_2 activeRequest = adRequestManager.findActiveRequest();
                if (activeRequest != null) {
                    h_2 requestEntry = (h_2) activeRequest;
                    AdRequest adRequest = requestEntry.c;
                    adRequest.setAuctionUrl(requestEntry.a);
                    adRequest.processApiRequestSuccess(adResponse);
                } else {
                    adResponse.setStatus(m1_2.Idle);
                }
                adRequestManager.onFinished();
                return;
        }
    }
}
