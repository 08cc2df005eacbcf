// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the factory that gets the input method
// manager from the view's context.
package b2;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

public class b_2 implements Function0<Object> {
    private final Context context;

    public b_2(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        return context.getSystemService(InputMethodManager.class);
    }
}
