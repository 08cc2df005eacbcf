/*
 * Provides a java.util.function.Function whose meaning depends on kind; only kinds 0 and 3 read
 * the argument. kind 0 hands the stored ResultDispatcher and the argument to u5_2.a. kind 2
 * returns the stored Hct's tone as a boxed Double. kind 3 looks up the argument, as an Hct, in the
 * map from TemperatureCache.c and gives null when it is absent. Other kinds invoke the Function0
 * held in field c of a ql.b_2 target.
 */
package app.dispatch;

import com.chartboost.sdk.impl.u5_2;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.HashMap;
import java.util.function.Function;

import kotlin.jvm.functions.Function0;

public final class TonalFunctionDispatch implements Function {

    public final int kind;
    public final Object target;

    public TonalFunctionDispatch(Object receiver, int arity) {
        this.kind = arity;
        this.target = receiver;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        switch (this.kind) {
            case 0:
                return u5_2.a((ResultDispatcher) this.target, dynamicScheme);
            case 1:
                // The palette is returned as is, whatever the scheme
                return (TonalPalette) this.target;
            case 2:
                return ((Hct) this.target).getTone();
            case 3:
                return (Double) ((HashMap) ((TemperatureCache) this.target).c()).get((Hct) dynamicScheme);
            default:
                return ((Function0) ((ql.b_2) this.target).c).invoke();
        }
    }
}
