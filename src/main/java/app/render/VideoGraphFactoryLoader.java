/*
 * Looks up a video graph factory class by name at call time, builds it from the shared
 * SupplierHolder and calls its initialize method, reporting any failure as
 * FrameProcessingException.
 */
package app.render;

import media.FrameProcessingException;

public final class VideoGraphFactoryLoader {

    public final SupplierHolder loader;

    public VideoGraphFactoryLoader(SupplierHolder supplierHolder) {
        this.loader = supplierHolder;
    }

    public final void initialize() {
        try {
            try {
                Object factory = Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(SupplierHolder.class).newInstance(this.loader);
                factory.getClass().getMethod("initialize").invoke(factory);
            } catch (Exception e) {
                // Any Exception is wrapped in FrameProcessingException unless it already is one,
                // including reflective failures such as ClassNotFoundException or an
                // InvocationTargetException from initialize.
                throw (e instanceof FrameProcessingException ? (FrameProcessingException) e : new FrameProcessingException(e));
            }
        } catch (Throwable th) {
            // Errors skip the inner catch and arrive here along with the wrapped exceptions; all
            // are rethrown unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so th is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(th).
        throw (T) th;
    }
}
