// Stand-in for the wallet billing SDK's client factory (the SDK is served by no registry here).
package com.evrobex.sdk.billing.helpers;

import android.app.Activity;

import com.evrobex.sdk.billing.EvrobexBillingClient;
import com.evrobex.sdk.billing.PurchasesUpdatedListener;

public class CatapultBillingEvroBexFactory {
    public static EvrobexBillingClient BuildEvrobexBilling(Activity activity, String publicKey,
                                                           PurchasesUpdatedListener purchasesUpdatedListener) {
        return new EvrobexBillingClient(activity, publicKey, purchasesUpdatedListener);
    }
}
