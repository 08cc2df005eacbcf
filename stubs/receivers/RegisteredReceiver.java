// Stand-in for an ad SDK broadcast receiver under an invented name whose identity can't be told;
// app.dispatch2.PlatformCompat registers one as an exported receiver.
package receivers;

import android.content.BroadcastReceiver;

public abstract class RegisteredReceiver extends BroadcastReceiver {
}
