// Stand-in for an obfuscated androidx.core notification internal that the notification-builder
// kind of app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public
// API): the platform builder calls of API 23.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class l0_2 {
    public static Notification.Action.Builder a(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

    public static void b(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }
}
