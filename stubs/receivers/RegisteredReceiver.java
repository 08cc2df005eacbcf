// A broadcast receiver type under an invented name that no file of the project holds (its identity
// can't be told from the code): what app/dispatch2/PlatformCompat.registerExportedReceiverWrapper
// registers. It adds nothing to Android's BroadcastReceiver.
package receivers;

import android.content.BroadcastReceiver;

public abstract class RegisteredReceiver extends BroadcastReceiver {
}
