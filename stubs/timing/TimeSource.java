// Stand-in for internal callback interfaces under an invented name (ExoPlayer's segment index and
// AppCompat's menu hover listener, which the served jars don't expose or aren't here): what
// app/webkit/compat/CompatAdapter's timeline and menu roles answer.
package timing;

import android.view.MenuItem;

import scheduling.MessageToken;
import scheduling.ScheduledTask;

public interface TimeSource {
    long getTimeUs(long segmentNum);

    void scheduleNext(MessageToken messageToken, ScheduledTask scheduledTask);

    void cancelPendingMessages(MessageToken messageToken, MenuItem menuItem);
}
