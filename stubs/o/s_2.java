// Stand-in for an obfuscated appcompat text field (its identity can't be told from the code): the
// view that a branch of the merged com.google.firebase.crashlytics.internal.a_2 hands an input
// method's content to.
package o;

import android.content.Context;
import android.widget.EditText;

public class s_2 extends EditText {
    public s_2(Context context) {
        super(context);
    }
}
