// Stand-in for the wallet billing SDK's consume listener (the SDK is served by no registry here).
package com.evrobex.sdk.billing.listeners;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
