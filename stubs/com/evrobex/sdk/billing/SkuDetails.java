// Stand-in for the wallet billing SDK's SKU details (the SDK is served by no registry here): a
// catalogue entry with its price in the wallet's own currency (appc) and in money (fiat, which is
// also the plain price).
package com.evrobex.sdk.billing;

/**
 * Immutable holder filled once by its package-private constructor, so only code in this package
 * can build one; getType returns the same item type as getItemType.
 */
public class SkuDetails {
    private final String itemType;
    private final String sku;
    private final String title;
    private final String description;
    private final String fiatPrice;
    private final long fiatPriceAmountMicros;
    private final String fiatPriceCurrencyCode;
    private final String appcPrice;
    private final long appcPriceAmountMicros;
    private final String appcPriceCurrencyCode;

    SkuDetails(String itemType, String sku, String title, String description, String fiatPrice,
               long fiatPriceAmountMicros, String fiatPriceCurrencyCode, String appcPrice, long appcPriceAmountMicros,
               String appcPriceCurrencyCode) {
        this.itemType = itemType;
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.fiatPrice = fiatPrice;
        this.fiatPriceAmountMicros = fiatPriceAmountMicros;
        this.fiatPriceCurrencyCode = fiatPriceCurrencyCode;
        this.appcPrice = appcPrice;
        this.appcPriceAmountMicros = appcPriceAmountMicros;
        this.appcPriceCurrencyCode = appcPriceCurrencyCode;
    }

    public String getItemType() {
        return itemType;
    }

    public String getType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return fiatPrice;
    }

    public long getPriceAmountMicros() {
        return fiatPriceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return fiatPriceCurrencyCode;
    }

    public String getFiatPrice() {
        return fiatPrice;
    }

    public long getFiatPriceAmountMicros() {
        return fiatPriceAmountMicros;
    }

    public String getFiatPriceCurrencyCode() {
        return fiatPriceCurrencyCode;
    }

    public String getAppcPrice() {
        return appcPrice;
    }

    public long getAppcPriceAmountMicros() {
        return appcPriceAmountMicros;
    }

    public String getAppcPriceCurrencyCode() {
        return appcPriceCurrencyCode;
    }
}
