// Stand-in for media3 internals under an invented name (a copy of its listener set, which
// media3 keeps package-private): the items that wait.
package queue;

import java.util.ArrayList;
import java.util.List;

public class PendingQueue {
    public final List<Object> items = new ArrayList<>();
}
