/*
 * Logs each incoming messaging intent's extras, then leaves the handling to Firebase's default.
 */
package com.unity3d.player;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyListenerService extends FirebaseMessagingService {

    @Override
    public void handleIntent(Intent intent) {
        Log.d("oywy", "intent action: " + intent.getExtras());
        super.handleIntent(intent);
    }
}
