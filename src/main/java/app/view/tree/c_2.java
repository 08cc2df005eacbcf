/*
 * Runnable that, when run, passes its stored collection to the o method of its stored
 * AggregateFuture.
 */
package app.view.tree;

import com.google.common.collect.ImmutableCollection;

public final class c_2 implements Runnable {
  public final AggregateFuture b;
  public final ImmutableCollection c;

  public c_2(AggregateFuture future, ImmutableCollection futures) {
    this.b = future;
    this.c = futures;
  }

  @Override
  public final void run() {
    final LazyLogger logger = AggregateFuture.p;

    b.o(c);
  }
}
