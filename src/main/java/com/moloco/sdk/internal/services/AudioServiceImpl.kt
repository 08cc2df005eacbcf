/*
 * Answers whether media playback is muted, using the system AudioManager obtained once at
 * construction.
 */
package com.moloco.sdk.internal.services

import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.moloco.sdk.internal.MolocoLogger

class AudioServiceImpl(
    context: Context
) : AudioService {
    /**
     * Null if the service lookup throws; the error is logged.
     */
    val audioManager: AudioManager? = try {
        ContextCompat.getSystemService(context.applicationContext, AudioManager::class.java)
    } catch (e: Exception) {
        MolocoLogger.error("AudioServiceImpl", "couldn't get android.media.AudioManager service", e)
        null
    }

    /**
     * Counts as muted when no AudioManager exists. Before API 23, a music stream volume of zero
     * counts as muted.
     */
    override fun isMediaVolumeOnMute() = audioManager?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            it.isStreamMute(AudioManager.STREAM_MUSIC)
        } else {
            it.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
        }
    } ?: true
}
