package ads.form;

import java.util.Objects;

import common.AdError2;
import element.AdElement;

/**
 * {@link BaseAdElement} that records errors on its context and passes shown,
 * failed and expired elements to the context's event listener.
 */
public final class ReportingAdElement extends BaseAdElement {

  public final AdFormContext host;

  public ReportingAdElement(AdFormContext f) {
    super(f);
    host = f;
  }

  @Override
  public final void onFormShown(final AdElement f) {
    super.onFormShown(f);
    // The event listener is called after the base class has logged the event.
    host.getEventListener().onEvent(f);
  }

  @Override
  public final void onFormFailToLoad(final AdElement f, AdError2 adError) {
    Objects.requireNonNull(f);
    Objects.requireNonNull(adError);
    super.onFormFailToLoad(f, adError);
    // The error is recorded on the context before the event listener hears of the element.
    host.recordError(adError);
    host.getEventListener().onEvent(f);
  }

  @Override
  public final void onFormExpired(final AdElement f, AdError2 adError) {
    super.onFormExpired(f, adError);
    host.recordError(adError);
    host.getEventListener().onEvent(f);
  }

  @Override
  public final void setup(final AdElement f) {
    Objects.requireNonNull(f);
    // An element that is not ready is reported as a load failure, and nothing further happens.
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
    // The context's ad listener gets onAdShown.
    adListener.onAdShown(host);
  }
}
