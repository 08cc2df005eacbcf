// Stand-in for the wallet billing SDK's connection listener (the SDK is served by no registry
// here): the setup answer and the loss of the connection.
package com.evrobex.sdk.billing.listeners;

public interface EvroBexBillingStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
