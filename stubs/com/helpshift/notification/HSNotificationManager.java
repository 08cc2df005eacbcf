// Stand-in for Helpshift's notification manager (a support service, served by no registry here):
// the obfuscated step that the merged com.google.firebase.crashlytics.internal.a_2 calls when an
// in-app notification is seen; no notification is shown here, so it does nothing.
package com.helpshift.notification;

public class HSNotificationManager {
    public static void i(HSNotificationManager manager) {
    }
}
