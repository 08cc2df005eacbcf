/*
 * One class plays many unrelated roles, chosen by the int type fixed in the constructor. The
 * delegate field holds the object that role works on. Each method casts delegate to the class its
 * role expects, so only methods matching the constructor used may be called; others throw
 * ClassCastException. Roles include a ContentInfo wrapper and builder, a bridge from WebView
 * message boundary callbacks to a MessageListener, value coercion backed by SubtitleParserFactory,
 * forwarding to a ControllerComponents target inside a DelegateHolder, and audio queries for a
 * JavaScript interface. Other roles cover video surface callbacks and canvas transforms, and the
 * static sendEventRequest posts an analytics event without using any instance.
 */
package app.webkit.compat;

import app.adevents.AdEventListener;
import errors.AdErrorInfo;
import common.AdError2;
import app.ads.AdStore;
import app.ads.AdContainer;
import app.audio.AudioVolumeObserver;
import app.audio.NativeAudioListener;
import app.bidmachine.util.BidMachineDecoderUtils;
import app.browser.WebViewListener;
import app.channels.ChannelSet;
import app.checks.Checks;
import kotlin.coroutines.Continuation;
import app.controller.ControllerComponents;
import logging.ErrorLogger;
import app.core.RequestMethod;
import app.coroutines2.ContextScope;
import app.coroutines2.StorePictureManagerImpl;
import mapper.ErrorMapper;
import app.geometry.PackedSize;
import app.graphics.GraphicsState;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import app.image.ImagePainter;
import app.image.LoadingState;
import app.input.ContentUriInfo;
import kotlin.Lazy;
import app.loader.AdLoader;
import app.logevents.ActionErrorEvent;
import app.logevents.ActionEvent;
import androidx.core.os.HandlerCompat;
import app.media.pipeline.TypedHolder;
import androidx.media3.common.util.Assertions;
import model.PageEvent;
import process.AdProcessHost;
import bridge.EventRegistry;
import app.render.DispatchTask;
import app.render.SurfaceCallback;
import app.render.VideoEventDispatcher;
import app.render.VideoRenderer;
import app.render2.AdCallback2;
import app.subtitle.CanvasScope;
import app.subtitle.ConfigHolder;
import app.subtitle.ConnectionConfig;
import app.subtitle.SubtitleParserFactory;
import com.google.android.gms.tasks.OnSuccessListener;
import app.threads.WorkerThreadFactory;
import app.util.SharedUtils;
import app.view.tree.ContentBuilder;
import app.view.tree.ContentPayload;
import app.view.tree.ContentSource;
import app.view.tree.InsetsControllerImpl;
import app.view.tree.ViewTarget;
import app.webkit.MessageListener;
import app.webkit.WebMessageData;
import app.webview.WebViewConnector;
import presentation.PresentationController;
import presentation.ViewModelController;
import bidding.BidBridge;
import config.model.AdDescriptor;
import events.IndicativeConfig;
import ui.drawable.DrawableListener;
import androidx.compose.ui.geometry.SizeKt;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import com.google.protobuf.Struct;
import com.google.protobuf.util.Timestamps;
import com.draratix.android.sdk.core.DraraTixIf;
import com.draratix.android.sdk.core.InitResult;
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.draratix.android.sdk.utility.DraraTixProperties;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.analytics.events.SDKEvent;

import java.lang.reflect.InvocationHandler;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.wrappers.DelegateHolder;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class FeatureWrapper implements WebMessageListenerBoundaryInterface, SurfaceCallback, ControllerComponents, AdCallback2, AdEventListener, ContentBuilder, ContentSource, NativeAudioListener, DrawableListener, DraraTixIf.DraraTixInitializationListener, OnSuccessListener<Object> {
    // Selects which role this instance plays; delegate holds the object for that role.
    public final int type;
    public Object delegate;

    /**
     * Types 8, 9, 11, 16, 17 and 21 get a fresh delegate of their own. Every other value gets a
     * SubtitleParserFactory built with 1 on API 28+ or 2 below. That factory is what the
     * toIntegerOrNull, toFloatOrNull and toStringOrNull helpers cast delegate to.
     */
    public FeatureWrapper(int type) {
        this.type = type;
        switch (type) {
            case 8:
                // The main-looper handler is created asynchronous, so its messages are not held
                // back by synchronization barriers.
                this.delegate = HandlerCompat.createAsync(Looper.getMainLooper());
                return;
            case 9:
                this.delegate = new GraphicsState();
                return;
            case 11:
                this.delegate = new SubtitleParserFactory(26);
                return;
            case 16:
                this.delegate = new ChannelSet(0);
                return;
            case 17:
                this.delegate = new LinkedHashSet();
                return;
            case 21:
                this.delegate = new ChannelSet(1);
                return;
            default:
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new SubtitleParserFactory(1) : new SubtitleParserFactory(2);
                return;
        }
    }

    /**
     * Type 10 keeps only the event bus. The registry and config are not stored, and the base URL
     * that is read is discarded.
     */
    public FeatureWrapper(EventRegistry eventRegistry, BidBridge eventBus, ConnectionConfig config) {
        this.type = 10;
        this.delegate = eventBus;
        DraraTixProperties.INSTANCE.getBaseUrl();
    }

    /**
     * Type 19 registers this object under "HYPRNativeAudioListener". The audio methods then serve
     * that interface and read delegate as an IndicativeConfig.
     */
    public FeatureWrapper(EventRegistry eventRegistry, IndicativeConfig indicativeConfig) {
        this.type = 19;
        this.delegate = indicativeConfig;
        eventRegistry.addJavascriptInterface("HYPRNativeAudioListener", this);
    }

    public FeatureWrapper(AdProcessHost adProcessHost) {
        this.type = 22;
        // getClass() acts as a null check, so a null host throws before anything is stored.
        adProcessHost.getClass();
        this.delegate = adProcessHost;
    }

    public FeatureWrapper(AdExtension.EventConfiguration eventConfiguration) {
        this.type = 20;
        // The protobuf default instance is stored as null, so an empty configuration looks the
        // same as a missing one.
        this.delegate = eventConfiguration == AdExtension.EventConfiguration.getDefaultInstance() ? null : eventConfiguration;
    }

    public FeatureWrapper(View view) {
        this.type = 15;
        // API 30+ wraps the view in an InsetsControllerImpl. Older releases fall back to a
        // ViewTarget.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl holder = new InsetsControllerImpl(view);
            holder.view = view;
            this.delegate = holder;
        } else {
            this.delegate = new ViewTarget(view);
        }
    }

    public FeatureWrapper(WindowInsetsController windowInsetsController) {
        this.type = 15;
        // This type-15 path has no view, only the given controller.
        InsetsControllerImpl holder = new InsetsControllerImpl(null);
        holder.controller = windowInsetsController;
        this.delegate = holder;
    }

    /**
     * The caller picks both type and delegate, and nothing checks that they match.
     */
    public FeatureWrapper(Object obj, int type) {
        this.type = type;
        this.delegate = obj;
    }

    public FeatureWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 23;
        // API 25+ uses ContentUriInfo, otherwise StorePictureManagerImpl. Both receive the same
        // three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ContentUriInfo(contentUri, clipDescription, linkUri);
        } else {
            this.delegate = new StorePictureManagerImpl(contentUri, clipDescription, linkUri);
        }
    }

    public FeatureWrapper(WorkerThreadFactory threadFactory) {
        this.type = 12;
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // There are no core threads and no thread limit, and idle threads end after 60 seconds.
        // The SynchronousQueue hands each task straight to a thread, so a submission with no idle
        // thread starts a new one.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
    }

    public FeatureWrapper(ContentInfo contentInfo) {
        this.type = 14;
        // Null check via getClass() before the ContentInfo is kept for the type-14 getters.
        contentInfo.getClass();
        this.delegate = contentInfo;
    }

    public FeatureWrapper(ClipData clipData, int source) {
        this.type = 13;
        // Type 13 wraps a framework ContentInfo.Builder. setSource, setLinkUri and setExtras
        // change it, and build() turns it into a type-14 wrapper.
        this.delegate = new ContentInfo.Builder(clipData, source);
    }

    /**
     * Returns true only when the configuration is non-null, lists the action, has a non-empty URL,
     * and request() returns without throwing. Example: with actions [1, 3], action 2 returns false
     * before anything is logged. Any Throwable is logged and turned into false.
     */
    public static boolean sendEventRequest(AdExtension.EventConfiguration eventConfiguration, int action, boolean billable, long startedAt, long finishedAt, AdsType adsType, String network, Double price, Struct customParams, AdErrorInfo adErrorInfo) {
        try {
            if (eventConfiguration == null) {
                return false;
            }
            List<Integer> actionsList = eventConfiguration.getActionsList();
            if (!actionsList.contains(action)) {
                return false;
            }
            String url = eventConfiguration.getUrl();
            // An empty or null URL returns false without logging the event.
            if (url != null && url.length() != 0) {
                // The log entry is chosen by whether an error accompanies the action.
                if (adErrorInfo == null) {
                    ErrorLogger.log(new ActionEvent(action, 0));
                } else {
                    ErrorLogger.log(new ActionErrorEvent(action, adErrorInfo, 0));
                }
                // Start and finish times are epoch milliseconds converted to protobuf Timestamps.
                SDKEvent.Builder finishTime = SDKEvent.newBuilder().setAction(action).setBillable(billable).setContext(eventConfiguration.getContext()).setStartTime(Timestamps.fromMillis(startedAt)).setFinishTime(Timestamps.fromMillis(finishedAt));
                // Optional fields are set only when present; the network must also be non-empty.
                if (adsType != null) {
                    finishTime.setAdType(SharedUtils.toStringValue(adsType.name()));
                }
                if (network != null && network.length() != 0) {
                    finishTime.setNetwork(SharedUtils.toStringValue(network));
                }
                if (price != null) {
                    finishTime.setPrice(price.doubleValue());
                }
                if (customParams != null) {
                    finishTime.setCustomParams(customParams);
                }
                if (adErrorInfo != null) {
                    // The error's code and message become the error data. Its getKind(), when
                    // non-null, is added as the reason with its own code and message.
                    io.bidmachine.protobuf.sdk.Error.Builder newBuilder = io.bidmachine.protobuf.sdk.Error.newBuilder();
                    io.bidmachine.protobuf.sdk.Error.Data build = io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(adErrorInfo.getCode()).setDescription(adErrorInfo.getMessage()).build();
                    build.getClass();
                    newBuilder = newBuilder.setError(build);
                    newBuilder.getClass();
                    AdErrorInfo reasonInfo = adErrorInfo.getKind();
                    if (reasonInfo != null) {
                        io.bidmachine.protobuf.sdk.Error.Data reasonData = io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(reasonInfo.getCode()).setDescription(reasonInfo.getMessage()).build();
                        reasonData.getClass();
                        newBuilder.setReason(reasonData);
                    }
                    finishTime.setError(newBuilder);
                }
                // Posted with ApiEventDataBinder carrying the built SDKEvent.
                new ApiRequest.Builder().url(url).setMethod(RequestMethod.Post).setDataBinder(new ApiRequest.ApiEventDataBinder()).setRequestData(finishTime.build()).request();
                return true;
            }
            return false;
        } catch (Throwable th) {
            ErrorLogger.log(th);
            return false;
        }
    }

    @Override
    public AdStore getAdCache() {
        // This and the other ControllerComponents methods need delegate to be a DelegateHolder
        // whose target implements ControllerComponents, and they forward to that target.
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getAdCache();
    }

    /**
     * Loaded and shown drawables need no action; only a failure updates the painter.
     */
    @Override
    public void onDrawableLoaded(Drawable drawable) {
    }

    @Override
    public ContentPayload build() {
        // Builds the framework ContentInfo and wraps it in a new type-14 wrapper inside the
        // payload.
        return new ContentPayload(new FeatureWrapper(((ContentInfo.Builder) this.delegate).build()));
    }

    /**
     * Tries integer, then double, then float, then string. Doubles and floats are truncated toward
     * zero: 3.9 gives 3 and -2.7 gives -2. A string like "42" parses to 42, while "4.2" throws
     * NumberFormatException, which is logged and gives null.
     */
    public Integer toIntegerOrNull(Object obj) {
        SubtitleParserFactory subtitleParserFactory = (SubtitleParserFactory) this.delegate;
        if (obj == null) {
            return null;
        }
        Integer asInteger = subtitleParserFactory.asInteger(obj);
        if (asInteger != null) {
            return asInteger;
        }
        Double asDouble = subtitleParserFactory.asDouble(obj);
        if (asDouble != null) {
            return Integer.valueOf(asDouble.intValue());
        }
        Float asFloat = subtitleParserFactory.asFloat(obj);
        if (asFloat != null) {
            return Integer.valueOf(asFloat.intValue());
        }
        String asString = subtitleParserFactory.asString(obj);
        if (asString != null) {
            try {
                return Integer.valueOf(asString);
            } catch (Exception e) {
                ErrorLogger.log(e);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onDrawableFailed(Drawable drawable) {
        ImagePainter imagePainter = (ImagePainter) this.delegate;
        // A null drawable yields a LoadingState with a null painter instead of converting it.
        imagePainter.updateState(new LoadingState(drawable != null ? imagePainter.toPainter(drawable) : null));
    }

    @Override
    public ContextScope createSessionController(PresentationController presentation, ConfigHolder config) {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).createSessionController(presentation, config);
    }

    @Override
    public void onAdEvent(AdError2 adError2) {
        // The error is only null-checked. The AdLoader in the holder's second slot has its loading
        // flag cleared and its observer is told about the change.
        adError2.getClass();
        TypedHolder typedHolder = (TypedHolder) this.delegate;
        AdLoader adLoader = (AdLoader) typedHolder.second;
        adLoader.loading.set(false);
        adLoader.observer.onChanged(adLoader);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public String getAudioCategory() {
        ((AudioVolumeObserver) ((Lazy) ((IndicativeConfig) this.delegate).fifth).getValue()).getClass();
        return "STREAM_MUSIC";
    }

    @Override
    public boolean getIsMuted() {
        ((AudioVolumeObserver) ((Lazy) ((IndicativeConfig) this.delegate).fifth).getValue()).getClass();
        return false;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    @Override
    public String[] getSupportedFeatures() {
        // Features this listener reports to the WebView boundary layer.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Volume is the observer's current volume divided by the maximum of stream 3, the music
     * stream. Example: current 5 and maximum 15 give about 0.333. If reading the maximum throws
     * RemoteException, the divisor is 1.
     */
    @Override
    public double getVolume() {
        double volume;
        AudioVolumeObserver observer = (AudioVolumeObserver) ((Lazy) ((IndicativeConfig) this.delegate).fifth).getValue();
        volume = AudioVolumeObserver.currentVolume((AudioManager) observer.audioManager.getValue());
        AudioManager audioManager = (AudioManager) observer.audioManager.getValue();
        int streamMaxVolume;
        try {
            // never runs; keeps the checked RemoteException handler legal
            if (false) {
                throw (RemoteException) null;
            }
            streamMaxVolume = audioManager.getStreamMaxVolume(3);
        } catch (RemoteException unused) {
            DraraTixLog.e("DraraTixAudioManager", "There was an error getting stream's max volume.");
            streamMaxVolume = 1;
        }
        return volume / streamMaxVolume;
    }

    @Override
    public void onInitialized(InitResult initResult) {
        // initResult is null-checked first. Type 25 resumes a Continuation with it; every other
        // type treats delegate as a one-argument function.
        int currentType = this.type;
        initResult.getClass();
        switch (currentType) {
            case 25:
                ((Continuation) this.delegate).resumeWith(initResult);
                return;
            default:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(initResult);
                return;
        }
    }

    @Override
    public DefaultPowerSaveModeListener getPowerSaveModeListener() {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getPowerSaveModeListener();
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler replyHandler) {
        WebMessageData message;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BidMachineDecoderUtils.createProxy(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each port is wrapped in its own InvokeResult(1) holding a port proxy, keeping the
        // original port order.
        InvokeResult[] portResults = new InvokeResult[ports.length];
        for (int index = 0; index < ports.length; index++) {
            InvocationHandler portHandler = ports[index];
            InvokeResult portResult = new InvokeResult(1);
            portResult.boundary = (WebMessagePortBoundaryInterface) BidMachineDecoderUtils.createProxy(WebMessagePortBoundaryInterface.class, portHandler);
            portResults[index] = portResult;
        }
        // With payload support, type 0 is a string and type 1 an array buffer. Any other type
        // leaves message null and the listener is not called. Without payload support, the legacy
        // string data is used.
        if (SupportFeatures.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BidMachineDecoderUtils.createProxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    message = new WebMessageData(asArrayBuffer, portResults);
                }
            } else {
                String asString = webMessagePayloadBoundaryInterface.getAsString();
                message = new WebMessageData(asString, portResults);
            }
        } else {
            String data = webMessageBoundaryInterface.getData();
            message = new WebMessageData(data, portResults);
        }
        if (message == null) {
            return;
        }
        JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BidMachineDecoderUtils.createProxy(JsReplyProxyBoundaryInterface.class, replyHandler);
        ((MessageListener) this.delegate).onPostMessage(webView, message, uri, isMainFrame, (ImageCacheManager) jsReplyProxyBoundaryInterface.getOrCreatePeer(new app.peers.PeerFactory(jsReplyProxyBoundaryInterface, 3)));
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a non-null String; another type throws ClassCastException before
        // reaching the holder.
        String str = (String) obj;
        str.getClass();
        ((TypedHolder) this.delegate).onSuccess(str);
    }

    /**
     * Type 16 and all other types behave the same. Enabling adds the channel to the ChannelSet;
     * with enabled false, the set is only checked for null.
     */
    public void setChannelEnabled(int channel, boolean enabled) {
        switch (this.type) {
            case 16:
                ChannelSet channelSet = (ChannelSet) this.delegate;
                if (enabled) {
                    channelSet.add(channel);
                    return;
                } else {
                    channelSet.getClass();
                    return;
                }
            default:
                ChannelSet otherChannelSet = (ChannelSet) this.delegate;
                if (enabled) {
                    otherChannelSet.add(channel);
                    return;
                } else {
                    otherChannelSet.getClass();
                    return;
                }
        }
    }

    @Override
    public void setSource(int source) {
        ((ContentInfo.Builder) this.delegate).setSource(source);
    }

    @Override
    public IndicativeConfig createPresenter(PresentationController presentation, AdStore adCache, ConfigHolder config, List items) {
        // adCache is null-checked before forwarding.
        adCache.getClass();
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).createPresenter(presentation, adCache, config, items);
    }

    @Override
    public String getAppId() {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getAppId();
    }

    @Override
    public void onDrawableShown(Drawable drawable) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.delegate).setLinkUri(uri);
    }

    @Override
    public void onReady() {
        // checkStateNotNull throws if no surface is set yet. The dispatch task carries the surface
        // and the elapsed-realtime timestamp, and is posted only when the dispatcher has a
        // handler. surfaceReported is set either way.
        VideoRenderer videoRenderer = (VideoRenderer) this.delegate;
        Assertions.checkStateNotNull(videoRenderer.surface);
        VideoEventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
        Surface surface = videoRenderer.surface;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new DispatchTask(eventDispatcher, surface, elapsedRealtime, 0));
        }
        videoRenderer.surfaceReported = true;
    }

    @Override
    public FeatureWrapper createTaskRunner(ControllerComponents controllerComponents, AdDescriptor adDescriptor, PresentationController presentationController, ViewModelController viewModelController, WebViewConnector webViewConnector) {
        controllerComponents.getClass();
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).createTaskRunner(controllerComponents, adDescriptor, presentationController, viewModelController, webViewConnector);
    }

    @Override
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getCoroutineScope();
    }

    @Override
    public String startAudioSession() {
        return null;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.delegate).setExtras(bundle);
    }

    @Override
    public void setActive(boolean active, long timestamp) {
        // The IndicativeConfig supplies the Context in first and the lazy observer in fifth.
        IndicativeConfig indicativeConfig = (IndicativeConfig) this.delegate;
        Lazy audioObserver = (Lazy) indicativeConfig.fifth;
        Context context = (Context) indicativeConfig.first;
        if (active) {
            // true makes the observer also receive changes to URIs under
            // Settings.System.CONTENT_URI.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, (AudioVolumeObserver) audioObserver.getValue());
        } else {
            context.getContentResolver().unregisterContentObserver((AudioVolumeObserver) audioObserver.getValue());
        }
    }

    @Override
    public void onError() {
        ((VideoRenderer) this.delegate).updateFrameCounters(0, 1);
    }

    /**
     * Tries float, then integer, then toStringOrNull, which turns almost any object into text.
     * Example: a value the factory maps to neither Float nor Integer, such as a Double 2.5 its
     * asString declines, becomes "2.5" and parses to 2.5f. Unparsable text is logged and gives
     * null.
     */
    public Float toFloatOrNull(Object obj) {
        SubtitleParserFactory subtitleParserFactory = (SubtitleParserFactory) this.delegate;
        if (obj == null) {
            return null;
        }
        Float asFloat = subtitleParserFactory.asFloat(obj);
        if (asFloat != null) {
            return asFloat;
        }
        Integer asInteger = subtitleParserFactory.asInteger(obj);
        if (asInteger != null) {
            return Float.valueOf(asInteger.floatValue());
        }
        String stringOrNull = toStringOrNull(obj);
        if (stringOrNull != null) {
            try {
                return Float.valueOf(stringOrNull);
            } catch (Exception e) {
                ErrorLogger.log(e);
                return null;
            }
        }
        return null;
    }

    @Override
    public FeatureWrapper getCommandRunner() {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getCommandRunner();
    }

    /**
     * Returns null only for null input or when String.valueOf throws. The factory's own string
     * form wins over toString().
     */
    public String toStringOrNull(Object obj) {
        if (obj == null) {
            return null;
        }
        String asString = ((SubtitleParserFactory) this.delegate).asString(obj);
        if (asString != null) {
            return asString;
        }
        try {
            return String.valueOf(obj);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    public void setOffset(float x, float y) {
        ((CanvasScope) this.delegate).transform().translate(x, y);
    }

    @Override
    public ConfigHolder getConfig() {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getConfig();
    }

    @Override
    public BidBridge getEventBus() {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getEventBus();
    }

    /**
     * Shrinks the canvas by left+right in width and top+bottom in height, then moves the origin by
     * (left, top). Example: 100x50 with insets 10, 5, 20, 5 becomes 70x40, translated by (10, 5).
     * If either dimension would go negative, Checks.fail is called and size and transform stay
     * unchanged.
     */
    public void scrollBy(float left, float top, float right, float bottom) {
        DrawTransform transform;
        float width;
        CanvasScope canvasScope = (CanvasScope) this.delegate;
        transform = canvasScope.transform();
        width = PackedSize.width(canvasScope.size());
        float height = PackedSize.height(canvasScope.size());
        long packedSize = SizeKt.Size(width - (right + left), height - (bottom + top));
        if (PackedSize.width(packedSize) >= 0.0f && PackedSize.height(packedSize) >= 0.0f) {
            canvasScope.setSize(packedSize);
            transform.translate(left, top);
        } else {
            Checks.fail("Width and height must be greater than or equal to zero");
        }
    }

    @Override
    public ContextScope getRenderState() {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getRenderState();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 14:
                // Only type 14 gets a ContentInfo-specific string.
                return "ContentInfoCompat{" + (ContentInfo) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public Context getContext() {
        return ((ControllerComponents) ((DelegateHolder) this.delegate).target).getContext();
    }

    public void handleLoadFailure(WebViewListener webViewListener, PageEvent pageEvent) {
        // A page event with code 6 expires the ad container. Any other code is mapped to an
        // AdErrorInfo and reported through the container's AdProcessCallback.
        int code = pageEvent.code;
        AdProcessHost adProcessHost = (AdProcessHost) this.delegate;
        if (code == 6) {
            ((AdContainer) adProcessHost).expire();
            return;
        }
        AdErrorInfo adErrorInfo = ErrorMapper.fromEvent(pageEvent);
        AdContainer adContainer = (AdContainer) adProcessHost;
        adContainer.getClass();
        ((AdProcessCallback) adContainer.container).processLoadFail(adErrorInfo);
    }
}
