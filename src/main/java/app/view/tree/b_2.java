/*
 * Runnable with two roles set by its constructor: kind 0 passes an index and future to an
 * AggregateFuture's s, and kind 1 hands one stored future of an InCompletionOrderState to the
 * first output, from the owner's cursor e onward, that accepts it.
 */
package app.view.tree;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class b_2 implements Runnable {
  /**
   * Either 0 or 1, set only by the constructors; run treats any value other than 0 as kind 1.
   */
  public final int b;

  public final Object d;
  public final int c;
  public final Object e;

  public b_2(AggregateFuture owner, int index, ListenableFuture<? extends Object> payload) {
    b = 0;
    this.d = owner;
    this.c = index;
    this.e = payload;
  }

  public b_2(Futures.InCompletionOrderState owner, ImmutableList<? extends AbstractFuture<?>> payload, int index) {
    b = 1;
    this.d = owner;
    this.e = payload;
    this.c = index;
  }

  @Override
  public final void run() {
    switch (b) {
      case 0:
      {
        AggregateFuture owner = (AggregateFuture) this.d;
        int index = this.c;
        ListenableFuture payload = (ListenableFuture) this.e;
        final LazyLogger logger = AggregateFuture.p;

        owner.s(index, payload);
        break;
      }
      default:
      {
        Futures.InCompletionOrderState owner = (Futures.InCompletionOrderState) this.d;
        ImmutableList payload = (ImmutableList) this.e;
        int index = this.c;

        ListenableFuture future = owner.d[index];
        Objects.requireNonNull(future);
        owner.d[index] = null;

        // On the first output whose setFuture returns true, owner.a runs and e moves just past
        // that output.
        for (int i = owner.e; i < payload.size(); i++) {
          if (((AbstractFuture) payload.get(i)).setFuture(future)) {
            owner.a();
            owner.e = i + 1;
            return;
          }
        }
        // When no output accepted the future, e moves to the end so later scans start past every
        // output.
        owner.e = payload.size();

        break;
      }
    }
  }
}
