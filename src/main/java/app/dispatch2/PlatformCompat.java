/*
 * Static wrappers over Android platform calls for audio focus requests, media seek modes, receiver
 * registration with export flags, a WebView render-process callback and configuration color mode.
 * Apart from the empty noOp, each wrapper makes one platform call, constructor call or field
 * write, passing its arguments through and supplying the platform's numeric flag that the method
 * name spells out.
 */
package app.dispatch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import receivers.RegisteredReceiver;

public abstract class PlatformCompat {
    public static void abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void dispatchRenderProcessGone(WebViewClient webViewClient, WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Forwards to the client's own handler; the boolean it returns, which tells whether the
        // crash was handled, is not passed back.
        webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilderWithGain(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static AudioFocusRequest.Builder newDefaultAudioFocusRequestBuilder() {
        // 2 is the transient gain request, so this builder asks for temporary focus.
        return new AudioFocusRequest.Builder(2);
    }

    public static void noOp() {
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 registers the receiver as exported, so other apps may send to it; the result is
        // the current sticky Intent matching the filter, or null when there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 registers the receiver as not exported, limiting it to broadcasts from this app
        // or the system; the sticky Intent result is dropped.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long j) {
        // j is in milliseconds; mode 3 seeks to the frame closest to j even if it is not a sync
        // frame, while modes 2, 1 and 0 below pick the closest, next and previous sync frame.
        mediaPlayer.seekTo(j, 3);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 2);
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 1);
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 0);
    }

    public static void setConfigurationColorMode(Configuration configuration, int i) {
        // Writes the raw int with no check, so the value must come from the Configuration color
        // mode constants.
        configuration.colorMode = i;
    }

    public static Intent registerExportedReceiverWrapper(Context context, RegisteredReceiver receiver, IntentFilter intentFilter) {
        // Same registration as registerExportedReceiver, typed for a RegisteredReceiver argument.
        return context.registerReceiver(receiver, intentFilter, 2);
    }
}
