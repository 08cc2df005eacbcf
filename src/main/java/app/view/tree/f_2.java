/*
 * Runnable whose kind, fixed at construction, chooses what run does with the single target held in
 * c: close it, wait on an adapter's future and then run its follow-up, call it, or cancel it.
 */
package app.view.tree;

import com.google.common.base.Throwables;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.logging.Level;

/** Runs one of several small tasks on {@link #c}; {@link #b} selects which. */
public final class f_2 implements Runnable {
  public final int b;

  public final Object c;

  public f_2(Object target, int kind) {
    this.b = kind;
    this.c = target;
  }

  @Override
  public final void run() {
    switch (b) {
      case 0:
      {
        AutoCloseable closeable = (AutoCloseable) c;
        LazyLogger logger = ClosingFuture.d;
        try {
          com.google.android.gms.internal.measurement.a_2.u(closeable);
        } catch (Exception e) {
          Platform.a(e);
          // A failure in close is logged as a warning and is not rethrown.
          logger.a().log(Level.WARNING, "thrown by close()", e);
        }
        break;
      }
      case 1:
      {
        JdkFutureAdapters.ListenableFutureAdapter adapter = (JdkFutureAdapters.ListenableFutureAdapter) c;
        ExecutorService executor = JdkFutureAdapters.ListenableFutureAdapter.f;

        try {
          // Any outcome of the wait, result or exception, is ignored, so the follow-up runs in
          // every case once the future is done.
          Uninterruptibles.getUninterruptibly(adapter.e);
        } catch (Throwable throwable) {
        }
        adapter.c.execute();
        break;
      }
      case 2:
      {
        Callable callable = (Callable) c;
        try {
          callable.call();
        } catch (Exception e) {
          Platform.a(e);
          // Unchecked exceptions are rethrown as they are; only checked ones reach xh.h_2.f.
          Throwables.throwIfUnchecked(e);
          xh.h_2.f(e);
        }
        break;
      }
      case 3:
      {
        Thread.currentThread().getName();
        throw null;
      }
      // Cancels without interrupting a task that is already running.
      default:
      {
        ((Future) c).cancel(false);
        break;
      }
    }
  }
}
