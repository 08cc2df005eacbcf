package ads.form;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import common.AdError2;
import element.AdElement;
import logging.DebugLog;

/**
 * Base handler for the ad element events of an {@link AdFormContext}.
 */
public abstract class BaseAdElement {

  public final AdFormContext owner;
  // Guards against duplicate loaded state.
  public final AtomicBoolean loaded;

  /**
   * Called after the first element of the form has loaded.
   */
  public abstract void setup(final AdElement f);

  public BaseAdElement(AdFormContext f) {
    owner = f;
    loaded = new AtomicBoolean(false);
  }

  public void onFormShown(final AdElement f) {
    DebugLog.log(owner.logTag, "AdElement (" + f + ") - onAdFormShown", false);
  }

  /**
   * This removes the element from pending and reports onAdFailedToLoad only when the element can
   * retry and the policy is enabled. It always ends with onElementFinished.
   */
  public void onFormFailToLoad(final AdElement f, AdError2 adError) {
    Objects.requireNonNull(f);
    Objects.requireNonNull(adError);
    DebugLog.log(owner.logTag, "AdElement (" + f + ") - onAdFormFailToLoad - " + adError, true);
    owner.pendingElements.remove(f);
    if (f.canRetry.get() && owner.policy.isEnabled()) {
      AdEventListener eventListener = owner.adListener;
      eventListener.onAdFailedToLoad(owner, adError);
    }
    onElementFinished(f);
  }

  public final void onFormLoaded(final AdElement f) {
    Objects.requireNonNull(f);
    // Only the first load is handled.
    if (!loaded.compareAndSet(false, true)) {
      return;
    }
    DebugLog.log(owner.logTag, "AdElement (" + f + ") - onAdFormLoaded", false);
    // The element must leave the pending set before setup runs, because setup checks whether that
    // set is empty.
    owner.pendingElements.remove(f);
    setup(f);
  }

  public final void onFormFailToShow(final AdElement f, AdError2 adError) {
    // A show failure is only logged and does not finish the element.
    DebugLog.log(owner.logTag, "AdElement (" + f + ") - onAdFormFailToShow - " + adError, true);
  }

  public void onFormExpired(final AdElement elem, AdError2 reason) {
    DebugLog.log(owner.logTag, "AdElement (" + elem + ") - onAdFormExpired - " + reason, true);
    onElementFinished(elem);
  }

  /**
   * Removes the element from the active ones and notifies the listener once none is left
   * and the policy is enabled.
   */
  public final void onElementFinished(AdElement elem) {
    Objects.requireNonNull(elem);
    owner.activeElements.remove(elem);
    // onAdLoaded fires on every call that leaves the active set empty while the policy is enabled.
    if (!owner.activeElements.isEmpty() || !owner.policy.isEnabled()) {
      return;
    }
    AdEventListener out = owner.adListener;
    out.onAdLoaded(owner);
  }
}
