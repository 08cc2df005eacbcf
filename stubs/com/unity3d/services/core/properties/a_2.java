// Stand-in for an obfuscated merged runnable of the Unity Ads SDK (its identity can't be told
// from the code): the GAM adapter's shared callbacks post it for another network's ad; kind 12
// fetches the audio service for app/util/SharedUtils.
package com.unity3d.services.core.properties;
public final class a_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public a_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // Kind 12: app/util/SharedUtils.getAudioManager's fetch of the audio service off a looper
        // thread, which opens the condition that the caller waits on.
        if (kind == 12) {
            app.util.SharedUtils.cachedAudioManager = (android.media.AudioManager)
                    ((android.content.Context) owner).getSystemService(android.content.Context.AUDIO_SERVICE);
            ((android.os.ConditionVariable) data).open();
        }
    }
}
