// Stand-in for an obfuscated androidx.core notification internal that the notification-builder
// kind of app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public
// API): a person (name and URI).
package androidx.core.app;

public class a1_2 {
    public CharSequence a;
    public String c;
}
