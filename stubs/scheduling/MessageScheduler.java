// Stand-in for AppCompat's cascading menu popup under an invented name (package-private in
// AppCompat): the handler that posts the submenus' opening and the menus that it shows.
package scheduling;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MessageScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList entries = new ArrayList();
}
