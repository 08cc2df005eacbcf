package ads.form;

import java.util.Objects;

import common.AdError2;
import element.AdElement;

/**
 * {@link BaseAdElement} that hands an element back to its context for a retry
 * after it failed to load or expired.
 */
public final class RetryingAdElement extends BaseAdElement {

  public final AdFormContext host;

  public RetryingAdElement(AdFormContext f) {
    super(f);
    host = f;
  }

  @Override
  public final void onFormFailToLoad(final AdElement f, AdError2 adError) {
    Objects.requireNonNull(f);
    Objects.requireNonNull(adError);
    // The base handler runs first, so the element has already left the pending and active sets
    // when it is handed back for a retry.
    super.onFormFailToLoad(f, adError);
    host.retry(f, host.retryState);
  }

  @Override
  public final void onFormExpired(final AdElement f, AdError2 adError) {
    super.onFormExpired(f, adError);
    // Expired elements are retried in the same way as failed ones.
    host.retry(f, host.retryState);
  }


  @Override
  public final void setup(final AdElement f) {
    Objects.requireNonNull(f);
    if (!f.isReady()) {
      AdError2 err = new AdError2("Failed to setup ad element (" + f + ")");
      onFormFailToLoad(f, err);
      return;
    }
    // Notify only once no element is still loading and the policy allows it.
    if (!host.pendingElements.isEmpty() || !host.policy.tryAcquire(true)) {
      return;
    }
    AdEventListener adListener = host.adListener;
    adListener.onAdShown(host);
  }

}
