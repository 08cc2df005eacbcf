// Stand-in for media3's listener set callback under an invented name (only the listener set branch
// of the merged events.IndicativeConfig names it).
package playevents;

public interface EventCallback {
}
