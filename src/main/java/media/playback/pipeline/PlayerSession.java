/*
 * Shared mutable state for one playback session, built from a PlayerConfig and read and changed by
 * PlayerController. It holds the timestamp queue, effect graph loader, fixed effect list, time
 * source, renderer pipeline, output surface, offset, event loop and lifecycle state.
 */
package media.playback.pipeline;

import app.render.InlineExecutor;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;

import media.common.TrackFormatBuilder;
import media.util.Checks;
import media.util.TaskHandler;
import media.util.TimeSource;
import media.util.TimedQueue;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerSession {
    /**
     * Static, so every session shares it; PlayerController uses it as its default executor.
     */
    public static final InlineExecutor DIRECT_EXECUTOR = new InlineExecutor(0);
    public final Context context;
    public final TimedQueue timestamps;
    public final EffectGraphLoader graphLoader;
    public final SparseArray streamMap;
    public final ImmutableList effectList;
    public final TimeSource clockFactory;
    public final VideoRendererPipeline pipeline;
    public Pair outputSurface;
    public long offsetUs;
    public TaskHandler eventLoop;
    public int state;
    public final CopyOnWriteArraySet listeners;
    public long lastRenderTimeUs;
    public int lastFrameIndex;

    public PlayerSession(PlayerConfig playerConfig) {
        this.context = (Context) playerConfig.executor;
        this.timestamps = new TimedQueue(0);
        // The config's file field must already hold an EffectGraphLoader; the first PlayerConfig
        // constructor leaves it null, so it has to be set before this runs or checkNotNull fails.
        EffectGraphLoader effectGraphLoader = (EffectGraphLoader) playerConfig.file;
        Checks.checkNotNull(effectGraphLoader);
        this.graphLoader = effectGraphLoader;
        this.streamMap = new SparseArray();
        this.effectList = (ImmutableList) playerConfig.assetPath;
        TimeSource timeSource = (TimeSource) playerConfig.defaultMetadata;
        this.clockFactory = timeSource;
        // The pipeline and the event-loop factory are built from the same TimeSource.
        this.pipeline = new VideoRendererPipeline((FrameReleaseController) playerConfig.callback, timeSource);
        this.listeners = new CopyOnWriteArraySet();
        new TrackFormatBuilder().build();
        this.lastRenderTimeUs = -9223372036854775807L;
        this.lastFrameIndex = -1;
        // State 0 means not initialized; PlayerController.initialize moves it to 1.
        this.state = 0;
    }
}
