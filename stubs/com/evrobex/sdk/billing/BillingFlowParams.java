// Stand-in for the wallet billing SDK's purchase-flow parameters (the SDK is served by no registry
// here): what the adapter passes, the SKU, its type, a reference (null from the adapter), the
// developer payload and the origin.
package com.evrobex.sdk.billing;

public class BillingFlowParams {
    private final String sku;
    private final String skuType;
    private final String reference;
    private final String developerPayload;
    private final String origin;

    public BillingFlowParams(String sku, String skuType, String reference, String developerPayload, String origin) {
        this.sku = sku;
        this.skuType = skuType;
        this.reference = reference;
        this.developerPayload = developerPayload;
        this.origin = origin;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuType() {
        return skuType;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
