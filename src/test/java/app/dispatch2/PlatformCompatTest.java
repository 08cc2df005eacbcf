package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import events.IndicativeConfig;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class PlatformCompatTest {

    // The audio role asks for transient focus with the request that PlatformCompat builds, with its
    // focus listener, and releasing it hands that request back to the audio manager.
    @Test
    public void releasesTheAudioFocusItAskedFor() {
        AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        IndicativeConfig audio = new IndicativeConfig(RuntimeEnvironment.getApplication());
        assertTrue(audio.requestAudioFocus());
        AudioFocusRequest request = shadowOf(audioManager).getLastAudioFocusRequest().audioFocusRequest;
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, request.getFocusGain());
        assertSame(audio.fourth, shadowOf(audioManager).getLastAudioFocusRequest().listener);

        audio.abandonAudioFocus();

        assertSame(request, shadowOf(audioManager).getLastAbandonedAudioFocusRequest());
    }
}
