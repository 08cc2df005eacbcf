/*
 * Contract for a video player driven by prepare, start, pause, stop, seek and release, which
 * reports through a PlayerCallback and draws to a SurfaceTexture. Callers can query position,
 * duration, buffered position, playback state, video dimensions, info and the associated
 * NativeAdView.
 */
package app.listener;

import android.graphics.SurfaceTexture;

public interface VideoPlayer {

    void setCallback(PlayerCallback callback);

    void prepare();
    void start();
    void pause();
    void stop();
    void release();

    void seekTo(long position);

    void setSurface(SurfaceTexture surfaceTexture);

    boolean setVolume(float volume);
    void setSource(boolean flag, String path);
    boolean setDataSource(com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 oceanEngineMaterial);

    long getPosition();
    long getDuration();
    long getBufferedPosition();

    boolean isPlaying();
    boolean isCompleted();
    boolean isMuted();

    video.VideoInfo getInfo();

    NativeAdView getAdView();
    int getVideoWidth();
    int getVideoHeight();
}
