/*
 * Front end over an AdHolder that tracks the input format, pending inputs, a listener with its
 * executor and a stream offset, and passes rendering, flushing and output-surface changes to the
 * held object. The held object's state gates the calls. initializeRenderer needs state 0 and
 * creates the handler on the calling thread's Looper. flush touches the frame processor only in
 * state 1 and posts through that handler. Render failures come back as VideoSinkException carrying
 * the input format.
 */
package app.render;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import com.google.common.collect.ImmutableList;

import media.FrameProcessingException;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class VideoSink {

    public final AdHolder videoSinkImpl;
    public long lastFrameTimeUs;
    public final int maxBufferedFrames;
    public androidx.media3.common.b_2 inputFormat;
    public final Context context;
    public SurfaceCallback listener;
    public boolean pendingFirstFrame;
    public final ArrayList pendingInputs;
    public Executor listenerExecutor;
    public long streamOffsetUs;

    public VideoSink(AdHolder videoSinkImpl, Context context) {
        this.videoSinkImpl = videoSinkImpl;
        this.context = context;
        // Allows up to 5 buffered frames normally, but only 1 when DeviceUtil.isConstrainedDevice
        // reports the context's device as constrained.
        int i = 5;
        if (util.DeviceUtil.isConstrainedDevice(context)) {
            i = 1;
        }
        this.maxBufferedFrames = i;
        this.pendingInputs = new ArrayList();
        // Long.MIN_VALUE + 1, the same value that flush writes back on every reset.
        this.streamOffsetUs = -9223372036854775807L;
        // Starts with the shared no-op callback and the default executor, so both fields have a
        // value before any listener is set.
        this.listener = SurfaceCallback.NO_OP_CALLBACK;
        this.listenerExecutor = AdHolder.DEFAULT_EXECUTOR;
    }

    public final void flush(boolean resetPosition) {
        // The first-frame flag and stream offset are cleared on every flush, even when the held
        // object is not in state 1.
        this.pendingFirstFrame = false;
        this.streamOffsetUs = -9223372036854775807L;
        AdHolder videoSinkImpl = this.videoSinkImpl;
        if (videoSinkImpl.state == 1) {
            // pendingFlushes is raised before the processor flush and before AdLoadTask kind 0 is
            // posted; checkNotNull fails if initializeRenderer never created the handler.
            videoSinkImpl.pendingFlushes++;
            videoSinkImpl.frameProcessor.flush();
            util.LoopHandler loopHandler = videoSinkImpl.handler;
            util.Checks.checkNotNull(loopHandler);
            loopHandler.post(new AdLoadTask(videoSinkImpl, 0));
        }
        // With resetPosition, frame-release tracking starts over: frameCount goes to 0, both frame
        // indices go to -1, the time fields go to the unset value, and the controller state goes
        // to 1.
        if (resetPosition) {
            FrameTimingController frameTiming = videoSinkImpl.frameTiming;
            FrameReleaseTracker tracker = frameTiming.tracker;
            tracker.frameCount = 0;
            tracker.lastFrameIndex = -1;
            tracker.firstFrameIndex = -1;
            frameTiming.firstFrameTimeUs = -9223372036854775807L;
            frameTiming.lastFrameTimeUs = -9223372036854775807L;
            frameTiming.setState(1);
            frameTiming.releaseTimeUs = -9223372036854775807L;
        }
    }

    public final void initializeRenderer(androidx.media3.common.b_2 inputFormat2) {
        try {
            AdHolder videoSinkImpl = this.videoSinkImpl;
            // Valid only while the held object is still in state 0; checkState rejects any other
            // state.
            util.Checks.checkState(videoSinkImpl.state == 0);
            media.ColorSpec colorSpec = inputFormat2.z;
            if ((colorSpec == null || !colorSpec.isValid() ? media.ColorSpec.DEFAULT : colorSpec).colorTransfer == 7
                    && util.DeviceUtil.SDK_INT < 34) {
                Object obj = media.ColorSpec.DEFAULT;
            }
            util.HandlerFactory handlerFactory = videoSinkImpl.handlerFactory;
            // The handler is bound to the caller's Looper, so this must run on a thread that has
            // one; checkNotNull rejects a thread without a Looper.
            Looper myLooper = Looper.myLooper();
            util.Checks.checkNotNull(myLooper);
            videoSinkImpl.handler = handlerFactory.createHandler(myLooper, null);
            try {
                // Lets the checked exception be caught; the factory rethrows it undeclared.
                if (false) {
                    throw (FrameProcessingException) null;
                }
                VideoGraphFactoryLoader graphFactory = videoSinkImpl.graphFactory;
                ImmutableList.of();
                // Loads and initializes the graph factory by reflection; a
                // FrameProcessingException from it is rethrown as VideoSinkException with the
                // requested format attached.
                graphFactory.initialize();
                Pair pair = videoSinkImpl.outputSurface;
                if (pair != null) {
                    Surface surface = (Surface) pair.first;
                    int width = ((util.SurfaceSize) pair.second).width;
                }
            } catch (FrameProcessingException e) {
                throw new VideoSinkException(e, inputFormat2);
            }
            throw null;
        } catch (Throwable th) {
            // Rethrows any failure, including the checked VideoSinkException, without a throws
            // clause.
            throw rethrow(th);
        }
    }

    public final void maybeInitialize() {
        // Does nothing until an input format has been set.
        if (this.inputFormat != null) {
            ArrayList arrayList = new ArrayList();
            // Works on a copy of pendingInputs, so the field's own list is not changed here.
            arrayList.addAll(this.pendingInputs);
            androidx.media3.common.b_2 format = this.inputFormat;
            format.getClass();
            util.Checks.checkNotNull(null);
            media.ColorSpec colorSpec = format.z;
            if (colorSpec == null || !colorSpec.isValid()) {
                Object obj = media.ColorSpec.DEFAULT;
            }
            int width = format.s;
            int height = format.t;
            // Both dimensions read from the format must be positive; for example, a width of 0
            // fails with the message ending in 0.
            util.Checks.checkArgument(width > 0, "width must be positive, but is: " + width);
            util.Checks.checkArgument(height > 0, "height must be positive, but is: " + height);
            throw null;
        }
    }

    public final void render(long timeUs, long elapsedTimeUs) throws VideoSinkException {
        try {
            // Lets the checked exception be caught; the call may throw it undeclared.
            if (false) {
                throw (mediaplayer.RenderException) null;
            }
            this.videoSinkImpl.render(timeUs, elapsedTimeUs);
        } catch (mediaplayer.RenderException renderException) {
            androidx.media3.common.b_2 format = this.inputFormat;
            // Without an input format yet, a format built from a fresh FormatBuilder is attached,
            // so the exception always carries a format object.
            if (format == null) {
                media.FormatBuilder formatBuilder = new media.FormatBuilder();
                format = new androidx.media3.common.b_2(formatBuilder);
            }
            throw new VideoSinkException(renderException, format);
        }
    }

    public final void setOutputSurface(Surface surface, util.SurfaceSize surfaceInfo) {
        AdHolder videoSinkImpl = this.videoSinkImpl;
        Pair pair = videoSinkImpl.outputSurface;
        // Returns early when the same surface and an equal size are already stored. A new size
        // with the same surface, for example, still replaces the stored pair.
        if (pair != null && ((Surface) pair.first).equals(surface) && ((util.SurfaceSize) videoSinkImpl.outputSurface.second).equals(surfaceInfo)) {
            return;
        }
        videoSinkImpl.outputSurface = Pair.create(surface, surfaceInfo);
        int width = surfaceInfo.width;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast is erased, so th is thrown unchanged whatever its type.
        throw (T) th;
    }
}
