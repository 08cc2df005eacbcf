// Stand-in for androidx.core's InputContentInfoCompat implementation interface, which the served
// library keeps private: what a branch of the merged com.google.firebase.crashlytics.internal.a_2
// reads an input method's content through (u asks for its permission, n gives the platform
// object, t its URI, M its link).
package h3;

import android.content.ClipDescription;
import android.net.Uri;

public interface f_2 {
    void u();

    Object n();

    ClipDescription getDescription();

    Uri t();

    Uri M();
}
