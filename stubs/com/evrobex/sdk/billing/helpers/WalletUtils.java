// Stand-in for the wallet billing SDK's helpers (the SDK is served by no registry here): the
// application context that the SDK keeps once its billing client is built.
package com.evrobex.sdk.billing.helpers;

import android.content.Context;

public class WalletUtils {
    public static Context context;
}
