/*
 * Returns whatever ql_2.a() yields each time get is called; the class keeps no state of its own.
 */
package app.dispatch;

import com.chartboost.sdk.impl.ql_2;

import java.util.function.Supplier;

// Supplier backed by ql.a().
public final class QlSupplier implements Supplier {
    @Override
    public final Object get() {
        return ql_2.a();
    }
}
