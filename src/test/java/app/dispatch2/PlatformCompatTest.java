package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class PlatformCompatTest {

    // The default request asks for transient focus, and releasing it hands that request back to
    // the audio manager.
    @Test
    public void releasesTheAudioFocusItAskedFor() {
        AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        AudioFocusRequest request = PlatformCompat.newDefaultAudioFocusRequestBuilder().build();
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, request.getFocusGain());
        audioManager.requestAudioFocus(request);

        PlatformCompat.abandonAudioFocusRequest(audioManager, request);

        assertSame(request, shadowOf(audioManager).getLastAbandonedAudioFocusRequest());
    }
}
