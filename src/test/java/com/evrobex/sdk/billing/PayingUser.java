package com.evrobex.sdk.billing;

import com.evrobex.sdk.billing.types.SkuType;

/**
 * Test code only: the wallet user who pays. It is the one way to make the billing stand-in answer
 * paid, and reset puts the stand-in back to its unpaid start.
 */
public final class PayingUser {
    private static int orders;

    public static void pays() {
        EvrobexBillingClient.checkout = (activity, params) -> {
            orders++;
            return new Purchase("order-" + orders, activity.getPackageName(), params.getSku(), params.getSkuType(),
                    "token-" + orders, params.getDeveloperPayload(), 0, System.currentTimeMillis(),
                    SkuType.subs.toString().equals(params.getSkuType()), "{\"orderId\":\"order-" + orders + "\"}");
        };
    }

    public static void reset() {
        EvrobexBillingClient.checkout = null;
        synchronized (EvrobexBillingClient.catalogue) {
            EvrobexBillingClient.catalogue.clear();
        }
        synchronized (EvrobexBillingClient.owned) {
            EvrobexBillingClient.owned.clear();
        }
        synchronized (EvrobexBillingClient.connected) {
            EvrobexBillingClient.connected.clear();
        }
    }
}
