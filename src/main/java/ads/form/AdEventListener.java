/*
 * Callbacks reporting load and show outcomes for an AdFormContext; each failure callback also
 * receives the AdError2 explaining it.
 */
package ads.form;

import common.AdError2;

/**
 * Listener for ad form events.
 */
public interface AdEventListener {

  void onAdLoaded(AdFormContext formContext);

  void onAdFailedToLoad(AdFormContext formContext, AdError2 error);

  void onAdShown(AdFormContext formContext);

  void onAdFailedToShow(AdFormContext formContext, AdError2 error);
}
