// Stand-in for Facebook's tool tip popup (the SDK is not served here): only the click step that a
// branch of the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.facebook.login.widget;

import android.view.View;

public class ToolTipPopup {
    public static void a(ToolTipPopup target, View view) {
    }
}
