// Stand-in for Facebook's device login dialog (the SDK is not served here): only the click step
// that a branch of the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.facebook.login;

import android.view.View;

public class DeviceAuthDialog {
    public static void f(DeviceAuthDialog target, View view) {
    }
}
