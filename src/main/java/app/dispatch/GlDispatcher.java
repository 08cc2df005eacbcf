/*
 * Routes one-argument callbacks on a captured gl_2 to a gl_2.a overload. The kind decides whether
 * the input is treated as a pb_2 result or as a Throwable.
 */
package app.dispatch;

import com.chartboost.sdk.impl.gl_2;
import com.chartboost.sdk.impl.pb_2;

import kotlin.jvm.functions.Function1;

// Calls the gl handler selected by kind with the captured instance.
public final class GlDispatcher implements Function1 {
    public final int kind;
    public final gl_2 source;

    public GlDispatcher(gl_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                return gl_2.a(source, (pb_2) input);
            // Any nonzero kind casts to Throwable, so the Throwable overload of gl_2.a is the one
            // called.
            default:
                return gl_2.a(source, (Throwable) input);
        }
    }
}
