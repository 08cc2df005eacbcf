// Stand-in for internal callback interfaces under an invented name (ExoPlayer's segment index,
// which the served jar doesn't expose, and AppCompat's menu hover listener, whose menus are
// AppCompat's package-private internals): what app/webkit/compat/CompatAdapter's timeline and menu
// roles answer.
package timing;

import android.view.MenuItem;

import scheduling.MessageToken;

public interface TimeSource {
    long getTimeUs(long segmentNum);

    void scheduleNext(MessageToken messageToken, MenuItem scheduledTask);

    void cancelPendingMessages(MessageToken messageToken, MenuItem menuItem);
}
