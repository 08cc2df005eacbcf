/*
 * Holds one shared Guava supplier that computes its value on the first get and then returns that
 * cached value.
 */
package app.render;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SupplierHolder {

  public static final Supplier memoizedSupplier =
      Suppliers.memoize(
          new IndexedSupplier(0));
}
