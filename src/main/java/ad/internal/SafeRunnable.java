/*
 * Runnable whose run calls onRun and logs any throwable; a failure while logging is also
 * swallowed, so run never throws.
 */
package ad.internal;

public interface SafeRunnable extends Runnable {
    abstract void onRun();

    @Override // java.lang.Runnable
    default void run() {
        try {
            onRun();
        } catch (Throwable th) {
            try {
                logging.ErrorLogger.log(th);
            } catch (Throwable unused) {
            }
        }
    }
}
