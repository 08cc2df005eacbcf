// Stand-in for an obfuscated androidx.core notification internal that the notification-builder
// kind of app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public
// API): a notification action, as plain fields.
package androidx.core.app;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class r_2 {
    public Bundle a;
    public IconCompat b;
    public e1_2[] c;
    public boolean d = true;
    public boolean e = true;
    public int f;
    public boolean g;
    public int h;
    public CharSequence i;
    public PendingIntent j;
    public boolean k;
}
