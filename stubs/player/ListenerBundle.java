// Stand-in for media3 internals under an invented name (a copy of its player, which
// media3 keeps package-private): its listeners; collector is the analytics collector.
package player;

public class ListenerBundle {
    public Object collector;
}
