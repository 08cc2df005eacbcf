// Stand-in for Helpshift's in-app notification callback (a support service, served by no registry
// here), which the merged com.google.firebase.crashlytics.internal.a_2 implements.
package com.helpshift.proactive;

public interface InAppNotificationViewCallback {
    void inAppViewed();
}
