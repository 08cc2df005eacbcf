// Stand-in for the wallet billing SDK's web payment client (the billing service is not here, see
// com/evrobex/sdk/billing): the step that app/dispatch/TaskRunner runs answers nothing, so no
// purchase goes through; it only releases the caller that waits for it.
package com.evrobex.sdk.billing.webpayment;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

public class WebEvrobexBilling {
    public static void b(WebEvrobexBilling billing, String method, Bundle request, Bundle result, CountDownLatch done) {
        done.countDown();
    }
}
