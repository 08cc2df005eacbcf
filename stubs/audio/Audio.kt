// Stand-in for the BidMachine SDK's audio helper under an invented name (the SDK's core is not
// here): the names of the headsets that are connected.
package audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

private val headsetTypes = setOf(
    AudioDeviceInfo.TYPE_WIRED_HEADSET,
    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
    AudioDeviceInfo.TYPE_USB_HEADSET,
)

fun Context.connectedHeadsetNames(): List<String>? {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
    return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        .filter { it.type in headsetTypes }
        .map { it.productName.toString() }
}
