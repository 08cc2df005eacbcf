// Stand-in for the wallet billing SDK's SKU types (the SDK is served by no registry here): the
// adapter passes their names, "inapp" and "subs", as item types.
package com.evrobex.sdk.billing.types;

public enum SkuType {
    inapp,
    subs
}
