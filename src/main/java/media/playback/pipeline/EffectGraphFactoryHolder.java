/*
 * Holds one shared Supplier made with Guava's Suppliers.memoize, so the wrapped IndexedSupplier
 * runs once, on the first get, and later gets return that value.
 */
package media.playback.pipeline;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import app.render.IndexedSupplier;

public final class EffectGraphFactoryHolder {
    public static final Supplier lazyFactory = Suppliers.memoize(new IndexedSupplier(1));
}
