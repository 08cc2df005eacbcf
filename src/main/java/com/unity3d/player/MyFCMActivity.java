/*
 * Keeps getIntent() current by storing each newly delivered intent before the parent handles it.
 */
package com.unity3d.player;

import android.content.Intent;

import com.google.firebase.MessagingUnityPlayerActivity;

public class MyFCMActivity extends MessagingUnityPlayerActivity {

    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
        super.onNewIntent(intent);
    }

}
