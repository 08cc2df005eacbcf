// Stand-in for an obfuscated androidx.core notification internal that the notification-builder
// kind of app/ads/MultiRoleHolder calls (its member names can't be matched to the library's public
// API): a person as the platform's.
package androidx.core.app;

import android.app.Person;

public final class z0_2 {
    public static Person b(a1_2 person) {
        return new Person.Builder().setName(person.a).setUri(person.c).build();
    }
}
