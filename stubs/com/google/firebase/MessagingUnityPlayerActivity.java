// Stand-in for the Unity-side Firebase Messaging activity of Firebase's Unity plug-in (not served
// by any registry): the launcher activity's base, a plain UnityPlayerActivity here.
package com.google.firebase;

import android.content.Intent;

import com.unity3d.player.UnityPlayerActivity;

public class MessagingUnityPlayerActivity extends UnityPlayerActivity {

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
