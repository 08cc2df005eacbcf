/*
 * Gives each thread its own value, built on that thread's first read from the wrapped supplier.
 * The kind picks how the supplier is used.
 */
package app.dispatch;

import com.chartboost.sdk.impl.ql_2;
import com.google.flatbuffers.a_2;

import java.util.function.Supplier;

// Thread-local whose initial value comes from the wrapped supplier.
public final class SupplierThreadLocal extends ThreadLocal {
    public final int kind;
    public final Supplier supplier;

    public SupplierThreadLocal(Supplier supplier, int kind) {
        super();
        this.kind = kind;
        this.supplier = supplier;
    }

    /**
     * ThreadLocal runs this once per thread, on the first get and again after a remove.
     */
    @Override
    public final Object initialValue() {
        switch (kind) {
            // The cast rejects a supplier that is not a QlSupplier, and getClass throws on null.
            // The value then comes from ql_2.a() directly, as QlSupplier.get would do.
            case 0:
                ((QlSupplier) supplier).getClass();
                return ql_2.a();
            default:
                // Other kinds expect an a_2 supplier and return its get result.
                return ((a_2) supplier).get();
        }
    }
}
