/*
 * Receives platform audio-focus changes and routes them by kind. Kind 0 hands the raw change to
 * j2_2.a. Any other kind treats target as an AudioFocusHelper and turns each change into a player
 * command plus a focus-state update.
 */
package app.dispatch2;

import android.media.AudioManager;

import com.inmobi.media.j2_2;

import logutil.HashCombiner;
import playback.AudioSettings;
import player.AudioFocusHelper;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Object target;

    public AudioFocusDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.kind) {
            case 0:
                j2_2.a((j2_2) target, focusChange);
                break;
            default:
                AudioFocusHelper mgr = (AudioFocusHelper) target;
                // Throws NullPointerException here if target is null, before any command runs.
                mgr.getClass();
                switch (focusChange) {
                    // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: with content type 1 it is handled
                    // exactly like -2, otherwise only the state changes to 4 and no command is
                    // sent.
                    case -3:
                        AudioSettings currentVolume = mgr.audioAttributes;
                        if (currentVolume != null && currentVolume.contentType == 1) {
                            mgr.executePlayerCommand(0);
                            mgr.setFocusState(3);
                            break;
                        }
                        mgr.setFocusState(4);
                        break;
                    case -2:
                        mgr.executePlayerCommand(0);
                        mgr.setFocusState(3);
                        break;
                    // On AUDIOFOCUS_LOSS focus is abandoned between the command and the state
                    // change.
                    case -1:
                        mgr.executePlayerCommand(-1);
                        mgr.abandonFocus();
                        mgr.setFocusState(1);
                        break;
                    // On gain the state is set before the command, the reverse of the loss
                    // branches.
                    case 1:
                        mgr.setFocusState(2);
                        mgr.executePlayerCommand(1);
                        break;
                    default:
                        HashCombiner.logWithValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                        break;
                }
                break;
        }
    }
}
