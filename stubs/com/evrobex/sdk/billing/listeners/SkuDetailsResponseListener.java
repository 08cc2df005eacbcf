// Stand-in for the wallet billing SDK's SKU-details listener (the SDK is served by no registry
// here).
package com.evrobex.sdk.billing.listeners;

import com.evrobex.sdk.billing.SkuDetails;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
