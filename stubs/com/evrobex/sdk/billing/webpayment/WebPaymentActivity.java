// Stand-in for the EvroBex wallet's web payment screen (its SDK core is not here): only the click
// step that a branch of the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.evrobex.sdk.billing.webpayment;

import android.view.View;

public class WebPaymentActivity extends android.app.Activity {
    public static void a(WebPaymentActivity target, View view) {
    }
}
