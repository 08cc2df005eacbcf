// Stand-in for the wallet billing SDK's purchases-updated listener (the SDK is served by no
// registry here): the answer that ends a purchase flow.
package com.evrobex.sdk.billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
