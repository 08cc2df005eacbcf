/*
 * One-argument function that pairs the stored string with the call's argument and hands both to a
 * static helper chosen by the fixed id. The argument is cast to that helper's type, so an argument
 * of the wrong type throws ClassCastException.
 */
package app.dispatch;

import com.chartboost.sdk.impl.ii_2;
import com.chartboost.sdk.impl.kk_2;
import com.moloco.sdk.internal.publisher.nativead.ui.a_2$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.e_2$d;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class KeyedDispatcher implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final String text;

    /**
     * The constructor takes the text before the id, the opposite of the field order.
     */
    public KeyedDispatcher(String text, int id) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0:
                return kk_2.a(this.text, (ii_2) arg);
            case 1:
                return a_2$a.a(this.text, (t1.q_2) arg);
            case 2:
                return e_2$d.a(this.text, (hl.z_2) arg);
            default:
                // Kotlin's range substring takes the characters from start through endInclusive,
                // so "hello" with the range 1..3 gives "ell".
                return StringsKt.substring(this.text, (IntRange) arg);
        }
    }
}
