package app.audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import bidding.BidBridge;
import events.IndicativeConfig;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Told of each change of the system settings while the page listens (FeatureWrapper.setActive);
 * it hands the page the music stream's volume over its maximum through
 * HYPRAudioStatusManager.onVolumeChange. The audio holder (IndicativeConfig kind 2) gives the
 * context and the page's bridge.
 */
public final class AudioVolumeObserver extends ContentObserver {
    public final IndicativeConfig holder;
    public final Lazy audioManager;

    public AudioVolumeObserver(IndicativeConfig holder) {
        super(new Handler(Looper.getMainLooper()));
        this.holder = holder;
        this.audioManager = LazyKt.lazy(() -> ((Context) holder.first).getSystemService(Context.AUDIO_SERVICE));
    }

    public static int currentVolume(AudioManager audioManager) {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onChange(boolean selfChange) {
        AudioManager manager = (AudioManager) audioManager.getValue();
        float max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        ((BidBridge) holder.third).getBridge().evaluateScript("HYPRAudioStatusManager.onVolumeChange(" + currentVolume(manager) / max + ");");
    }
}
