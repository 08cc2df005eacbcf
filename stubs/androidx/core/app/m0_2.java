// Stand-in for an obfuscated androidx.core notification internal that the notification-builder
// kind of app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public
// API): the platform builder calls of API 24.
package androidx.core.app;

import android.app.Notification;

public final class m0_2 {
    public static void a(Notification.Action.Builder builder, boolean allow) {
        builder.setAllowGeneratedReplies(allow);
    }

    public static void e(Notification.Builder builder, CharSequence[] history) {
        builder.setRemoteInputHistory(history);
    }
}
