// Stand-in for the wallet billing SDK's install dialog (the SDK is not served): only the click
// handler that a branch of app/coroutines2/ActionClickListener calls.
package com.evrobex.sdk.billing.activities;

import android.app.Activity;
import android.view.View;

public class InstallDialogActivity extends Activity {
    public static void b(InstallDialogActivity activity, String messageType, View view) {
    }
}
