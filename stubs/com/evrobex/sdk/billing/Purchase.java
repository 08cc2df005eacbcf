// Stand-in for the wallet billing SDK's purchase (the SDK is served by no registry here): the
// values the adapter reports to the game.
package com.evrobex.sdk.billing;

public class Purchase {
    private final String orderId;
    private final String packageName;
    private final String sku;
    private final String itemType;
    private final String token;
    private final String developerPayload;
    private final int purchaseState;
    private final long purchaseTime;
    private final boolean autoRenewing;
    private final String originalJson;

    Purchase(String orderId, String packageName, String sku, String itemType, String token, String developerPayload,
             int purchaseState, long purchaseTime, boolean autoRenewing, String originalJson) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.sku = sku;
        this.itemType = itemType;
        this.token = token;
        this.developerPayload = developerPayload;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
        this.originalJson = originalJson;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSku() {
        return sku;
    }

    public String getItemType() {
        return itemType;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
