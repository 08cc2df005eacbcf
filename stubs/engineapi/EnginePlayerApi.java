// Stand-in for media3 internals under an invented name (a copy of its analytics collector, which
// media3 keeps package-private): the player that it reads.
package engineapi;

public interface EnginePlayerApi {
}
