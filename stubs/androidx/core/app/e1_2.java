// Stand-in for an obfuscated androidx.core notification internal that the notification-builder
// kind of app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public
// API): a remote input, and its conversion to
// the platform's.
package androidx.core.app;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.Set;

public class e1_2 {
    public String a;
    public CharSequence b;
    public CharSequence[] c;
    public boolean d = true;
    public Bundle f = new Bundle();
    public Set<String> g;

    public static RemoteInput a(e1_2 input) {
        RemoteInput.Builder builder = new RemoteInput.Builder(input.a).setLabel(input.b).setChoices(input.c)
                .setAllowFreeFormInput(input.d).addExtras(input.f);
        if (input.g != null) {
            for (String type : input.g) {
                builder.setAllowDataType(type, true);
            }
        }
        return builder.build();
    }
}
