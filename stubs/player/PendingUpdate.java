// Stand-in for media3 internals under an invented name (a copy of its player, which
// media3 keeps package-private): an update that runs once its surface is synced.
package player;

public interface PendingUpdate extends Runnable {
}
