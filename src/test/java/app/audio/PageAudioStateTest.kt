/*
 * Checks how the core's audio bridge answers the page's questions about volume, mute and stream.
 * It also checks how volume changes reach the page. The page first installs a status manager whose
 * change handler records each volume, then turns listening on. A volume change is made on the
 * audio manager, then announced as a system-settings change so that the observer runs. Turning
 * listening off stops further reports.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import app.controller.ControllerComponentsImpl
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The page's audio calls on the SDK core's JS bridge ("HYPRNativeAudioListener"), which the core's
 * audio holder registers, and the volume changes that reach the page while it listens.
 */
@RunWith(AndroidHost::class)
class PageAudioStateTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Building the core registers the audio bridge in the script engine, which the bridge's calls
     * here rely on.
     */
    private val registry = ControllerComponentsImpl(context, "app").nativeBridge

    private fun pageListens() {
        // The page must define the status manager's change handler before it turns listening on,
        // since the bridge reports changes to that handler.
        registry.evaluateScript("var volumes = []; globalThis.HYPRAudioStatusManager = { onVolumeChange: function(v) { volumes.push(v); } }; HYPRNativeAudioListener.setActive(true, 0)")
    }

    /** Android writes the new volume to the system settings, which tells their observers. */
    private fun volumeChangesTo(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        // Setting the stream volume alone does not tell the settings observer, so the test sends
        // the change notice for the music volume setting itself.
        context.contentResolver.notifyChange(Settings.System.getUriFor("volume_music_speaker"), null)
        // The observer's callback is delivered on the main looper, which is paused until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pageReadsTheAudioStateAndHearsAVolumeChange() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0)
        // Volume is reported as a fraction of the stream's maximum, so 6 becomes 6 divided by that
        // maximum.
        assertEquals(6.0 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), registry.evaluateScript("HYPRNativeAudioListener.getVolume()") as Double, 1e-9)
        assertEquals(false, registry.evaluateScript("HYPRNativeAudioListener.getIsMuted()"))
        assertEquals("STREAM_MUSIC", registry.evaluateScript("HYPRNativeAudioListener.getAudioCategory()"))
        pageListens()
        volumeChangesTo(9)
        // The expected "0.6" holds when the music stream's maximum is 15, as 9 / 15 = 0.6.
        assertEquals("0.6", registry.evaluateScript("volumes.join(',')"))
    }

    @Test
    fun noVolumeChangeReachesThePageOnceItStopsListening() {
        pageListens()
        registry.evaluateScript("HYPRNativeAudioListener.setActive(false, 0)")
        // Had listening stayed on, this change would have recorded a fraction in volumes.
        volumeChangesTo(3)
        assertEquals("", registry.evaluateScript("volumes.join(',')"))
    }
}
