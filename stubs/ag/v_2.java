// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the factory of the base input
// connection of the view that the holder keeps.
package ag;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import app.ads.MultiRoleHolder;
import kotlin.jvm.functions.Function0;

public class v_2 implements Function0<Object> {
    private final MultiRoleHolder holder;

    public v_2(MultiRoleHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return new BaseInputConnection((View) holder.primary, false);
    }
}
