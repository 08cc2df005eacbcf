// Stand-in for media3 internals under an invented name (a copy of its media source events, which
// media3 keeps package-private): the window and period that a listener is
// told of.
package events;

import enginesource.EnginePeriodId;

public class ListenerTarget {
    public int windowIndex;
    public EnginePeriodId periodId;
}
