// Stand-in for the wallet billing SDK's purchase-query result (the SDK is served by no registry
// here).
package com.evrobex.sdk.billing;

import java.util.List;

public class PurchasesResult {
    private final List<Purchase> purchases;

    public PurchasesResult(List<Purchase> purchases) {
        this.purchases = purchases;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }
}
